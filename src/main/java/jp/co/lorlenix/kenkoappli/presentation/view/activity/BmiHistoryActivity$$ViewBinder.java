package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.BmiHistoryViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.WeeklyBmiInfoView;

/**
 * Connects the layout views and click handlers to the fields and methods of BmiHistoryActivity.
 */
public final class BmiHistoryActivity$$ViewBinder implements i<BmiHistoryActivity> {

  @Override
  public Unbinder a(final f_2 finder, final BmiHistoryActivity target, Object source) {
    return new BmiHistoryUnbinder(target, finder, source);
  }

  static final class BmiHistoryUnbinder implements Unbinder {

    private BmiHistoryActivity mTarget;

    private View mObjectiveBmiView;
    private View mPrevMonthView;
    private View mNextMonthView;

    BmiHistoryUnbinder(final BmiHistoryActivity target, f_2 finder,
        Object source) {
      this.mTarget = target;
      // Each lookup uses the view id from the layout; the text names the target field or method.
      target.mNavBar = finder.b(source, R.id.bmiNavBar, "field 'mNavBar'", NavBar.class);
      mObjectiveBmiView =
          finder.a(source, R.id.objectiveBmiValue, "field 'mObjectiveBmiValue' and method 'onObjectiveBmiClicked'");
      // The objective BMI view is bound both as a field and as a click target, so it is looked up
      // once and reused for both.
      finder.a(mObjectiveBmiView, R.id.objectiveBmiValue, "field 'mObjectiveBmiValue'");
      target.mObjectiveBmiValue = (TextView) mObjectiveBmiView;
      // A tap on the objective BMI value calls onObjectiveBmiClicked.
      mObjectiveBmiView.setOnClickListener(new ObjectiveBmiClickListener(this, target));
      target.mWeeklyBmiInfoView = finder.b(source, R.id.weeklyBmiView, "field 'mWeeklyBmiInfoView'", WeeklyBmiInfoView.class);
      target.mViewPager = finder.b(source, R.id.bmiViewPager, "field 'mViewPager'", BmiHistoryViewPager.class);
      mPrevMonthView =
          finder.a(source, R.id.bmiPrevMonth, "field 'mPrevMonthButton' and method 'onPrevMonthClicked'");
      target.mPrevMonthButton = mPrevMonthView;
      // Prev and Next taps go to the activity's month-switching methods.
      mPrevMonthView.setOnClickListener(new PrevMonthClickListener(this, target));
      mNextMonthView =
          finder.a(source, R.id.bmiNextMonth, "field 'mNextMonthButton' and method 'onNextMonthClicked'");
      target.mNextMonthButton = mNextMonthView;
      mNextMonthView.setOnClickListener(new NextMonthClickListener(this, target));
    }
  }
}
