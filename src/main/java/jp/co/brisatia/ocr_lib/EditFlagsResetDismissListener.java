/*
 * Dismissing the dialog clears resultPending and dialogShowing, so the validate button, which
 * checks both flags, accepts the next tap again.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class EditFlagsResetDismissListener implements DialogInterface.OnDismissListener {

    private final EditResultActivity activity;

    EditFlagsResetDismissListener(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.resultPending = false;
        activity.dialogShowing = false;
    }
}
