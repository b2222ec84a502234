/*
 * Handles a failure reported by the Android camera API. It logs the error code under the
 * activity's tag and shows the shared system error dialog.
 */
package jp.co.brisatia.ocr_lib;

import android.hardware.Camera;
import android.util.Log;

class CameraErrorCallback implements Camera.ErrorCallback {

    private final OcrActivity activity;

    CameraErrorCallback(OcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int error, Camera camera) {
        Log.e(activity.tag, "Camera.ErrorCallback onError. error: " + error);
        ActivityHelper.showSystemErrorDialog(activity);
    }
}
