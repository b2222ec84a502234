/*
 * Forwards accepted clicks to NumberPickerDialog.onDoneClicked and ignores the clicked view. The
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NumberPickerDoneClickListener extends DebouncingOnClickListener
{
	final NumberPickerDialog$$ViewBinder.NumberPickerUnbinder binder;

	final NumberPickerDialog dialog;

	NumberPickerDoneClickListener(NumberPickerDialog$$ViewBinder.NumberPickerUnbinder binder,
								  NumberPickerDialog dialog)
	{
		this.binder = binder;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View view)
	{
		dialog.onDoneClicked();
	}
}
