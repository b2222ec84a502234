/*
 * Click listener for the date picker dialog's cancel control: DebouncingOnClickListener suppresses
 * back-to-back clicks and then calls doClick, which forwards to DatePickerDialog.onCancelClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DatePickerCancelListener extends DebouncingOnClickListener {
    final DatePickerDialog$$ViewBinder.DatePickerDialogBinder binder;
    final DatePickerDialog dialog;

    DatePickerCancelListener(DatePickerDialog$$ViewBinder.DatePickerDialogBinder binder, DatePickerDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCancelClicked();
    }
}
