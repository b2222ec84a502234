/*
 * Connects BmiHistoryActivity's view fields to the views in its layout and sends clicks on three
 * of those views to the activity's handler methods. bind builds an unbinder whose constructor does
 * all the lookups and keeps the three clickable views, so unbind can later detach their listeners.
 * unbind clears the activity's fields and then its own references, and it may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.BmiHistoryViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.WeeklyBmiInfoView;

public final class BmiHistoryActivity$$ViewBinder implements ViewBinder<BmiHistoryActivity> {

  @Override
  public Unbinder bind(final Finder finder, final BmiHistoryActivity target, Object source) {
    // The lookups run in the constructor, so the target's fields are already filled when bind
    // returns.
    return new BmiHistoryUnbinder(target, finder, source);
  }

  static final class BmiHistoryUnbinder implements Unbinder {

    private BmiHistoryActivity mTarget;

    /**
     * Kept here so unbind can still remove the click listeners after the target's own fields have
     * been set to null.
     */
    private View mObjectiveBmiView;
    private View mPrevMonthView;
    private View mNextMonthView;

    BmiHistoryUnbinder(final BmiHistoryActivity target, Finder finder,
        Object source) {
      this.mTarget = target;
      // The findRequiredView calls fail with the given description when the id is absent from
      // source, so every id listed here must exist in the layout.
      target.mNavBar = finder.findRequiredViewAsType(source, R.id.bmiNavBar, "field 'mNavBar'", NavBar.class);
      mObjectiveBmiView =
          finder.findRequiredView(source, R.id.objectiveBmiValue, "field 'mObjectiveBmiValue' and method 'onObjectiveBmiClicked'");
      finder.castView(mObjectiveBmiView, R.id.objectiveBmiValue, "field 'mObjectiveBmiValue'");
      target.mObjectiveBmiValue = (TextView) mObjectiveBmiView;
      // Each listener holds this unbinder and the target, and forwards a click to the matching
      // handler method on the activity.
      mObjectiveBmiView.setOnClickListener(new ObjectiveBmiClickListener(this, target));
      target.mWeeklyBmiInfoView = finder.findRequiredViewAsType(source, R.id.weeklyBmiView, "field 'mWeeklyBmiInfoView'", WeeklyBmiInfoView.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.bmiViewPager, "field 'mViewPager'", BmiHistoryViewPager.class);
      mPrevMonthView =
          finder.findRequiredView(source, R.id.bmiPrevMonth, "field 'mPrevMonthButton' and method 'onPrevMonthClicked'");
      target.mPrevMonthButton = mPrevMonthView;
      mPrevMonthView.setOnClickListener(new PrevMonthClickListener(this, target));
      mNextMonthView =
          finder.findRequiredView(source, R.id.bmiNextMonth, "field 'mNextMonthButton' and method 'onNextMonthClicked'");
      target.mNextMonthButton = mNextMonthView;
      mNextMonthView.setOnClickListener(new NextMonthClickListener(this, target));
    }

    @Override
    public void unbind() {
        // mTarget is set to null at the end of unbind, so a second call lands here and throws.
        if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget.mNavBar = null;
        mTarget.mObjectiveBmiValue = null;
        mTarget.mWeeklyBmiInfoView = null;
        mTarget.mViewPager = null;
        mTarget.mPrevMonthButton = null;
        mTarget.mNextMonthButton = null;
        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity once unbind has run.
        mObjectiveBmiView.setOnClickListener(null);
        mObjectiveBmiView = null;
        mPrevMonthView.setOnClickListener(null);
        mPrevMonthView = null;
        mNextMonthView.setOnClickListener(null);
        mNextMonthView = null;
        mTarget = null;
    }
  }
}
