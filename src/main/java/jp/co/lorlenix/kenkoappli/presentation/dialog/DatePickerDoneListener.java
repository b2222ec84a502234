package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound done-button click to the dialog; the binder reference is only held.
 */
class DatePickerDoneListener extends b_2 {
    final DatePickerDialog$$ViewBinder.DatePickerDialogBinder binder;
    final DatePickerDialog dialog;

    DatePickerDoneListener(DatePickerDialog$$ViewBinder.DatePickerDialogBinder binder, DatePickerDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        dialog.onDoneClicked();
    }
}
