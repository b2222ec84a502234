/*
 * Click listener bound to the enrollee cancel dialog's back control: DebouncingOnClickListener
 * suppresses back-to-back clicks and then calls doClick, which forwards to
 * EnrolleeCancelDialog.onBackClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnrolleeBackListener extends DebouncingOnClickListener {
    final EnrolleeCancelDialog$$ViewBinder.EnrolleeCancelDialogBinder binder;
    final EnrolleeCancelDialog dialog;

    EnrolleeBackListener(EnrolleeCancelDialog$$ViewBinder.EnrolleeCancelDialogBinder binder, EnrolleeCancelDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onBackClicked();
    }
}
