/*
 * Dialog button handler with an empty body, so a press has no effect beyond what the dialog itself
 * does.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class EditNoopClickListener implements DialogInterface.OnClickListener {

    private final EditResultActivity activity;

    EditNoopClickListener(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
