package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound cancel-button click to the dialog; the binder reference is only held here.
 */
class DatePickerCancelListener extends b_2 {
    final DatePickerDialog$$ViewBinder.DatePickerDialogBinder binder;
    final DatePickerDialog dialog;

    DatePickerCancelListener(DatePickerDialog$$ViewBinder.DatePickerDialogBinder binder, DatePickerDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        dialog.onCancelClicked();
    }
}
