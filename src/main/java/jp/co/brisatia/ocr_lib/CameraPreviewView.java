/*
 * Surface view whose lifecycle drives the shared CameraManager: surface creation binds the holder
 * and starts preview, a size change starts preview once per started cycle, and destruction
 * releases the camera. Preview appears only if CameraManager.open succeeded beforehand, since
 * startPreview does nothing without a camera.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder = null;
    private boolean started = false;
    private final String logTag = CameraPreviewView.class.getSimpleName();

    public CameraPreviewView(Context context) {
        super(context);
        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * The started flag keeps repeated surfaceChanged calls from restarting preview until
     * stopCamera resets it.
     */
    public void startCamera() {
        if (started == false) {
            CameraManager cameraManager= CameraManager.getInstance();
            cameraManager.startPreview(holder);
            started = true;
        }
    }

    public void stopCamera() {
        if (started == true) {
            CameraManager.getInstance().release();
            started = false;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d(logTag, "surfaceChanged");
        startCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(logTag, "surfaceCreated");
        this.holder = holder;
        CameraManager cameraManager= CameraManager.getInstance();
        cameraManager.startPreview(this.holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(logTag, "surfaceDestroyed");
        // When stopCamera has already freed the camera this release is a no-op; when started was
        // false, it is the call that frees it.
        stopCamera();
        CameraManager.getInstance().release();
    }
}
