/*
 * Binds ActivityReportActivity's view fields to the views in its layout and wires the weight-input
 * button, then undoes both. bind hands the work to an ActivityReportUnbinder, whose constructor
 * does every lookup at once, so each id used here must exist under the source view. unbind nulls
 * the same fields, detaches the click listener, and marks the binding as cleared so it cannot run
 * twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.StepsPerWeekView;

public final class ActivityReportActivity$$ViewBinder implements ViewBinder<ActivityReportActivity> {
  @Override
  public Unbinder bind(Finder finder, ActivityReportActivity target, Object source) {
    return new ActivityReportUnbinder(target, finder, source);
  }

  /**
   * Holds the target and the clickable view after bind returns so unbind can reach them. A null
   * target is the marker that unbind already ran.
   */
  static final class ActivityReportUnbinder implements Unbinder {
    private ActivityReportActivity target;

    /**
     * Kept only so that unbind can detach the listener set on it in the constructor.
     */
    private View weightInputView;

    ActivityReportUnbinder(final ActivityReportActivity target, Finder finder,
        Object source) {
      this.target = target;

      target.mNavBar = finder.findRequiredViewAsType(source, R.id.activityNavBar, "field 'mNavBar'", NavBar.class);
      target.stepsLastWeek = finder.findRequiredViewAsType(source, R.id.stepsLastWeek, "field 'stepsLastWeek'", StepsPerWeekView.class);
      target.stepsBeforeLastWeek = finder.findRequiredViewAsType(source, R.id.stepsBeforeLastWeek, "field 'stepsBeforeLastWeek'", StepsPerWeekView.class);
      target.weightStartView = finder.findRequiredViewAsType(source, R.id.weightOnStart, "field 'weightStartView'", TextView.class);
      target.weightActualView = finder.findRequiredViewAsType(source, R.id.actualWeight, "field 'weightActualView'", TextView.class);
      target.weightObjectiveView = finder.findRequiredViewAsType(source, R.id.objectiveWeight, "field 'weightObjectiveView'", TextView.class);
      target.weightRemainingView = finder.findRequiredViewAsType(source, R.id.remainingWeight, "field 'weightRemainingView'", TextView.class);
      target.bmiStartView = finder.findRequiredViewAsType(source, R.id.startBmi, "field 'bmiStartView'", TextView.class);
      target.bmiActualView = finder.findRequiredViewAsType(source, R.id.actualBmi, "field 'bmiActualView'", TextView.class);
      target.bmiObjectiveView = finder.findRequiredViewAsType(source, R.id.objectiveBmi, "field 'bmiObjectiveView'", TextView.class);
      target.bmiRemainingView = finder.findRequiredViewAsType(source, R.id.remainingBmi, "field 'bmiRemainingView'", TextView.class);
      // The description string names the handler that the click leads to,
      // onWeightInputButtonPressed, rather than a field, because this view is not stored on the
      // activity. The listener receives both this unbinder and the target.
      weightInputView = finder.findRequiredView(source, R.id.weight_input, "method 'onWeightInputButtonPressed'");
      weightInputView.setOnClickListener(new WeightInputClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is nulled as the last step of unbind, so a second call on the same unbinder ends
        // here with an exception instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mNavBar = null;
        target.stepsLastWeek = null;
        target.stepsBeforeLastWeek = null;
        target.weightStartView = null;
        target.weightActualView = null;
        target.weightObjectiveView = null;
        target.weightRemainingView = null;
        target.bmiStartView = null;
        target.bmiActualView = null;
        target.bmiObjectiveView = null;
        target.bmiRemainingView = null;
        // The listener is detached before the field is dropped, so the button can no longer call
        // into the activity after unbind.
        weightInputView.setOnClickListener(null);
        weightInputView = null;
        target = null;
    }
  }
}
