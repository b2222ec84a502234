/*
 * On dismiss, both resultPending and dialogShowing are cleared, which re-enables the validate
 * button because it needs both false before sending.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class EditFlagsDismissListener implements DialogInterface.OnDismissListener {

    private final EditResultActivity activity;

    EditFlagsDismissListener(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.resultPending = false;
        activity.dialogShowing = false;
    }
}
