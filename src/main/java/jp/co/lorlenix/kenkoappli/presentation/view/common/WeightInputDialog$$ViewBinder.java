/*
 * Butter Knife binding for WeightInputDialog. The unbinder's constructor finds five labels and
 * pickers plus the OK button, stores them in the dialog's fields, and gives the OK and close
 * buttons click listeners built from the unbinder and the dialog. unbind nulls those fields,
 * removes both click listeners and may run only once. The close button is kept only here, not in
 * the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({"unchecked", "UnusedParameters"})
public final class WeightInputDialog$$ViewBinder implements ViewBinder<jp.co.lorlenix.kenkoappli.presentation.view.common.WeightInputDialog> {
  @Override public Unbinder bind(Finder finder, final jp.co.lorlenix.kenkoappli.presentation.view.common.WeightInputDialog target, Object source) {
    return new WeightInputUnbinder(target, finder, source);
  }

  static final class WeightInputUnbinder implements Unbinder {
    private jp.co.lorlenix.kenkoappli.presentation.view.common.WeightInputDialog target;

    private View okButtonView;
    private View closeButtonView;

    WeightInputUnbinder(final jp.co.lorlenix.kenkoappli.presentation.view.common.WeightInputDialog target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is missing or the view has the wrong type, so the
      // layout must contain all of them.
      target.mObjectiveBmi = finder.findRequiredViewAsType(source, R.id.weightInputObjectiveBmi, "field 'mObjectiveBmi'", TextView.class);
      target.mObjectiveWeight = finder.findRequiredViewAsType(source, R.id.weightInputWeight, "field 'mObjectiveWeight'", TextView.class);
      target.mPreviousWeight = finder.findRequiredViewAsType(source, R.id.previousWeight, "field 'mPreviousWeight'", TextView.class);
      target.mPreviousBmi = finder.findRequiredViewAsType(source, R.id.previousBmi, "field 'mPreviousBmi'", TextView.class);
      target.mWeightInputPicker = finder.findRequiredViewAsType(source, R.id.weightInputPicker, "field 'mWeightInputPicker'", WeightInputPicker.class);
      // One view fills both the mOkButton field and the click binding.
      view = finder.findRequiredView(source, R.id.weight_input_ok_button, "field 'mOkButton' and method 'onOkButtonClicked'");
      target.mOkButton = view;
      okButtonView = view;
      view.setOnClickListener(new WeightOkClickListener(this, target));
      // The close button has no field in the dialog. Only this unbinder keeps it, so that it can
      // be unhooked.
      view = finder.findRequiredView(source, R.id.weightInputCloseButton, "method 'onCloseClicked'");
      closeButtonView = view;
      view.setOnClickListener(new WeightCloseClickListener(this, target));
    }

    /**
     * target is nulled at the end, so a second unbind fails at the first check.
     */
    @Override public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mObjectiveBmi = null;
      target.mObjectiveWeight = null;
      target.mPreviousWeight = null;
      target.mPreviousBmi = null;
      target.mWeightInputPicker = null;
      target.mOkButton = null;

      // Clearing the listeners stops taps on the buttons from reaching the dialog after unbinding.
      okButtonView.setOnClickListener(null);
      okButtonView = null;
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;

      this.target = null;
    }
  }
}
