/*
 * Hosts the notebook web page and carries out the native actions the page asks for, reporting each
 * outcome back to it. Every onCreate first starts a password screen (request 102); on success the
 * presenter refreshes, and onNotebookError then shows an alert or loads the notebook URL and
 * attaches this activity as the page's bridge. Camera, QR, import and export requests check
 * permissions, then launch the camera screen, a scanner, a file picker or a presenter call.
 * Results return through onActivityResult, onRequestPermissionsResult, the chooser callbacks or
 * the onNotebookResult overloads, which call back into the web view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.afollestad.materialdialogs.folderselector.FileChooserDialog;

import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.ResultCode2;
import jp.co.lorlenix.kenkoappli.c.a.notebook.NotebookPresenter;
import jp.co.lorlenix.kenkoappli.c.a.notebook.NotebookView;
import jp.co.lorlenix.kenkoappli.commons.util.PermissionUtils;
import jp.co.lorlenix.kenkoappli.commons.util.StringUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.NotebookLoginKeyModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.view.NotebookWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * NotebookActivity class
 * <p>
 * Handles the loading of the URL into the WebView and the webView event deligation
 * </p>
 */
public final class NotebookActivity extends BaseActivity implements NotebookView, NotebookWebView.NotebookBridge, FileChooserDialog.FileCallback,
        HealthyWebView.LoadCallback, NavBar.OnLeftClickListener {

    private static final String INTENT_PUSH_PAYLOAD =
            NotebookActivity.class.getName() + ".INTENT_PUSH_PAYLOAD";
    private static final String BUNDLE_REQUEST_TYPE =
            NotebookActivity.class.getName() + ".BUNDLE_REQUEST_TYPE";
    private static final String BUNDLE_EXPORT_TOKEN =
            NotebookActivity.class.getName() + ".BUNDLE_EXPORT_TOKEN";
    private static final String BUNDLE_TRACE_KEY =
            NotebookActivity.class.getName() + ".BUNDLE_TRACE_KEY";

    /**
     * Camera permission serves photo capture (request 201) and QR scanning (202); storage
     * permissions serve export (203) and import (204).
     */
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    private static final String[] STORAGE_PERMISSIONS = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Filled by ButterKnife.bind in onCreate and cleared by the view binder's unbind.
     */
    NavBar navBar;
    NotebookWebView notebookWebView;

    private NotebookPresenter presenter;
    /**
     * Login key from the last successful onNotebookError, passed on export; not saved with
     * instance state, so after recreation it stays empty until authentication succeeds again.
     */
    private String loginKey;
    /**
     * Reset to null each time the picker opens, so a dismissal with no selection reads as a
     * cancel.
     */
    private File importFile;
    /**
     * Type from the page's last camera or QR request, echoed back in each camera and QR
     * completion.
     */
    private String requestType;
    /**
     * exportToken comes from the last export request and traceKey from buildUrl; both go to
     * presenter.exportNotebook and are saved with the instance state.
     */
    private String exportToken;
    private String traceKey;

    /**
     * Create new intent to start this activity
     *
     * @param context     the calling context
     * @param pushPayload the push payload passed on to the notebook
     * @return the new intent for starting the activity
     */
    public static Intent newIntent(final Context context, String pushPayload) {
        Intent intent = new Intent(context, NotebookActivity.class);
        intent.putExtra(INTENT_PUSH_PAYLOAD, pushPayload);
        return intent;
    }

    /**
     * A missing or empty extra becomes an empty string, so buildUrl appends an empty push_payload
     * value.
     */
    private String getPushPayload() {
        String pushPayload = getIntent().getStringExtra(INTENT_PUSH_PAYLOAD);
        if (TextUtils.isEmpty(pushPayload)) {
            pushPayload = "";
        }
        return pushPayload;
    }

    private void startCameraCapture() {
        startActivityForResult(
                NotebookCameraActivity.createIntent(getApplicationContext()),
                101
        );
    }

    private void exportNotebook() {
        presenter.exportNotebook(loginKey, exportToken, traceKey);
    }

    private void openFilePicker() {
        importFile = null;
        // The picker starts in the public Downloads directory and lists only .txt files; a
        // selection is imported only when the dialog is dismissed.
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        FileChooserDialog.Builder dialog = new FilePickerDialog.FilePickerDialogBuilder(NotebookActivity.this);
        dialog.initialPath(downloadDir.getAbsolutePath());
        dialog.extensionsFilter(new String[]{".txt"});
        dialog.show(NotebookActivity.this);
    }

    private void startQrCodeScan() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        // Scans only QR formats, in either orientation, with no beep and no saved barcode image.
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(false);
        integrator.initiateScan();
    }

    private void onAuthCancelled() {
        navigateToHome();
    }

    @Override
    public void onLoadError() {
        showMaintenanceError();
    }

    @Override
    public void onLeftClick() {
        onAuthCancelled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes other than the scanner's own, so
        // camera (101) and auth (102) results fall through to the later branches.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Empty contents mean the scan was cancelled; the page gets CANCEL with zero header
            // and part code and a null divNumber.
            if (TextUtils.isEmpty(result.getContents())) {
                notebookWebView.onExecuteQrCodeCompleted(
                        ResultCode2.CANCEL.getCode(),
                        requestType,
                        0, 0, null, "");
            } else {
                int header = 1;
                int partCode = 1;
                int divNumber = 0;
                byte[] bytes = result.getRawBytes();
                // When the high nibble of the first raw byte is 3, header is that byte's low
                // nibble plus one, partCode the second byte's high nibble plus one, and divNumber
                // the eight bits from the second byte's low nibble and the third byte's high
                // nibble. For bytes 0x31, 0x25, 0x60 this gives header 2, partCode 3 and divNumber
                // 0x56, which is 86. Otherwise the values stay 1, 1 and 0.
                if ((bytes[0] & 0xf0) == 0x30) {
                    header = bytes[0] & 0xf;
                    header++;
                    partCode = (bytes[1] & 0xf0) >> 4;
                    partCode++;
                    divNumber = ((bytes[1] & 0xf) << 4) | ((bytes[2] & 0xf0) >> 4);
                }
                // Only the text is normalized; the numeric fields come from the raw bytes.
                String result_ = StringUtils.normalize(result.getContents());
                notebookWebView.onExecuteQrCodeCompleted(
                        ResultCode2.SUCCESS.getCode(),
                        requestType,
                        header, partCode, divNumber, result_);
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the page is not answered here; the photo file goes to the
                // presenter.
                File photoFile =
                        (File) data.getSerializableExtra(NotebookCameraActivity.INTENT_PHOTO_FILE);
                presenter.convertPhotoToBase64(photoFile);
            } else if (resultCode == RESULT_CANCELED) {
                notebookWebView.onExecuteCameraCompleted(
                        ResultCode2.CANCEL.getCode(),
                        requestType,
                        "");
            } else {
                // Any other code, such as the camera screen's -99 after a failed save, is reported
                // as FAILURE.
                notebookWebView.onExecuteCameraCompleted(
                        ResultCode2.FAILURE.getCode(),
                        requestType,
                        "");
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                ScreenTracker.track(MenuItem.MEDICINE);
                presenter.refresh();
                // The progress dialog shown here is dismissed in onNotebookError.
                showProgressDialog();
            } else {
                // Any result other than RESULT_OK, including backing out, sends the user home.
                onAuthCancelled();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notebook_activity_notebook);
        // Must run before navBar is used, since it fills the view fields.
        ButterKnife.bind(this);
        navBar.setOnLeftLabelClickListener(this);

        if (savedInstanceState != null) {
            requestType = savedInstanceState.getString(BUNDLE_REQUEST_TYPE);
            exportToken = savedInstanceState.getString(BUNDLE_EXPORT_TOKEN);
            traceKey = savedInstanceState.getString(BUNDLE_TRACE_KEY);
        }

        // The password screen starts on every create, including after recreation, so the notebook
        // appears only once the password is confirmed again.
        presenter = new NotebookPresenter(getApplicationContext(), this);
        // show the auth screen
        startActivityForResult(
                PremiumPassAuthActivity.createIntent(this, R.string.notebook_confirm_password),
                102);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, leaves the page's request
        // unanswered; request code 0 from onLocationPermissionDenied has no branch here.
        if (grantResults.length > 0) {
            if (requestCode == 201) {
                // If any permission in the group is refused, the page receives FAILURE, with
                // requestType echoed for camera and QR.
                if (PermissionUtils.allGranted(grantResults)) {
                    startCameraCapture();
                } else {
                    notebookWebView.onExecuteCameraCompleted(
                            ResultCode2.FAILURE.getCode(),
                            requestType,
                            "");
                }
            } else if (requestCode == 202) {
                if (PermissionUtils.allGranted(grantResults)) {
                    startQrCodeScan();
                } else {
                    notebookWebView.onExecuteQrCodeCompleted(
                            ResultCode2.FAILURE.getCode(),
                            requestType,
                            0, 0, null, "");
                }
            } else if (requestCode == 204) {
                if (PermissionUtils.allGranted(grantResults)) {
                    openFilePicker();
                } else {
                    notebookWebView.onExecuteImportCompleted(
                            ResultCode2.FAILURE.getCode(),
                            "",
                            "");
                }
            } else if (requestCode == 203) {
                if (PermissionUtils.allGranted(grantResults)) {
                    exportNotebook();
                } else {
                    notebookWebView.onExecuteExportCompleted(
                            ResultCode2.FAILURE.getCode(),
                            "",
                            "");
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These values let a camera, scanner, permission or export round trip finish in a
        // recreated activity.
        outState.putString(BUNDLE_REQUEST_TYPE, requestType);
        outState.putString(BUNDLE_EXPORT_TOKEN, exportToken);
        outState.putString(BUNDLE_TRACE_KEY, traceKey);
    }

    @Override
    public void onLocationPermissionDenied() {
        // Requests fine location with code 0, which onRequestPermissionsResult does not handle.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION }, 0);
    }

    @Override
    @SuppressLint("NewApi")
    public void onImportRequested() {
        // Opens the picker now, or after storage request 204 is answered; requestPermissions needs
        // API 23, hence the NewApi suppression.
        if (PermissionUtils.hasPermissions(this, STORAGE_PERMISSIONS)) {
            openFilePicker();
        } else {
            requestPermissions(STORAGE_PERMISSIONS, 204);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onQrCodeRequested(String type) {
        // The type is stored before any permission prompt, so the later completion, granted or
        // not, echoes it.
        requestType = type;
        if (PermissionUtils.hasPermissions(this, CAMERA_PERMISSIONS)) {
            startQrCodeScan();
        } else {
            requestPermissions(CAMERA_PERMISSIONS, 202);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onCameraRequested(String type) {
        requestType = type;
        if (PermissionUtils.hasPermissions(this, CAMERA_PERMISSIONS)) {
            startCameraCapture();
        } else {
            requestPermissions(CAMERA_PERMISSIONS, 201);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onExportRequested(String token) {
        // The token is stored first because exportNotebook may run later, once request 203 is
        // granted.
        exportToken = token;
        if (PermissionUtils.hasPermissions(this, STORAGE_PERMISSIONS)) {
            exportNotebook();
        } else {
            requestPermissions(STORAGE_PERMISSIONS, 203);
        }
    }

    @Override
    public void onFileSelection(FileChooserDialog dialog, File file) {
        // Only records the choice; the import starts when the chooser is dismissed.
        importFile = file;
    }

    @Override
    public void onFileChooserDismissed(FileChooserDialog dialog) {
        // A null importFile means the chooser closed with no selection, which the page receives as
        // CANCEL with empty name and content.
        if (importFile != null) {
            presenter.importFile(importFile);
        } else {
            notebookWebView.onExecuteImportCompleted(
                    ResultCode2.CANCEL.getCode(),
                    "",
                    "");
        }
    }

    @Override
    public void onNotebookError(NotebookLoginKeyModel model, String baseUrl, NotebookError error) {
        // A non-null error shows an alert with its message; otherwise the login key is kept for
        // export and the notebook URL is loaded.
        dismissProgressDialog();
        if (error != null) {
            String title = getResources().getString(R.string.LT0001);
            DialogModel dialogModel = new DialogModel(title, error.getMessage());
            createAlertDialog(dialogModel);
        } else {
            loginKey = model.getLoginKey();
            String url = buildUrl(model, baseUrl, getPushPayload());
            notebookWebView.loadUrl(url);
            notebookWebView.setBridgeInterface(this);
        }
    }

    @Override
    public void onNotebookResult(boolean success, String errorCode, String errorMessage) {
        // Export outcome: the error code and message pass through unchanged, and only success
        // picks SUCCESS over FAILURE.
        ResultCode2 resultCode = success
                ? ResultCode2.SUCCESS
                : ResultCode2.FAILURE;
        notebookWebView.onExecuteExportCompleted(
                resultCode.getCode(),
                errorCode,
                errorMessage
        );
    }

    @Override
    public void onNotebookResult(ResultCode2 result, String fileName, String encodedContent) {
        notebookWebView.onExecuteImportCompleted(
                result.getCode(),
                fileName,
                encodedContent
        );
    }

    @Override
    public void onNotebookResult(boolean success, String url) {
        // Camera outcome: a success returns the URL with the stored requestType, a failure an
        // empty string.
        if (success) {
            notebookWebView.onExecuteCameraCompleted(
                    ResultCode2.SUCCESS.getCode(),
                    requestType,
                    url);
        } else {
            notebookWebView.onExecuteCameraCompleted(
                    ResultCode2.FAILURE.getCode(),
                    requestType,
                    "");
        }
    }

    private String buildUrl(NotebookLoginKeyModel model, String baseUrl, String payload) {
        // Side effect: later exports use the trace key from the most recent URL build.
        traceKey = model.getTraceKey();
        // With key k, token t, initial flag true and an empty payload, the query reads
        // ?alliance_site_id=00&alliance_site_login_key=k&alliance_site_login_token=t&initial_flag=1&push_payload=&alliance_site_trace_key=
        // followed by the trace key.
        return baseUrl + "/kenkoappli/?alliance_site_id=" + "00" +
                "&alliance_site_login_key=" + model.getLoginKey() +
                "&alliance_site_login_token=" + model.getLoginToken() +
                "&initial_flag=" + (model.isInitialFlag() ? "1" : "0") +
                "&push_payload=" + payload +
                "&alliance_site_trace_key=" + traceKey;
    }

    @Override
    public void onTitleReceived(String title) {
        // Does nothing.
    }

    /**
     * Each time it starts, the chooser registers InactivityTimer's touch listener on its dialog.
     */
    public static class FilePickerDialog extends FileChooserDialog {

        @Override
        public void onStart() {
            super.onStart();
            InactivityTimer.attachTouchListener(getActivity(), getDialog());
        }

        /**
         * Its build returns a FilePickerDialog instead of the base dialog; the type bound requires
         * an activity that is both an AppCompatActivity and a FileCallback.
         */
        static class FilePickerDialogBuilder extends FileChooserDialog.Builder {

            <ActivityType extends AppCompatActivity & FileChooserDialog.FileCallback> FilePickerDialogBuilder(
                    ActivityType activity) {
                super(activity);
            }

            @Override
            public FileChooserDialog build() {
                FilePickerDialog dialog = new FilePickerDialog();
                Bundle bundle = new Bundle();
                // The builder goes into the arguments under "builder", where FileChooserDialog
                // reads its settings back.
                bundle.putSerializable("builder", this);
                dialog.setArguments(bundle);
                return dialog;
            }
        }
    }
}
