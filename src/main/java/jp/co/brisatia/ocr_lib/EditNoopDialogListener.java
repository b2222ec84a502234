/*
 * Dialog button handler whose body is empty, so a press does nothing beyond the dialog's own
 * behaviour.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class EditNoopDialogListener implements DialogInterface.OnClickListener {

    private final EditResultActivity activity;

    EditNoopDialogListener(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
