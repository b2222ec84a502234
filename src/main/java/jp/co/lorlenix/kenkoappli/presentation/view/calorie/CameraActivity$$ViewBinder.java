/*
 * ButterKnife binder for CameraActivity. The Unbinder's constructor finds the camera preview, the
 * clipping image, the advice view and four buttons. It copies six of these into the activity's
 * fields and attaches a listener object, built from this unbinder and the target, to each button.
 * unbind reverses this by clearing those fields and detaching every listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;

public final class CameraActivity$$ViewBinder implements ViewBinder<CameraActivity> {

    @Override
    public Unbinder bind(final Finder finder, final CameraActivity target, final Object source) {
        return new CameraUnbinder(target, finder, source);
    }

    static final class CameraUnbinder implements Unbinder {

        /**
         * Set to null by unbind, which marks the bindings as cleared.
         */
        private CameraActivity target;

        /**
         * The buttons are kept here as well as on the target so unbind can detach their listeners,
         * including the close button, which has no field on the activity.
         */
        private View reTakeButton;
        private View shutterButton;
        private View analyzeButton;
        private View closeButton;

        CameraUnbinder(final CameraActivity target, final Finder finder, final Object source) {
            this.target = target;
            // Each required lookup throws if its id is missing; the quoted text names the field or
            // method in that error.
            target.mCameraView = finder.findRequiredViewAsType(source, R.id.calorieCameraPreview, "field 'mCameraView'", CameraTextureView.class);
            target.mPreviewClipView = finder.findRequiredViewAsType(source, R.id.caloriePreviewClippingView, "field 'mPreviewClipView'", ImageView.class);
            target.mAdviceView = finder.findRequiredView(source, R.id.characterAdviceView, "field 'mAdviceView'");

            reTakeButton = finder.findRequiredView(source, R.id.cameraReTakeButton, "field 'mReTakeButton' and method " + "'onReTakeClicked'");
            target.mReTakeButton = reTakeButton;
            reTakeButton.setOnClickListener(new CameraRetakeListener(this, target));

            shutterButton = finder.findRequiredView(source, R.id.calorieCheckShutterButton, "field 'mShutterButton' and " + "method 'onShutterClicked'");
            target.mShutterButton = shutterButton;
            shutterButton.setOnClickListener(new ShutterListener(this, target));

            analyzeButton = finder.findRequiredView(source, R.id.cameraAnalyze, "field 'mAnalyzeButton' and method " + "'onAnalyzeClicked'");
            target.mAnalyzeButton = analyzeButton;
            analyzeButton.setOnClickListener(new AnalyzeListener(this, target));

            // Only a click listener is attached here. No activity field receives this view, so
            // unbind clears just the local reference.
            closeButton = finder.findRequiredView(source, R.id.cameraViewClose, "method 'onCloseClicked'");
            closeButton.setOnClickListener(new CameraCloseListener(this, target));
        }

        @Override
        public void unbind() {
            // A second unbind throws here instead of failing on the already-nulled button
            // references.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mCameraView = null;
            target.mPreviewClipView = null;
            target.mAdviceView = null;
            target.mReTakeButton = null;
            target.mShutterButton = null;
            target.mAnalyzeButton = null;
            // Listeners are detached before the references are dropped, so the buttons no longer
            // hold listener objects built with this unbinder and the activity.
            reTakeButton.setOnClickListener(null);
            reTakeButton = null;
            shutterButton.setOnClickListener(null);
            shutterButton = null;
            analyzeButton.setOnClickListener(null);
            analyzeButton = null;
            closeButton.setOnClickListener(null);
            closeButton = null;
            target = null;
        }
    }
}
