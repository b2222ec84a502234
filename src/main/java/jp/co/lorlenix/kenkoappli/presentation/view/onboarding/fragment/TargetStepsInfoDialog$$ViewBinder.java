/*
 * Wires the single dialog_close view of TargetStepsInfoDialog to its close method when
 * ButterKnife.bind runs, and removes that listener on unbind. The binding keeps the dialog and the
 * view so unbind can detach the listener and null both. A second unbind throws because the dialog
 * reference is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * TargetStepsInfoDialog$$ViewBinder.
 */
public final class TargetStepsInfoDialog$$ViewBinder implements ViewBinder<TargetStepsInfoDialog> {

    @Override
    public Unbinder bind(Finder finder, TargetStepsInfoDialog target, Object source) {
        return new TargetStepsClickBinding(target, finder, source);
    }

    static final class TargetStepsClickBinding implements Unbinder {
        private TargetStepsInfoDialog dialog;
        private View closeButton;

        TargetStepsClickBinding(final TargetStepsInfoDialog target, Finder finder,
            Object source) {
            dialog = target;
            // Throws if dialog_close is absent from the inflated view.
            closeButton = finder.findRequiredView(source, R.id.dialog_close, "method 'close'");
            closeButton.setOnClickListener(new TargetStepsCloseListener(this, target));
        }

        @Override
        public void unbind() {
            if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
            closeButton.setOnClickListener(null);
            closeButton = null;
            dialog = null;
        }
    }
}
