/*
 * Binds WeeklyBmiInfoView's views by id and wires its weight-input button. The unbinder's
 * constructor assigns the duration, BMI, weight and triangle views to the target's fields, keeps
 * the button in its own field and gives it a WeeklyBmiClickListener built from this unbinder and
 * the target. unbind nulls the fields, detaches that listener and throws IllegalStateException on
 * a second call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public final class WeeklyBmiInfoView$$ViewBinder implements butterknife.internal.ViewBinder<WeeklyBmiInfoView> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, WeeklyBmiInfoView target, Object source) {
    return new WeeklyBmiInfoUnbinder(target, finder, source);
  }

  static final class WeeklyBmiInfoUnbinder implements Unbinder {
    private WeeklyBmiInfoView target;

    private View weightInputButtonView;

    WeeklyBmiInfoUnbinder(WeeklyBmiInfoView target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mDurationView = finder.findRequiredViewAsType(source, R.id.selectedDuration, "field 'mDurationView'", TextView.class);
      target.mBmiView = finder.findRequiredViewAsType(source, R.id.selectedBmi, "field 'mBmiView'", TextView.class);
      target.mWeightView = finder.findRequiredViewAsType(source, R.id.selectedWeight, "field 'mWeightView'", TextView.class);
      View view;
      // The button is fetched as a plain View first, so one reference backs both the TextView
      // field and the click listener.
      view = finder.findRequiredView(source, R.id.bmiWeightInputButton, "field 'mWeightInputButton' and method 'onWeightInputClicked'");
      finder.castView(view, R.id.bmiWeightInputButton, "field 'mWeightInputButton'");
      target.mWeightInputButton = (TextView)view;
      weightInputButtonView = view;
      weightInputButtonView.setOnClickListener(
          new WeeklyBmiClickListener(this,target));
      target.mTriangleView = finder.findRequiredViewAsType(source, R.id.bmiTriangleView, "field 'mTriangleView'", TriangleView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mDurationView = null;
        target.mBmiView = null;
        target.mWeightView = null;
        target.mWeightInputButton = null;
        target.mTriangleView = null;
        // The listener must be cleared before the field is nulled, since afterwards the button can
        // no longer be reached here.
        weightInputButtonView.setOnClickListener(null);
        weightInputButtonView = null;
        target = null;
    }
  }
}
