/*
 * Shows the camera preview in a TextureView and crops taken pictures to the on-screen area of an
 * optional clipping view. Surface callbacks drive the camera: when the surface appears, the camera
 * is reopened, the clip geometry measured and the preview started; when the surface is destroyed,
 * the camera is released. takePicture hands a PictureProcessor to the CameraController, whose
 * onPictureTaken decodes, crops and rotates the picture bytes on a single background thread and
 * posts the result to the listener through mainHandler. previewRect and clipRect are written on
 * the UI thread and read on that worker, so both are guarded by lock. setClippingView must be
 * called before the surface becomes available, since the clip is measured only then.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

public final class CameraTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = CameraTextureView.class.getSimpleName();
    /**
     * A shared 90-degree rotation applied while cropping, because the picture is rotated against
     * the preview.
     */
    private static final Matrix rotationMatrix = new Matrix();
    /**
     * Created without a Looper argument, so it posts to the thread that first initializes this
     * class; both picture outcomes are delivered through it.
     */
    private static final Handler mainHandler = new Handler();

    static {
        CameraTextureView.rotationMatrix.postRotate(90f);
    }

    private final CameraController cameraController;
    private final Object lock = new Object();
    private final RectF previewRect = new RectF();
    private final RectF clipRect = new RectF();
    /**
     * A single worker, so picture decoding runs off the UI thread and pictures are processed one
     * at a time in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private View clippingView;

    public CameraTextureView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.cameraController = new CameraController(context);
        this.setSurfaceTextureListener(this);
    }

    private static int clamp(final int value, final int min, final int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Records the preview's and the clipping view's bounds in window coordinates, so both
     * rectangles share one origin and their difference gives the clip's offset within the preview.
     * Without a clipping view the clip is the whole preview.
     */
    private void updateClipRect() {
        synchronized (lock) {
            final int[] loc = new int[2];
            this.getLocationInWindow(loc);
            int left = loc[0];
            int top = loc[1];
            int right = left + this.getWidth();
            int bottom = top + this.getHeight();
            this.previewRect.set(left, top, right, bottom);
            if (this.clippingView == null) {
                this.clipRect.set(this.previewRect);
            } else {
                this.clippingView.getLocationInWindow(loc);
                left = loc[0];
                top = loc[1];
                right = left + this.clippingView.getWidth();
                bottom = top + this.clippingView.getHeight();
                this.clipRect.set(left, top, right, bottom);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Camera.Size size = this.cameraController.getPictureSize();
        final float ratio = (float) size.width / (float) size.height;
        // Sizes the view to the full screen width and a height scaled by the picture's
        // width-to-height ratio, since the picture is rotated against the preview. For a 4000x3000
        // picture on a 1080-pixel-wide screen the ratio is 1.333 and the height is 1440.
        final int height = (int) (ratio * getResources().getDisplayMetrics().widthPixels);
        final ViewGroup.LayoutParams params = this.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = height;
        this.setLayoutParams(params);
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int w, final int h) {
        this.cameraController.reopenCamera();
        this.updateClipRect();
        this.startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int w, final int h) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        this.cameraController.releaseCamera();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
    }

    public void setClippingView(final View v) {
        this.clippingView = v;
    }

    public void startPreview() {
        final SurfaceTexture previewSurfaceTexture = this.getSurfaceTexture();
        this.cameraController.startPreview(previewSurfaceTexture);
    }

    public void takePicture(final PictureCallbackListener callbackListener) {
        final PictureProcessor pictureProcessor = new PictureProcessor(callbackListener);
        this.cameraController.takePicture(pictureProcessor);
    }

    public interface PictureCallbackListener {
        void onPictureReady(final Bitmap picture);

        void onPictureFailed();
    }

    private final class PictureProcessor implements Camera.PictureCallback {

        private final PictureCallbackListener listener;

        PictureProcessor(final PictureCallbackListener listener) {
            this.listener = listener;
        }

        private Bitmap cropBitmap(final Bitmap original) {
            final Rect cropRect = this.computeCropRect(original);
            return Bitmap.createBitmap(original, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), CameraTextureView.rotationMatrix, false);
        }

        // The picture is rotated by 90 degrees against the preview, so the axes are swapped.
        private Rect computeCropRect(final Bitmap original) {
            final float originalWidth = original.getWidth();
            final float originalHeight = original.getHeight();
            final int left;
            final int top;
            final int right;
            final int bottom;
            synchronized (CameraTextureView.this.lock) {
                // Takes the smaller of the two axis scales as the factor from preview pixels to
                // picture pixels. Example: a 4000x3000 picture and a 1080x1440 preview give
                // min(4000/1440, 3000/1080) = 2.78. A 1080x1080 clip 180 pixels below the preview
                // top then gives crop sizes of 3000, top 500 and left 0, so bottom is 3500 and
                // right is 3000.
                final float originalPreviewRatio = Math.min(originalWidth / CameraTextureView.this.previewRect.height(), originalHeight / CameraTextureView.this.previewRect.width());
                final int cropWidth = (int) (CameraTextureView.this.clipRect.height() * originalPreviewRatio);
                final int cropHeight = (int) (CameraTextureView.this.clipRect.width() * originalPreviewRatio);
                top = (int) ((CameraTextureView.this.clipRect.top - CameraTextureView.this.previewRect.top) * originalPreviewRatio);
                left = (int) ((CameraTextureView.this.clipRect.left - CameraTextureView.this.previewRect.left) * originalPreviewRatio);
                bottom = top + cropWidth;
                right = left + cropHeight;
            }
            // In the example the swapped values become Rect(left 500, top 0, right 3500, bottom
            // 3000). Clamping keeps every edge inside the bitmap, so Bitmap.createBitmap gets
            // in-range coordinates.
            return new Rect(CameraTextureView.clamp(top, 0, (int) originalWidth), CameraTextureView.clamp(left, 0, (int) originalHeight), CameraTextureView.clamp(bottom, 0, (int) originalWidth), CameraTextureView.clamp(right, 0, (int) originalHeight));
        }

        @Override
        public void onPictureTaken(final byte[] data, final Camera camera) {
            // Runs on the executor; both outcomes are posted back through mainHandler, so the
            // listener is always called on that handler's thread.
            final Runnable task = () -> {
                final Bitmap original = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (original == null) {
                    Logger.error(CameraTextureView.TAG, "Failed to take picture");
                    CameraTextureView.mainHandler.post(this.listener::onPictureFailed);
                    return;
                }
                final Bitmap croppedBitmap = this.cropBitmap(original);
                // The original is recycled once the crop exists, so only the cropped, rotated
                // bitmap is handed on.
                original.recycle();
                CameraTextureView.mainHandler.post(() -> this.listener.onPictureReady(croppedBitmap));
            };
            CameraTextureView.this.executor.submit(task);
        }
    }
}
