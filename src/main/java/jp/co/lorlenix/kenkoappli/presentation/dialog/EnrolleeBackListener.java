package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound back click to the enrollee cancel dialog; the binder is only held here.
 */
class EnrolleeBackListener extends b_2 {
    final EnrolleeCancelDialog$$ViewBinder.EnrolleeCancelDialogBinder binder;
    final EnrolleeCancelDialog dialog;

    EnrolleeBackListener(EnrolleeCancelDialog$$ViewBinder.EnrolleeCancelDialogBinder binder, EnrolleeCancelDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        dialog.onBackClicked();
    }
}
