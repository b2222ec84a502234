/*
 * Keeps the decimal wheel in step with the integer wheel: when the integer reaches the limit, the
 * decimal wheel shrinks to a single .0 entry, and moving off the limit restores the full labels
 * with .0 selected. Index 0 is the blank entry and is never parsed.
 */
package jp.co.brisatia.ocr_lib;

import android.widget.NumberPicker;

import java.util.List;

class LinkedPickerListener implements NumberPicker.OnValueChangeListener {
    final DecimalPickerDialog owner;
    final int limit;
    final List values;
    final NumberPicker otherPicker;
    final String[] decimalLabels;

    LinkedPickerListener(DecimalPickerDialog dialog, int range, List pickerValues, NumberPicker targetPicker, String[] decimalValues) {
        this.owner = dialog;
        this.limit = range;
        this.values = pickerValues;
        this.otherPicker = targetPicker;
        this.decimalLabels = decimalValues;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        String[] zeroDecimal = {".0"};

        // At the limit the range is narrowed to 0 before the one-element labels are set, and on
        // restore the full labels are set before the range widens, so the range never exceeds the
        // labels array.
        if (newVal != 0) {
            // 上限値に達した場合、小数桁を.0に固定する
            if (limit <= Integer.parseInt((String) values.get(newVal))) {
                otherPicker.setValue(0);
                otherPicker.setMaxValue(0);
                otherPicker.setMinValue(0);
                otherPicker.setDisplayedValues(zeroDecimal);
                return;
            }

            // 上限値から移動した場合は小数セレクタを元に戻す
            if (oldVal == 0) {
                // Index 0 holds a blank that Integer.parseInt would reject, so it is not parsed.
                return;
            }

            if (limit == Integer.parseInt((String) values.get(oldVal))) {
                otherPicker.setDisplayedValues(decimalLabels);
                otherPicker.setMaxValue(decimalLabels.length - 1);
                otherPicker.setMinValue(0);
                otherPicker.setValue(1);
                return;
            }
            return;
        }

        // 上限値から移動した場合は小数セレクタを元に戻す
        if (oldVal == 0) {
            return;
        }

        // Moving to the blank from the limit also restores the full decimal labels, selecting
        // index 1, which is .0.
        if (limit == Integer.parseInt((String) values.get(oldVal))) {
            otherPicker.setDisplayedValues(decimalLabels);
            otherPicker.setMaxValue(decimalLabels.length - 1);
            otherPicker.setMinValue(0);
            otherPicker.setValue(1);
            return;
        }
    }
}
