/*
 * Dialog button that only clears resultPending, letting the validate and back buttons act again
 * once the dialog has been answered.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class ResultPendingResetClickListener implements DialogInterface.OnClickListener {

    private final EditResultActivity activity;

    ResultPendingResetClickListener(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.resultPending = false;
    }
}
