/*
 * Process-wide wrapper around the legacy android.hardware.Camera, reached through getInstance.
 * setContext must come before open, which reads the context's orientation. open then opens the
 * camera, chooses the focus mode and preview size, sets display orientation and image settings,
 * allocates one preview buffer sized from the chosen size, and registers PreviewBufferCallback to
 * pass frames to the callback given in setPreviewCallback. startPreview binds a surface and has an
 * effect only after a successful open; release stops and frees everything so a later open starts
 * fresh. open, release and getPreviewSize synchronize on the instance, while the other methods do
 * not.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CameraManager {

    /**
     * Eagerly created single instance; all callers share its camera and buffer.
     */
    private static final CameraManager instance = new CameraManager();

    private Camera camera = null;
    private Camera.PreviewCallback previewCallback;
    private boolean continuousFocus = false;
    private boolean autoFocus = false;
    private boolean hasFocusSupport = false;
    private final FocusState focusState = new FocusState();
    private Context context = null;
    /**
     * Single buffer reused for every frame; null whenever no camera is open, so open allocates it
     * again after release or failure.
     */
    private byte[] previewBuffer = null;
    private final String logTag = CameraManager.class.getSimpleName();

    public static CameraManager getInstance() {
        return instance;
    }

    /**
     * Chooses the target size from the window's long and short sides regardless of orientation:
     * 1920x1080 when the window is at least that large on both sides, otherwise 1280x720. A
     * 1080x2340 window has sides 2340 and 1080 and targets 1920x1080.
     */
    private void selectPreviewSize(int windowWidth, int windowHeight) {
        int win_max = Math.max(windowWidth, windowHeight);
        int win_min = Math.min(windowWidth, windowHeight);
        int defaultMax = 1280;
        int defaultMin = 720;
        if (1920 <= win_max && 1080 <= win_min) {
            defaultMax = 1920;
            defaultMin = 1080;
        }
        findClosestPreviewSize(windowWidth, windowHeight, defaultMax, defaultMin);
    }

    /**
     * Picks a supported size in priority order: an exact match of the window's sides if it is at
     * least 1280x720, applied at once; else the exact target size; else a size not below the
     * target, narrowed as described below; else the largest one recorded. Sides are compared as
     * long and short, so 720x1280 matches 1280x720. An empty size list makes the final get throw,
     * which open catches.
     */
    private void findClosestPreviewSize(int windowWidth, int windowHeight, int defaultMax, int defaultMin) {
        if (camera == null) {
            return;
        }

        List<Camera.Size> supportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();

        int win_max = Math.max(windowWidth, windowHeight);
        int win_min = Math.min(windowWidth, windowHeight);

        int over_def_max = 0;
        int over_def_min = 0;
        int def_size_index = -1;
        int over_def_index = -1;
        int largest_index = 0;
        int largest_max = 0;
        int largest_min = 0;
        for (int index = 0; index < supportedPreviewSizes.size(); ++index) {
            Camera.Size size = supportedPreviewSizes.get(index);
            int size_max = Math.max(size.width, size.height);
            int size_min = Math.min(size.width, size.height);

            if (size_max == win_max && size_min == win_min && 1280 <= size_max && 720 <= size_min) {
                setPreviewSize(size);
                return;
            }

            if (size_max == defaultMax && size_min == defaultMin) {
                def_size_index = index;
            }

            // 既定サイズ以上で最小のサイズを探す
            if (0 < over_def_max && 0 < over_def_min
                    || defaultMax > size_max || defaultMin > size_min) {
                // The outer test sends a size here once a candidate exists or when the size is
                // below the target; it replaces the candidate only if it reaches the target on
                // both sides and is strictly smaller on both. With target 1280x720, 1920x1080 then
                // 1600x900 ends on 1600x900, but 1920x1080 then 1440x1080 keeps 1920x1080 because
                // the short sides tie.
                if (defaultMax <= size_max && defaultMin <= size_min
                        && size_max < over_def_max && size_min < over_def_min) {
                    over_def_max = size_max;
                    over_def_index = index;
                    over_def_min = size_min;
                }
            } else {
                // The first size reaching the target on both sides becomes the initial candidate.
                over_def_max = size_max;
                over_def_index = index;
                over_def_min = size_min;
            }

            // Replaces the record when either side is larger, so after 1920x1080, a 1440x1440 size
            // wins on its short side alone.
            if (largest_max < size_max || largest_min < size_min) {
                largest_max = size_max;
                largest_index = index;
                largest_min = size_min;
            }
        }

        if (def_size_index >= 0) {
            setPreviewSize(supportedPreviewSizes.get(def_size_index));
        } else if (over_def_index >= 0) {
            setPreviewSize(supportedPreviewSizes.get(over_def_index));
        } else {
            setPreviewSize(supportedPreviewSizes.get(largest_index));
        }
    }

    /**
     * Selects the highest supported preview frame rate, then reads the parameters again before
     * setting auto white balance and auto antibanding, so the second write starts from what the
     * camera accepted. A null frame-rate list skips only the first write.
     */
    private void applyImageSettings() {
        if (camera == null) {
            return;
        }

        Camera.Parameters parameters;

        parameters = camera.getParameters();

        List<Integer> supported_frame_rate = parameters.getSupportedPreviewFrameRates();
        if (supported_frame_rate != null) {
            parameters.setPreviewFrameRate(Collections.max(supported_frame_rate));
            camera.setParameters(parameters);
        }

        parameters = camera.getParameters();
        parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        parameters.setAntibanding(Camera.Parameters.ANTIBANDING_AUTO);
        camera.setParameters(parameters);
    }

    /**
     * Records whether continuous-picture and auto focus are offered, comparing trimmed mode names.
     * Continuous-picture is applied when present; otherwise the focus mode is left unchanged and
     * only the internal state is marked AUTO. A null mode list returns before anything is recorded
     * or written.
     */
    private void configureFocus() {
        if (camera == null) {
            return;
        }

        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes == null) {
            return;
        }

        for (int i = 0; i < focusModes.size(); i++) {
            String mode;

            mode = focusModes.get(i).trim();

            if (mode.compareTo(android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == 0) {
                continuousFocus = true;
            }

            if (mode.compareTo(android.hardware.Camera.Parameters.FOCUS_MODE_AUTO) == 0) {
                autoFocus = true;
            }
        }

        if (continuousFocus) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            focusState.setState(FocusState.CONT_PICTURE);
        } else {
            focusState.setState(FocusState.AUTO);
        }

        setCenterFocusArea();
        camera.setParameters(parameters);
    }

    private void setCenterFocusArea() {
        Camera.Parameters camParas = camera.getParameters();
        if (camParas.getMaxNumFocusAreas() > 0 ){
            List<Camera.Area> focusArea = new ArrayList<Camera.Area>();
            Rect defaultRect = new Rect(0,0,0,0);
            focusArea.add(new Camera.Area(defaultRect, 1));
            camParas.setFocusAreas(focusArea);
        }
    }

    void setContext(Context c) {
        context = c;
    }

    void setPreviewCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
    }

    /**
     * An IOException from attaching the surface is logged and preview is not started.
     */
    void startPreview(SurfaceHolder surfaceHolder) {
        if (camera == null) {
            return;
        }

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException exception) {
            Log.e(logTag, "error occurred in setPreviewDisplay. e: " + exception.getMessage());
        }
    }

    /**
     * The camera delivers frames only while a callback buffer is queued, so the single shared
     * buffer is handed back before forwarding; data is that same array and the next frame can
     * overwrite it.
     */
    private class PreviewBufferCallback implements Camera.PreviewCallback {

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {

            camera.addCallbackBuffer(previewBuffer);

            if (previewCallback != null) {
                previewCallback.onPreviewFrame(data, camera);
            }
        }
    }

    /**
     * Tracks the focus mode chosen in configureFocus; release resets it to STOPPED.
     */
    private class FocusState {
        private static final int STOPPED = 0;
        private static final int AUTO = 1;
        private static final int CONT_PICTURE = 2;
        private int state = STOPPED;

        private void setState(final int state) {
            this.state = state;
        }
    }

    /**
     * Returns true at once when a camera is already open, without reapplying settings. The preview
     * size is chosen before the buffer is sized, since the buffer holds one full frame. Any
     * exception, including from a context never set through setContext, releases the camera,
     * clears the buffer and returns false.
     */
    synchronized boolean open(Camera.ErrorCallback errorCallback, int windowWidth, int windowHeight) {
        if (camera != null) {
            return true;
        }

        try {
            camera = Camera.open();
            camera.setErrorCallback(errorCallback);

            configureFocus();

            selectPreviewSize(windowWidth, windowHeight);

            int degrees = 0;

            // Portrait rotates the display 90 degrees; landscape and any other value leave 0,
            // which is not applied.
            switch (context.getApplicationContext().getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    degrees = 90;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    degrees = 0;
                    break;
            }

            if (0 < degrees) {
                camera.setDisplayOrientation(degrees);
            }

            applyImageSettings();

            Camera.Parameters parameters = camera.getParameters();

            if (previewBuffer == null) {
                // One frame in bytes, width times height times bits per pixel over 8; 1280x720 at
                // 12 bits per pixel gives 1,382,400.
                int preview_size = parameters.getPreviewSize().width * parameters.getPreviewSize().height
                        * ImageFormat.getBitsPerPixel(parameters.getPreviewFormat()) / 8;

                previewBuffer = new byte[preview_size];
            }

            // Frames reach PreviewBufferCallback only once a buffer is queued, hence
            // addCallbackBuffer right after registration.
            camera.setPreviewCallbackWithBuffer(new PreviewBufferCallback());

            camera.addCallbackBuffer(previewBuffer);

        } catch (Exception exception) {
            Log.e(logTag, "error occurred in open. e:" + exception.getMessage());
            if (camera != null) {
                camera.release();
                camera = null;
            }
            previewBuffer = null;
            return false;
        }
        return true;
    }

    /**
     * Returns false when no camera is open or its parameters are unavailable.
     */
    boolean setPreviewSize(Camera.Size size) {

        if (camera == null) {
            return false;
        }

        Camera.Parameters params = camera.getParameters();
        if (params == null) {
            return false;
        }

        params.setPreviewSize(size.width, size.height);
        camera.setParameters(params);
        return true;
    }

    /**
     * Stops autofocus and preview and detaches both callbacks before releasing the camera. A
     * second call is a no-op. If any step throws, the rest are skipped and the fields keep their
     * values.
     */
    synchronized void release() {
        if (camera != null) {
            try {
                camera.cancelAutoFocus();
                camera.stopPreview();
                camera.setErrorCallback(null);
                camera.setPreviewCallbackWithBuffer(null);
                camera.release();
                camera = null;
                previewBuffer = null;
                focusState.setState(FocusState.STOPPED);
            } catch (Exception exception) {
                Log.e(logTag, "error occurred in release. e:" + exception.getMessage());
            }
        }
    }

    /**
     * Returns null when no camera is open or the parameters cannot be read.
     */
    public synchronized Camera.Size getPreviewSize() {
        if (camera == null) {
            Log.d(logTag, "camera is null");
            return null;
        }

        try {
            return camera.getParameters().getPreviewSize();
        } catch (Exception e) {
            Log.d(logTag, "error occureed getPreviewSize. e:" + e.getMessage());
            return null;
        }
    }
}
