/*
 * Camera screen that takes one photo, saves it through FilePresenter and returns the file to the
 * caller. onCreate binds the views and links the preview to its clipping view. A shutter click
 * asks the camera view for a picture, the bitmap goes to the presenter, and onFileSaved sets the
 * result and finishes. Closing finishes with RESULT_CANCELED instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.io.File;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.c.a.notebook.FilePresenter;
import jp.co.lorlenix.kenkoappli.c.a.notebook.FileView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;

public class NotebookCameraActivity extends BaseActivity implements
        CameraTextureView.PictureCallbackListener,
        FileView {

    public static final String INTENT_PHOTO_FILE =
            NotebookCameraActivity.class.getName() + ".INTENT_PHOTO_FILE";

    CameraTextureView cameraView;

    ImageView previewClipView;

    View shutterButton;

    /**
     * Blocks a second takePicture while one is in progress; cleared on a shutter click, set again
     * when the picture fails or its bitmap is handed to the presenter.
     */
    private boolean shutterReady;
    private FilePresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, NotebookCameraActivity.class);
    }

    void onCameraActivityClose() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notebook_activity_notebook_camera);
        ButterKnife.bind(this);
        presenter = new FilePresenter(getApplicationContext(), this);
        cameraView.setClippingView(previewClipView);
        shutterReady = true;
    }

    void onShutterClicked() {
        if (!shutterReady) {
            return;
        }
        shutterReady = false;
        cameraView.takePicture(this);
    }

    @Override
    public void onPictureFailed() {
        shutterReady = true;
    }

    @Override
    public void onPictureReady(Bitmap bitmap) {
        presenter.savePhoto(bitmap);
        shutterReady = true;
    }

    @Override
    public void onFileSaved(boolean success, File photoFile) {
        Intent intent = new Intent();
        if (success) {
            intent.putExtra(INTENT_PHOTO_FILE, photoFile);
            setResult(Activity.RESULT_OK, intent);
        } else {
            // This is neither RESULT_OK nor RESULT_CANCELED, so NotebookActivity reports it to the
            // page as a failure rather than a cancel.
            setResult(-99, intent);
        }
        finish();
    }
}
