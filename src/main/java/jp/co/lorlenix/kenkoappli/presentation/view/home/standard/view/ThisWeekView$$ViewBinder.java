/*
 * Butter Knife binder that fills ThisWeekView's frame, step text, calorie text, remaining-steps
 * text and gauge from the inflated layout. It also attaches the calorie click listener, and unbind
 * clears these fields and the listener. The binder and binding are generic and protected, so
 * ThisWeekViewDisney$$ViewBinder can extend them and add the fields of its skin.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public class ThisWeekView$$ViewBinder<T extends ThisWeekView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ThisWeekViewBinding<>(target, finder, source);
  }

  protected static class ThisWeekViewBinding<T extends ThisWeekView> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still remove the click listener after the target's fields are nulled.
     */
    private View calorieView;

    protected ThisWeekViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mStepAndCalorieFrame = finder.findRequiredView(source, R.id.stepAndCalorieFrame, "field 'mStepAndCalorieFrame'");
      target.mStepsView = finder.findRequiredViewAsType(source, R.id.homeStepsValue, "field 'mStepsView'", TextView.class);
      // The message names both the field and the click method, because this one view serves both.
      view = finder.findRequiredView(source, R.id.homeCalorieValue, "field 'mCalorieView' and method 'onCalorieClicked'");
      // castView checks that the view is a TextView and reports the field name on a mismatch. The
      // plain cast below relies on that check.
      finder.castView(view, R.id.homeCalorieValue, "field 'mCalorieView'");
      target.mCalorieView = (TextView)view;
      calorieView = view;
      // Clicks reach onCalorieClicked on the target through this listener.
      view.setOnClickListener(new CalorieClickListener(this, target));
      target.mRemainingStepsView = finder.findRequiredViewAsType(source, R.id.homeRemainingSteps, "field 'mRemainingStepsView'", TextView.class);
      target.mStepGaugeView = finder.findRequiredViewAsType(source, R.id.stepGaugeView, "field 'mStepGaugeView'", StepGaugeView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mStepAndCalorieFrame = null;
        target.mStepsView = null;
        target.mCalorieView = null;
        target.mRemainingStepsView = null;
        target.mStepGaugeView = null;
        // The listener is detached before the stored view reference is dropped.
        calorieView.setOnClickListener(null);
        calorieView = null;
        target = null;
    }
  }
}
