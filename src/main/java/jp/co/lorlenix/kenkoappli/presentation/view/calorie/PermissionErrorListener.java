/*
 * Closes the camera screen when the message dialog about the camera permission error is dismissed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

/**
 * Closes the camera screen once the camera permission error has been acknowledged.
 */
class PermissionErrorListener implements MessageDialog.CloseListener {
    final CameraActivity activity;

    PermissionErrorListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        // Finishing is the only reaction; the permission is not requested again here.
        activity.finish();
    }
}
