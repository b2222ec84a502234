package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.a.f_2;

import jp.co.lorlenix.kenkoappli.R;

public final class DatePickerDialog$$ViewBinder implements butterknife.a.i<DatePickerDialog>
{
	@Override
	public Unbinder a(f_2 finder, final DatePickerDialog target, Object source) {
		return new DatePickerDialogBinder(target, finder, source);
	}

	static final class DatePickerDialogBinder implements Unbinder
	{
		private DatePickerDialog target;

		private View doneButton;
		private View cancelButton;

		DatePickerDialogBinder(final DatePickerDialog target,
							   f_2 finder, Object source)
		{
			this.target = target;

			// Binding is done by resource id; the message string only names the field in error
			// output.
			target.mDatePicker = finder.b(source, R.id.datePicker, "field 'mDatePicker'", DatePicker.class);
			doneButton = finder.a(source, R.id.datePickerDone, "method 'onDoneClicked'");
			doneButton.setOnClickListener(new DatePickerDoneClickListener(this, target));
			cancelButton = finder.a(source, R.id.datePickerCancel, "method 'onCancelClicked'");
			cancelButton.setOnClickListener(new DatePickerCancelClickListener(this, target));
		}
	}
}
