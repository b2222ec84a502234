/*
 * Clear-button handler for DatePickerFragment; it always passes the fixed field id read_edit_item2
 * and an empty string to the owner's clearItemValue callback.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class ClearDateListener implements DialogInterface.OnClickListener {
    final DatePickerFragment owner;

    ClearDateListener(DatePickerFragment dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.callback.clearItemValue(ViewIds.read_edit_item2, "");
    }
}
