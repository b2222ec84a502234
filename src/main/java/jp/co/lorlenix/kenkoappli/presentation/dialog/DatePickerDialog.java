/*
 * Date selection dialog that wraps a MaterialDialog holding a DatePicker. The constructor builds
 * the dialog under a picker theme, binds views, sets the title, then moves the picker to the
 * target date and limits it to a range ending today. Done dismisses and then reports the picked
 * date to DateSelectedListener, while Cancel only dismisses.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public final class DatePickerDialog
{
	DatePicker mDatePicker;

	private final Dialog dialog;

	public DatePickerDialog(Context context, CharSequence title, Date targetDate,
							DateSelectedListener listener)
	{
		// Defaults yearRange to 100, which allows picks back to 1 January of the year one hundred
		// years before the current one.
		this(context, title, targetDate, listener, 100);
	}

	public DatePickerDialog(Context context, CharSequence title, Date targetDate, DateSelectedListener listener, int yearRange)
	{
		this.listener = listener;

		// The picker theme is active only while the dialog is built, so the dialog's views inflate
		// with it. Afterwards the context is set to AppTheme, whatever theme it had before.
		context.setTheme(R.style.NumberPickerTheme);

		final com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(context);
		builder.customView(R.layout.dialog_layout_customview_dialog_date_picker, false);

		dialog = builder.build();

		context.setTheme(R.style.AppTheme);

		// Binding needs the built dialog, and updateDateRange needs mDatePicker already bound, so
		// this order must hold.
		ButterKnife.bind(this, dialog);

		final TextView view = (TextView)ButterKnife.findById(dialog, R.id.datePickerTitle);
		view.setText(title);

		updateDateRange(targetDate, yearRange);
	}

	public void show(Activity context)
	{
		dialog.show();

		InactivityTimer.attachTouchListener(context, dialog);
	}

	void onCancelClicked()
	{
		dialog.dismiss();
	}

	void onDoneClicked()
	{
		dialog.dismiss();

		// The listener fires only after dismissal, and Cancel never calls it.
		dispatchSelectedDate();
	}

	private void dispatchSelectedDate()
	{
		final int year = mDatePicker.getYear();
		final int month = mDatePicker.getMonth();
		final int dayOfMonth = mDatePicker.getDayOfMonth();

		// Only year, month and day are overwritten; the time fields keep whatever
		// DateUtils.newCalendar() set. DatePicker months are zero-based like Calendar.MONTH, so
		// they pass through unchanged.
		final Calendar calendar = DateUtils.newCalendar();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, dayOfMonth);

		final Date targetDate = calendar.getTime();

		listener.onDateSelected(targetDate);
	}

	private void updateDateRange(Date targetDate, int yearRange)
	{
		final Calendar calendar = DateUtils.newCalendar();
		// targetDate must be non-null, because Calendar.setTime reads it immediately.
		calendar.setTime(targetDate);

		final int year = calendar.get(Calendar.YEAR);
		final int month = calendar.get(Calendar.MONTH);
		final int dayOfMonth = calendar.get(Calendar.DATE);

		mDatePicker.updateDate(year, month, dayOfMonth);

		Calendar maxCalendar = DateUtils.newCalendar();

		// The maximum is the current day at 23:59:59.999, so today stays selectable but later days
		// do not.
		maxCalendar.set(Calendar.HOUR_OF_DAY, maxCalendar.getMaximum(Calendar.HOUR_OF_DAY));
		maxCalendar.set(Calendar.MINUTE, maxCalendar.getMaximum(Calendar.MINUTE));
		maxCalendar.set(Calendar.SECOND, maxCalendar.getMaximum(Calendar.SECOND));
		maxCalendar.set(Calendar.MILLISECOND, maxCalendar.getMaximum(Calendar.MILLISECOND));

		final long maxDate = maxCalendar.getTimeInMillis();

		mDatePicker.setMaxDate(maxDate);

		final Calendar minCalendar = DateUtils.newCalendar();
		// Example: with yearRange 100 and current year Y, the minimum becomes 1 January of Y minus
		// 100 at 00:00:00.000.
		minCalendar.add(Calendar.YEAR, -yearRange);
		minCalendar.set(Calendar.MONTH, Calendar.JANUARY);
		minCalendar.set(Calendar.DATE, 1);
		minCalendar.set(Calendar.HOUR_OF_DAY, minCalendar.getMinimum(Calendar.HOUR_OF_DAY));
		minCalendar.set(Calendar.MINUTE, minCalendar.getMinimum(Calendar.MINUTE));
		minCalendar.set(Calendar.SECOND, minCalendar.getMinimum(Calendar.SECOND));
		minCalendar.set(Calendar.MILLISECOND, minCalendar.getMinimum(Calendar.MILLISECOND));

		final long minDate = minCalendar.getTimeInMillis();

		mDatePicker.setMinDate(minDate);
	}

	private final DateSelectedListener listener;

	@FunctionalInterface
	public interface DateSelectedListener
	{
		void onDateSelected(Date selectedDate);
	}
}
