package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the number picker's cancel button to dialog.onCancelClicked.
 */
class NumberPickerCancelClickListener extends b_2
{
	final NumberPickerDialog$$ViewBinder.NumberPickerUnbinder binder;

	final NumberPickerDialog dialog;

	NumberPickerCancelClickListener(NumberPickerDialog$$ViewBinder.NumberPickerUnbinder binder,
									NumberPickerDialog dialog)
	{
		this.binder = binder;
		this.dialog = dialog;
	}

	@Override
	public void a(View view)
	{
		dialog.onCancelClicked();
	}
}
