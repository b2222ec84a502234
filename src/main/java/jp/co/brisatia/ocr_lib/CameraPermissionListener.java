/*
 * Dialog button handler that asks Android for the camera permission again. The answer comes back
 * to the activity's permission result callback, matched by cameraPermissionRequestCode.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

class CameraPermissionListener implements DialogInterface.OnClickListener {

    private final OcrActivity activity;

    CameraPermissionListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, activity.cameraPermissionRequestCode);
    }
}
