/*
 * Forwards a debounced tap on the terms dialog's back control to TermsDialog.onBackButton, keeping
 * the TermsDialogUnbinder it was created with next to the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsBackListener extends DebouncingOnClickListener {
    final TermsDialog$$ViewBinder.TermsDialogUnbinder binder;

    final TermsDialog dialog;

    TermsBackListener(TermsDialog$$ViewBinder.TermsDialogUnbinder tmp, TermsDialog aDialog) {
        binder = tmp;
        dialog = aDialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onBackButton();
    }
}
