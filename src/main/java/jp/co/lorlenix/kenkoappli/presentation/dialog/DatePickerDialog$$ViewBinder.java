/*
 * Binds DatePickerDialog's views. The binder's constructor stores the DatePicker in mDatePicker
 * and attaches click listeners to the done and cancel buttons, keeping those buttons so unbind can
 * detach them. unbind clears everything and throws IllegalStateException if called twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class DatePickerDialog$$ViewBinder implements butterknife.internal.ViewBinder<DatePickerDialog>
{
	@Override
	public Unbinder bind(Finder finder, final DatePickerDialog target, Object source) {
		return new DatePickerDialogBinder(target, finder, source);
	}

	static final class DatePickerDialogBinder implements Unbinder
	{
		private DatePickerDialog target;

		private View doneButton;
		private View cancelButton;

		DatePickerDialogBinder(final DatePickerDialog target,
							   Finder finder, Object source)
		{
			this.target = target;

			// Each findRequired lookup throws when the id is missing from source, and the quoted
			// text names the field or method in that error.
			target.mDatePicker = finder.findRequiredViewAsType(source, R.id.datePicker, "field 'mDatePicker'", DatePicker.class);
			doneButton = finder.findRequiredView(source, R.id.datePickerDone, "method 'onDoneClicked'");
			doneButton.setOnClickListener(new DatePickerDoneListener(this, target));
			cancelButton = finder.findRequiredView(source, R.id.datePickerCancel, "method 'onCancelClicked'");
			cancelButton.setOnClickListener(new DatePickerCancelListener(this, target));
		}

		@Override
		public void unbind() {
			// A null target marks a binder that has already been unbound.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.mDatePicker = null;
			doneButton.setOnClickListener(null);
			doneButton = null;
			cancelButton.setOnClickListener(null);
			cancelButton = null;
			target = null;
		}
	}
}
