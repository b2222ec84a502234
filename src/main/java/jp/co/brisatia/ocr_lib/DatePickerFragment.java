/*
 * Builds the date dialog in Holo light style, starting from the year, month and day_of_month
 * arguments, or from zeros when there are none. The selectable range runs from January 1 ten years
 * back through today. OK is wired to the dialog itself, whose standard handling reports the chosen
 * date to the host activity, which must be an EditResultActivity; Clear goes to ClearDateListener.
 * The picker's root view is wrapped in a DialogParentView that becomes the content, over a
 * transparent background.
 */
package jp.co.brisatia.ocr_lib;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 日付入力ダイアログを生成するクラス
 */
public class DatePickerFragment extends BaseOcrDialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);

        Bundle bundle = getArguments();
        DatePickerDialog dialog = null;
        if (bundle != null) {
            // Month follows the Calendar convention, 0 for January, as DatePickerDialog expects; a
            // missing key reads as 0.
            int bundleYear = bundle.getInt("year");
            int bundleMonth = bundle.getInt("month");
            int bundleDayOfMonth = bundle.getInt("day_of_month");

            dialog = new DatePickerDialog(
                    getActivity(),
                    android.R.style.Theme_Holo_Light_Dialog,
                    (EditResultActivity) getActivity(),
                    bundleYear,
                    bundleMonth,
                    bundleDayOfMonth);
        } else {
            dialog = new DatePickerDialog(
                    getActivity(),
                    android.R.style.Theme_Holo_Light_Dialog,
                    (EditResultActivity) getActivity(),
                    0,
                    0,
                    0);
        }

        // The maximum is today at the current time of day, since only the date fields are
        // overwritten.
        GregorianCalendar max_date = new GregorianCalendar();
        max_date.set(year, month, day_of_month);    // 本日まで

        year = calendar.get(Calendar.YEAR) - 10;       // 今年-10年
        month = Calendar.JANUARY;
        day_of_month = 1;                           // Jan/1

        GregorianCalendar min_date = new GregorianCalendar();
        min_date.set(year, month, day_of_month);

        dialog.getDatePicker().setMaxDate(max_date.getTimeInMillis());
        // The minimum is one second before January 1 of the year ten back, at the current time of
        // day; in year Y the earliest choice is January 1 of Y-10.
        dialog.getDatePicker().setMinDate(min_date.getTimeInMillis() - 1000);


        // 背景を透明にする
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Blocking descendant focus stops the inner text fields from taking focus, so the date is
        // changed by scrolling rather than typing.
        dialog.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        View dialogView = dialog.getDatePicker().getRootView();

        DialogParentView wrapper = new DialogParentView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        wrapper.setLayoutParams(params);

        LinearLayout.LayoutParams dialogLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        wrapper.addView(dialogView, dialogLayoutParams);

        Resources resources = getResources();

        // The dialog is its own positive listener: DatePickerDialog's click handling passes the
        // picked date to the OnDateSetListener given in its constructor, the host activity here.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, resources.getString(StringResourceIds.dialog_button_ok), dialog);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, resources.getString(StringResourceIds.dialog_button_clear), new ClearDateListener(this));

        dialog.setView(wrapper);

        return dialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    }
}
