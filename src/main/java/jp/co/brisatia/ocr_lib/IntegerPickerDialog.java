/*
 * Builds a picker dialog for whole-number fields. The target view id from the arguments chooses a
 * fixed minimum and maximum, every value in that range becomes a picker label after a blank first
 * entry, and the current value is preselected when it is in range. OK and Clear hand the picker
 * and the id to ChoicePickerConfirmListener and ChoicePickerClearListener.
 */
package jp.co.brisatia.ocr_lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class IntegerPickerDialog extends BaseOcrDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // レイアウトの設定
        View layout = getActivity()
                .getLayoutInflater()
                .inflate(LayoutIds.picker_layout, null, false);
        Bundle args = getArguments();
        // The arguments must contain "id" and may contain "value"; a null arguments bundle fails
        // here.
        int targetId = args.getInt("id");
        // An id that matches no branch keeps 0 and 0, giving a picker with only the blank entry
        // and "0".
        int minValue = 0;
        int maxValue = 0;

        if (targetId == ViewIds.read_edit_item1) {
            minValue = 18;
            maxValue = 74;
        } else if (targetId == ViewIds.read_edit_item6) {
            minValue = 60;
            maxValue = 300;
        } else if (targetId == ViewIds.read_edit_item7) {
            minValue = 30;
            maxValue = 150;
        } else if (targetId == ViewIds.read_edit_item8) {
            minValue = 10;
            maxValue = 2000;
        } else if (targetId == ViewIds.read_edit_item9) {
            minValue = 10;
            maxValue = 500;
        } else if (targetId == ViewIds.read_edit_item10) {
            minValue = 20;
            maxValue = 1000;
        } else if (targetId == ViewIds.read_edit_item11 ||
                targetId == ViewIds.read_edit_item12 ||
                targetId == ViewIds.read_edit_item13) {
            minValue = 0;
            maxValue = 1000;
        } else if (targetId == ViewIds.read_edit_item15) {
            minValue = 20;
            maxValue = 600;
        }

        // Index 0 holds a blank label and index k holds minValue + k - 1. For example, item6 (60
        // to 300) gives 242 entries, with index 1 showing 60 and index 241 showing 300.
        List<String> values = new ArrayList<String>();
        for (int i = minValue; i <= maxValue; i++) {
            // The blank is added only on the first pass, so it appears exactly once, at index 0.
            if (values.size() == 0) {
                values.add(" ");
            }
            values.add(i + "");
        }

        NumberPicker picker = (NumberPicker) layout.findViewById(ViewIds.numberPicker);
        // Picker indexes run from 0 to size - 1, and the labels set below replace the numbers the
        // picker would otherwise show.
        picker.setMaxValue(values.size() - 1);
        picker.setMinValue(0);
        String setValue = args.getString("value");
        // For item1 (18 to 74), "75" is out of range and selects the blank, while "40" selects
        // index 40 - 18 + 1 = 23. A non-numeric value throws NumberFormatException.
        if (setValue != null
                && !setValue.equals("")
                && Integer.parseInt(setValue) >= minValue
                && maxValue >= Integer.parseInt(setValue)) {
            picker.setValue(Integer.valueOf(setValue) - minValue + 1);
        } else {
            picker.setValue(0);
        }
        // Keeps the picker's inner edit field from taking focus, so values are chosen by scrolling
        // rather than typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setDisplayedValues(values.toArray(new String[]{}));
        // Wrapping is off, so scrolling stops at the blank entry and at the maximum instead of
        // cycling around.
        picker.setWrapSelectorWheel(false);

        // Cancel has no listener and only closes the dialog. OK and Clear act through listeners
        // that receive this fragment and the target id.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // OK
        builder.setPositiveButton(StringResourceIds.dialog_button_ok,
                new ChoicePickerConfirmListener(this, picker, values, targetId));
        // CANCEL
        builder.setNegativeButton(StringResourceIds.dialog_button_cancel, null);

        // CLEAR
        builder.setNeutralButton(StringResourceIds.dialog_button_clear,
                new ChoicePickerClearListener(this, targetId));

        builder.setView(layout);

        return builder.create();
    }
}
