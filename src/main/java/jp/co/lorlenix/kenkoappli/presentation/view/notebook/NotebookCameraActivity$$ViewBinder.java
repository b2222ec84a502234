/*
 * Binds the camera screen's preview, clipping image and shutter button fields and attaches click
 * listeners to the shutter and close buttons. bind hands off to CameraUnbinder, whose constructor
 * does every lookup and listener setup at once. The unbinder keeps the target and both button
 * views until unbind clears them, and each listener holds both the unbinder and the activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;

public class NotebookCameraActivity$$ViewBinder<T extends NotebookCameraActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CameraUnbinder<>(target, finder, source);
    }

    protected static class CameraUnbinder<T extends NotebookCameraActivity> implements Unbinder {

        protected T target;

        private View shutterButtonView;
        private View closeButtonView;

        protected CameraUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.cameraView = finder.findRequiredViewAsType(source, R.id.cameraPreview,
                    "field 'cameraView'", CameraTextureView.class);
            target.previewClipView = finder.findRequiredViewAsType(source, R.id.previewClippingView,
                    "field 'previewClipView'", ImageView.class);

            // The shutter view is stored both in the activity's shutterButton field and here,
            // while the close button view is held only by the unbinder.
            this.shutterButtonView = target.shutterButton = finder.findRequiredView(source, R.id.cameraShutterButton,
                    "field 'shutterButton' and method 'onShutterClicked'");
            this.shutterButtonView.setOnClickListener(new ShutterClickListener(this, target));

            this.closeButtonView = finder.findRequiredView(source, R.id.cameraViewClose, "method 'onCameraActivityClose'");
            this.closeButtonView.setOnClickListener(new CloseClickListener(this, target));
        }

        @Override
        public void unbind() {
            // A second unbind throws rather than silently doing nothing, since the first cleared
            // target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.cameraView = null;
            target.previewClipView = null;
            target.shutterButton = null;
            shutterButtonView = null;
            closeButtonView = null;
            target = null;
        }
    }

}
