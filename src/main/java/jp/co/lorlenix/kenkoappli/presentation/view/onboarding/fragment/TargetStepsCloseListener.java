/*
 * Forwards a tap on the dialog_close view of TargetStepsInfoDialog to its close method, which
 * dismisses the dialog; ButterKnife's debouncing base class decides when doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TargetStepsCloseListener extends DebouncingOnClickListener {
    final TargetStepsInfoDialog$$ViewBinder.TargetStepsClickBinding binder;
    final TargetStepsInfoDialog dialog;

    TargetStepsCloseListener(TargetStepsInfoDialog$$ViewBinder.TargetStepsClickBinding binder, TargetStepsInfoDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.close();
    }
}
