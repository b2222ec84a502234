/*
 * When its dialog is dismissed, dialogShowing is cleared, so the validate button, which refuses
 * taps while a dialog shows, works again.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class DialogShowingResetDismissListener implements DialogInterface.OnDismissListener {

    private final EditResultActivity activity;

    DialogShowingResetDismissListener(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.dialogShowing = false;
    }
}
