/*
 * Shows a two-wheel number dialog: an integer wheel with a blank entry and then every whole number
 * in a range chosen by field id, and a decimal wheel with a blank and then .0 to .9. The value
 * argument preselects both wheels. LinkedPickerListener pins the decimal wheel to .0 at the
 * range's upper end, PickerConfirmListener builds the result for OK, PickerClearListener reports
 * an empty value, and Cancel only closes. The arguments bundle must be present, since id and value
 * are read from it.
 */
package jp.co.brisatia.ocr_lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 数値入力ダイアログを出すための処理
 * 表示される数値選択コントロールは整数部と小数部があり、整数部は項目ごとに設定可能な範囲が決められている
 */
public class DecimalPickerDialog extends BaseOcrDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(LayoutIds.decimal_picker_layout, null, false);

        List pickerValues = new ArrayList();

        Bundle bundle = getArguments();
        int id = bundle.getInt("id");
        String value = "";
        int min_value = 0;
        int max_value = 0;

        // Ranges per field: item3 10 to 100, item4 100 to 250, item5 20 to 250, item14 3 to 20;
        // any other id keeps 0 to 0, giving only a blank and "0".
        if (id == ViewIds.read_edit_item3) {
            min_value = 10;
            max_value = 100;
        } else
        if (id == ViewIds.read_edit_item4) {
            min_value = 100;
            max_value = 250;
        } else
            if (id == ViewIds.read_edit_item5) {
            min_value = 20;
            max_value = 250;
        } else if (id == ViewIds.read_edit_item14) {
                min_value = 3;
                max_value = 20;
            }

        // 上限入り下限入り値の整数部の範囲を設定するためのリストを作成
        for (int i = min_value; i <= max_value; i++) {
            // The blank is added once, before the first number, so integer i sits at index i -
            // min_value + 1; for item3, "10" is index 1 and "100" is index 91.
            if (pickerValues.size() == 0) {
                pickerValues.add(" ");
            }
            pickerValues.add(i + "");
        }

        final NumberPicker intPicker = (NumberPicker) view.findViewById(ViewIds.decimalPicker);
        final NumberPicker decimalPicker = (NumberPicker) view.findViewById(ViewIds.decimalPicker1);

        String[] decimalLabels = {" ",".0",".1",".2",".3",".4",".5",".6",".7",".8",".9"};

        intPicker.setMaxValue(pickerValues.size() - 1);
        intPicker.setMinValue(0);
        intPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        intPicker.setDisplayedValues((String[])pickerValues.toArray(new String[0]));
        intPicker.setWrapSelectorWheel(false);
        // The limit passed is max_value, the entry at which the decimal wheel is locked.
        intPicker.setOnValueChangedListener(new LinkedPickerListener(this, max_value, pickerValues, decimalPicker, decimalLabels));

        decimalPicker.setMaxValue(decimalLabels.length - 1);
        decimalPicker.setMinValue(0);
        decimalPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        decimalPicker.setDisplayedValues(decimalLabels);
        decimalPicker.setWrapSelectorWheel(false);


        // 入力済みの値があれば、それを初期値として設定する
        value = bundle.getString("value");

        double doubleVal = 0;
        int decimalIndex = 0;
        // A value outside the range selects the blank on both wheels. Otherwise "25.3" for item3
        // selects index 25 - 10 + 1 = 16 and decimal index 3 + 1 = 4, which is ".3". A value such
        // as "25." splits into "25" and "", leaving the decimal blank.
        if (value != null && !value.equals("")) {
            doubleVal = new Double(value);
            if (doubleVal < min_value || max_value < doubleVal) {
                intPicker.setValue(0);
            }else {
                String valueForIntPicker[] = value.split("\\.", -1);
                intPicker.setValue(new Integer(valueForIntPicker[0]) - min_value + 1);

                if (valueForIntPicker.length >= 2 && (valueForIntPicker[1] != null && !valueForIntPicker[1].equals(""))) {
                    decimalIndex = new Integer(valueForIntPicker[1]) + 1;
                }
            }
        } else {
            intPicker.setValue(0);
        }
        decimalPicker.setValue(decimalIndex);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(StringResourceIds.dialog_button_ok, new PickerConfirmListener(this, intPicker, decimalPicker, pickerValues, decimalLabels, min_value, id));
        // A null listener makes Cancel close the dialog without reporting anything.
        builder.setNegativeButton(StringResourceIds.dialog_button_cancel, null);
        builder.setNeutralButton(StringResourceIds.dialog_button_clear, new PickerClearListener(this, id));

        builder.setView(view);

        return builder.create();
    }

}
