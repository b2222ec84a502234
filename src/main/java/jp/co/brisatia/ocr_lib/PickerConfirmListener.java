/*
 * Turns the two wheel positions of a DecimalPickerDialog into one decimal string and reports it
 * with the field id through the owner's callback. Index 0 on either wheel counts as blank.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.List;

class PickerConfirmListener implements DialogInterface.OnClickListener {
    final DecimalPickerDialog owner;
    final NumberPicker intPicker;
    final NumberPicker decimalPicker;
    final List values;
    final String[] decimalLabels;
    final int minValue;
    final int fieldId;

    PickerConfirmListener(DecimalPickerDialog dialog, NumberPicker intSelector, NumberPicker decimalSelector, List pickerValues, String[] decimals, int rangeMin, int id) {
        this.owner = dialog;
        this.intPicker = intSelector;
        this.decimalPicker = decimalSelector;
        this.values = pickerValues;
        this.decimalLabels = decimals;
        this.minValue = rangeMin;
        this.fieldId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int intValue = intPicker.getValue();
        int decimalValue = decimalPicker.getValue();
        String intText = (String)values.get(intValue);
        if (intValue == 0) {
            intText = "";
        }
        String decimalText = decimalLabels[decimalValue];
        if (decimalValue == 0) {
            decimalText = "";
        }

        StringBuilder resultDigitsText = new StringBuilder();
        resultDigitsText.append(intText);
        resultDigitsText.append(decimalText);

        // Both blank gives ""; a decimal alone is prefixed with the range minimum, so min 10 with
        // .5 gives "10.5"; an integer alone gets ".0", so 25 gives "25.0". When the decimal wheel
        // is locked to its single .0 entry its index is 0, so 100 still yields "100.0".
        if (intText.equals("")
                && !decimalText.equals("")) {
            resultDigitsText.insert(0, String.valueOf(minValue));
        } else if (!intText.equals("")
                && decimalText.equals("")) {
            resultDigitsText.append(".0");
        }

        owner.callback.setDecimalItemValue(fieldId, resultDigitsText.toString());
    }
}
