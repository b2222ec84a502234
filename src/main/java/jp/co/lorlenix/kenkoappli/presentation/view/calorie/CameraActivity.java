/*
 * Camera screen for meal photos that keeps the current photo in the CaloriePhotoHolder singleton.
 * onCreate either starts the camera at once or waits for the permission result. startCamera sets
 * the layout, binds the views and builds the ActionPresenter. The screen switches between a
 * shutter state (live preview and shutter button) and a preview state (captured bitmap with retake
 * and analyze buttons). refreshPreview chooses between them based on whether the holder has a
 * bitmap. Analyze starts MealPhotoAnalysisResultActivity and finishes this screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CaloriePhotoHolder;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presenter.list.ActionPresenter;
import jp.co.lorlenix.kenkoappli.presenter.list.ActionView;

public final class CameraActivity extends BaseActivity implements CameraTextureView.PictureCallbackListener, ActionView {

    /**
     * onRequestPermissionsResult checks only the first entry, which is CAMERA.
     */
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    CameraTextureView mCameraView;
    ImageView mPreviewClipView;
    View mAdviceView;
    View mReTakeButton;
    View mShutterButton;
    View mAnalyzeButton;
    private ActionPresenter presenter;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CaloriePhotoHolder.INSTANCE.recycle();
        // Below Android M, or when the permission is already held, the camera starts immediately.
        // Otherwise a request is issued and startCamera waits for onRequestPermissionsResult.
        if (checkCameraPermission()) {
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Must match the code passed to requestPermissions in checkCameraPermission; results
            // with other codes are ignored.
            case 999:
                // Empty result arrays count as a denial, so the dialog is shown and the camera is
                // not started.
                if (permissions.length > 0 && grantResults.length > 0 &&
                        TextUtils.equals(permissions[0], Manifest.permission.CAMERA) &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {

                    // dialog表示
                    final String title = getString(R.string.camera_permission_error_title);
                    final String message = getString(R.string.camera_permission_error_message);
                    showDialog(new DialogModel(title, message), new PermissionErrorListener(this));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs while the permission request is still pending; refreshPreview returns early
        // then, because the views are not bound yet.
        refreshPreview();
    }

    private boolean checkCameraPermission() {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(CAMERA_PERMISSIONS, 999);
            return false;
        }
    }

    private void startCamera() {
        // Views exist only after this layout is set and bound; until then every view field is
        // null.
        presenter = new ActionPresenter(this, this);
        setContentView(R.layout.calorie_activity_check_camera);
        ButterKnife.bind(this);

        // set clipping view
        mCameraView.setClippingView(mPreviewClipView);
        refreshPreview();
    }

    private void refreshPreview() {

        // mPreviewClipView is assigned only by ButterKnife.bind in startCamera, so this guard
        // keeps onResume from touching unbound views.
        if (mPreviewClipView == null) {
            return;
        }
        final Bitmap previewPhoto = CaloriePhotoHolder.INSTANCE.getBitmap();
        if (previewPhoto == null) {
            showShutterState();
            // Strictly above API 23. At 23 and below, this path sets the shutter state without
            // starting the preview.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mCameraView.startPreview();
            }
        } else {
            mPreviewClipView.setImageBitmap(previewPhoto);
            showPreviewState();
        }
    }

    @Override
    public void onAction() {
        // Stores the formatted current time as the held photo's path.
        final String currentTimeStr = DateUtils.toDateTimeString(DateUtils.now());

        CaloriePhotoHolder.INSTANCE.setPath(currentTimeStr);
    }

    void onCloseClicked() {
        finish();
    }

    void onShutterClicked() {
        // All controls are hidden while capturing; onPictureReady or onPictureFailed later
        // restores one of the two states.
        mCameraView.takePicture(this);

        // 撮影中状態に切り替え
        mAdviceView.setVisibility(View.INVISIBLE);
        mReTakeButton.setVisibility(View.INVISIBLE);
        mShutterButton.setVisibility(View.INVISIBLE);
        mAnalyzeButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPictureFailed() {
        showShutterState();
    }

    @Override
    public void onPictureReady(final Bitmap scaledBitmap) {
        // 撮影後の画面状態に切り替え
        CaloriePhotoHolder.INSTANCE.setBitmap(scaledBitmap);
        // The path is reset for the new bitmap before presenter.load runs.
        CaloriePhotoHolder.INSTANCE.setPath(null);
        mPreviewClipView.setImageBitmap(scaledBitmap);
        showPreviewState();
        presenter.load();
    }

    void onReTakeClicked() {
        showShutterState();
        // Restarts the preview on every API level, unlike refreshPreview, which starts it only
        // above M.
        mCameraView.startPreview();
    }

    void onAnalyzeClicked(final View v) {
        final Bitmap photo = CaloriePhotoHolder.INSTANCE.getBitmap();
        // With no held photo the tap has no effect and the view stays clickable.
        if (photo == null) {
            return;
        }
        // Makes the tapped view unclickable, so a second tap cannot start another result screen
        // before finish takes effect.
        v.setClickable(false);
        final Intent intent = MealPhotoAnalysisResultActivity.createIntent(this, null);
        startActivity(intent);

        finish();
    }

    /**
     * This method and showShutterState set opposite visibility for the same five views. The
     * preview state shows the clip image, retake and analyze; the shutter state shows the advice
     * view and the shutter button.
     */
    private void showPreviewState() {
        mPreviewClipView.setVisibility(View.VISIBLE);
        mAdviceView.setVisibility(View.INVISIBLE);
        mReTakeButton.setVisibility(View.VISIBLE);
        mShutterButton.setVisibility(View.INVISIBLE);
        mAnalyzeButton.setVisibility(View.VISIBLE);
    }

    private void showShutterState() {
        mPreviewClipView.setVisibility(View.INVISIBLE);
        mAdviceView.setVisibility(View.VISIBLE);
        mReTakeButton.setVisibility(View.INVISIBLE);
        mShutterButton.setVisibility(View.VISIBLE);
        mAnalyzeButton.setVisibility(View.INVISIBLE);
    }
}
