/*
 * Dialog button that closes the OCR screen, forgets the permission error dialog and clears
 * finishRequested, so the cancel and next buttons stop ignoring taps.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

class OcrRetryDialogListener implements DialogInterface.OnClickListener {

    private final OcrActivity activity;

    OcrRetryDialogListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
        activity.permissionErrorDialog = null;
        activity.finishRequested = false;
    }
}
