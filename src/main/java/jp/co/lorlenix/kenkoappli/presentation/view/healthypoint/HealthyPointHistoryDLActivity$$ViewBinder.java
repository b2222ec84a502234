/*
 * Butter Knife binder that wires the history download activity's layout views into its fields and
 * clears them again. bind builds a Binding, whose constructor looks up each view id in the source
 * and assigns it straight to a field of the target, so those activity fields cannot be private.
 * The Binding keeps the target until unbind runs. unbind nulls every bound field and then the
 * target itself, so a second unbind fails. The description strings only name the field when a
 * required view is missing or has the wrong type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class HealthyPointHistoryDLActivity$$ViewBinder<T extends HealthyPointHistoryDLActivity> implements ViewBinder<T> {
  /**
   * Views are resolved eagerly in the Binding constructor, so the layout must already be set on
   * the source before this is called, as onCreate does with setContentView before
   * ButterKnife.bind.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new HealthyPointHistoryDLActivity$$ViewBinder.Binding<>(target, finder, source);
  }

  /**
   * Keeps the target between binding and unbinding; a null target marks the bindings as already
   * cleared.
   */
  protected static class Binding<T extends HealthyPointHistoryDLActivity> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequiredViewAsType call throws when the id is absent from the layout or the view
      // is not of the given class, so every id here must exist in the layout set before binding.
      target.healthyPointLayout = finder.findRequiredViewAsType(source, R.id.healthyPointLayout, "field 'healthyPointLayout'", ScrollView.class);
      target.healthyPointHistoryCard = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryCard, "field 'healthyPointHistoryCard'", LinearLayout.class);
      target.healthyPointHistoryNoInfo = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryNoInfo, "field 'healthyPointHistoryNoInfo'", LinearLayout.class);
      target.mPossesion = finder.findRequiredViewAsType(source, R.id.possession_point, "field 'mPossesion'", TextView.class);
      target.mAvailable = finder.findRequiredViewAsType(source, R.id.available_point, "field 'mAvailable'", TextView.class);
      target.mAvailableAppend = finder.findRequiredViewAsType(source, R.id.available_apend, "field 'mAvailableAppend'", TextView.class);
      target.mYmList = finder.findRequiredViewAsType(source, R.id.yyyymm, "field 'mYmList'", Spinner.class);
      target.mYmDown = finder.findRequiredViewAsType(source, R.id.yyyymm_down, "field 'mYmDown'", ImageView.class);
      target.mEveryTitle = finder.findRequiredViewAsType(source, R.id.every_title, "field 'mEveryTitle'", TextView.class);
      target.mWalkLine = finder.findRequiredViewAsType(source, R.id.walk_line, "field 'mWalkLine'", RelativeLayout.class);
      target.mWalkPoint = finder.findRequiredViewAsType(source, R.id.walk_point, "field 'mWalkPoint'", TextView.class);
      target.mCalchkLine = finder.findRequiredViewAsType(source, R.id.calchk_line, "field 'mCalchkLine'", RelativeLayout.class);
      target.mCalchkPoint = finder.findRequiredViewAsType(source, R.id.calchk_point, "field 'mCalchkPoint'", TextView.class);
      target.mWeightLine = finder.findRequiredViewAsType(source, R.id.weight_line, "field 'mWeightLine'", RelativeLayout.class);
      target.mWeightPoint = finder.findRequiredViewAsType(source, R.id.weight_point, "field 'mWeightPoint'", TextView.class);
      target.mOnceTitle = finder.findRequiredViewAsType(source, R.id.once_title, "field 'mOnceTitle'", TextView.class);
      target.mAdviceLine = finder.findRequiredViewAsType(source, R.id.advice_line, "field 'mAdviceLine'", RelativeLayout.class);
      target.mAdvicePoint = finder.findRequiredViewAsType(source, R.id.advice_point, "field 'mAdvicePoint'", TextView.class);
      target.mRiskLine = finder.findRequiredViewAsType(source, R.id.risk_line, "field 'mRiskLine'", RelativeLayout.class);
      target.mRiskPoint = finder.findRequiredViewAsType(source, R.id.risk_point, "field 'mRiskPoint'", TextView.class);
      target.mFirstTitle = finder.findRequiredViewAsType(source, R.id.first_title, "field 'mFirstTitle'", TextView.class);
      target.mFirstLine = finder.findRequiredViewAsType(source, R.id.first_line, "field 'mFirstLine'", RelativeLayout.class);
      target.mFirstPoint = finder.findRequiredViewAsType(source, R.id.first_point, "field 'mFirstPoint'", TextView.class);
      // The three separator lines are bound as plain Views with findRequiredView, since the
      // activity only toggles their visibility.
      target.mLine1 = finder.findRequiredView(source, R.id.line_1, "field 'mLine1'");
      target.mLine2 = finder.findRequiredView(source, R.id.line_2, "field 'mLine2'");
      target.mLine3 = finder.findRequiredView(source, R.id.line_3, "field 'mLine3'");
      target.mSumPoint = finder.findRequiredViewAsType(source, R.id.sum_point, "field 'mSumPoint'", TextView.class);
      // This is the last binding; unbind below must clear the same set of fields, so a view added
      // here needs a matching null assignment there.
      target.mExchgList = finder.findRequiredViewAsType(source, R.id.excanged_list, "field 'mExchgList'", ListView.class);
    }

    @Override
    public void unbind() {
        // Guards against a second unbind: target is nulled at the end, so calling again throws
        // instead of touching a cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field drops the activity's references to its views.
        target.healthyPointLayout = null;
        target.healthyPointHistoryCard = null;
        target.healthyPointHistoryNoInfo = null;
        target.mPossesion = null;
        target.mAvailable = null;
        target.mAvailableAppend = null;
        target.mYmList = null;
        target.mYmDown = null;
        target.mEveryTitle = null;
        target.mWalkLine = null;
        target.mWalkPoint = null;
        target.mCalchkLine = null;
        target.mCalchkPoint = null;
        target.mWeightLine = null;
        target.mWeightPoint = null;
        target.mOnceTitle = null;
        target.mAdviceLine = null;
        target.mAdvicePoint = null;
        target.mRiskLine = null;
        target.mRiskPoint = null;
        target.mFirstTitle = null;
        target.mFirstLine = null;
        target.mFirstPoint = null;
        target.mLine1 = null;
        target.mLine2 = null;
        target.mLine3 = null;
        target.mSumPoint = null;
        target.mExchgList = null;
        // Clearing target last both releases the activity and arms the guard above.
        target = null;
    }
  }
}
