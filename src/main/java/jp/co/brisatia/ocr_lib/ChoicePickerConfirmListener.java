/*
 * OK-button handler for an IntegerPickerDialog: the picker's current index selects an entry of
 * values, which is sent with the field id to the owner's callback.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.List;

class ChoicePickerConfirmListener implements DialogInterface.OnClickListener {
    final IntegerPickerDialog owner;
    final NumberPicker picker;
    final List values;
    final int fieldId;

    ChoicePickerConfirmListener(IntegerPickerDialog dialog, NumberPicker selector, List pickerValues, int id) {
        this.owner = dialog;
        this.picker = selector;
        this.values = pickerValues;
        this.fieldId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int selected = picker.getValue();
        String resultText = (String) values.get(selected);
        // Index 0 is the blank entry and is always reported as the empty string, whatever the list
        // holds there.
        if (selected == 0) {
            resultText = "";
        }

        owner.callback.setIntegerItemValue(fieldId, resultText);
    }
}
