/*
 * Clear-button handler for a DecimalPickerDialog: reports an empty string for its field id through
 * the owner's callback.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class PickerClearListener implements DialogInterface.OnClickListener {
    final DecimalPickerDialog owner;
    final int fieldId;

    PickerClearListener(DecimalPickerDialog dialog, int id) {
        this.owner = dialog;
        this.fieldId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.callback.setDecimalItemValue(fieldId, "");
    }
}
