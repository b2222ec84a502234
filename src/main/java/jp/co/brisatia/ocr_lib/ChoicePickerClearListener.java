/*
 * Clear-button handler for an IntegerPickerDialog: reports an empty string for its field id
 * through the owner's callback.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class ChoicePickerClearListener implements DialogInterface.OnClickListener {

    final IntegerPickerDialog owner;
    final int fieldId;

    ChoicePickerClearListener(IntegerPickerDialog dialog, int id) {
        this.owner = dialog;
        this.fieldId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.callback.setIntegerItemValue(fieldId, "");
    }
}
