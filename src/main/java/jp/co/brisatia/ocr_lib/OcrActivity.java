/*
 * Sets up the OCR engine and camera and feeds preview frames one at a time to an AnalyzeTask. It
 * ticks a list item when the engine reports a completed item whose large name equals that item's
 * label. setupItems builds inputItems and checkItems together, one CheckItem per ReadItem, and
 * libraryItems links each label to its mapping id. The engine is initialised in onCreate, started
 * with the camera in onResume, paused in onPause, and finalised in onDestroy, or in a
 * still-running task's onCancelled. runningTasks is both the lock and the record shared by the
 * camera callback, the tasks and onDestroy.
 */
package jp.co.brisatia.ocr_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisInfo;
import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisItemInfo;
import jp.co.torvora.kazashireader.io.AnalyzeFormatFiles;
import jp.co.torvora.kazashireader.jni.AnalyzerFormat;
import jp.co.torvora.kazashireader.jni.KzshAnalyzer;

/**
 * Camera screen: analyses the preview frames with the OCR engine, ticks the items read so far in
 * the list, and hands the read values to EditResultActivity on the next button.
 */
public class OcrActivity extends Activity {

    /** JSON keys of the health check items, in the order the screens use (index = mapping id). */
    static final String[] ITEM_KEYS = {
            "gender", "age", "visitdate", "bmi", "height", "weight", "ch014", "ch016", "ch019",
            "ch021", "ch023", "ch025", "ch027", "ch029", "ch035", "ch035_fblood_glucose", "ch039"};

    /** Item labels, shown in the list and matched against the large item names the engine reads. */
    static final int[] ITEM_LABELS = {
            StringResourceIds.sex_string, StringResourceIds.age_string, StringResourceIds.date_string,
            StringResourceIds.bmi_string, StringResourceIds.height_string, StringResourceIds.weight_string,
            StringResourceIds.systolic_blood_pressure_string, StringResourceIds.diastolic_blood_pressure_string,
            StringResourceIds.neutral_fat_string, StringResourceIds.hdl_cholesterol_string,
            StringResourceIds.ldl_cholesterol_string, StringResourceIds.ast_string, StringResourceIds.alt_string,
            StringResourceIds.gamma_gt_string, StringResourceIds.hba1c_string,
            StringResourceIds.fasting_blood_sugar_string, StringResourceIds.urinary_protein_string};

    final String tag = OcrActivity.class.getSimpleName();
    /**
     * Request code for the camera permission; onRequestPermissionsResult ignores any other code.
     */
    final int cameraPermissionRequestCode = 1;

    /**
     * While true, frames are ignored; a cancelled return from the edit screen resets it.
     */
    boolean finishRequested = false;
    /**
     * frameCallback adds at most one task at a time; every access holds this set's own lock.
     */
    final Set<AnalyzeTask> runningTasks = new HashSet<>();
    /**
     * Created in initEngine and filled by the engine on each analysis; updateRecognizedItems reads
     * it on the main thread.
     */
    KzshAnalysisInfo analysisInfo;
    /**
     * One entry per ITEM_KEYS index, built in onCreate.
     */
    final List<LibraryItem> libraryItems = new ArrayList<>();
    final List<ReadItem> inputItems = new ArrayList<>();
    /**
     * Rows of the list, one per input item in the same order, shown through checkItemAdapter.
     */
    final List<CheckItem> checkItems = new ArrayList<>();
    AlertDialog permissionErrorDialog;

    private final List<String> formatList = new OcrFormatList(this);
    private CheckItemAdapter checkItemAdapter;
    private CameraPreviewView previewView;
    /**
     * True only between a successful InitKzshAnalyzer and finalisation; it gates frame analysis
     * and the start, pause and finalise calls.
     */
    private boolean engineReady = false;
    /**
     * Set under the runningTasks lock in onDestroy, so a cancelled task can tell whether it must
     * finalise the engine.
     */
    private boolean destroyed = false;

    /**
     * An item of the format library: the name the engine reports and the input item it fills.
     */
    static class LibraryItem {
        final String aliasName1;
        final int mappingId;

        LibraryItem(String aliasName1, int mappingId) {
            this.aliasName1 = aliasName1;
            this.mappingId = mappingId;
        }
    }

    /**
     * Builds the blank read items, one per ITEM_KEYS entry.
     */
    static ArrayList<ReadItem> createReadItems() {
        // Each key gets its index as mapping id and an empty value, so "gender" is id 0 and
        // "ch039" id 16.
        ArrayList<ReadItem> items = new ArrayList<>();
        for (int i = 0; i < ITEM_KEYS.length; i++) {
            items.add(new ReadItem(ITEM_KEYS[i], i, ""));
        }
        return items;
    }

    /**
     * Analyses one preview frame on a worker thread and updates the recognised items afterwards.
     */
    class AnalyzeTask extends AsyncTask<Void, Void, Integer> {
        private final byte[] frame;
        private final int width;
        private final int height;

        AnalyzeTask(byte[] frame, int width, int height) {
            this.frame = frame;
            this.width = width;
            this.height = height;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // formatList holds one format, format_health.txt, at index 0.
            return KzshAnalyzer.execKzshAnalyzer(new AnalyzerFormat(0), frame, width, height,
                    0, 0, 0, 0, analysisInfo);
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Removing the task under the lock opens frameCallback to the next frame, even when
            // the analysis failed.
            synchronized (runningTasks) {
                runningTasks.remove(this);
            }
            // A negative engine result means failure; nothing is ticked and the next frame is
            // tried.
            if (result < 0) {
                Log.e(tag, "execKzshAnalyzer failed. result: " + result);
                return;
            }
            updateRecognizedItems();
        }

        @Override
        protected void onCancelled(Integer result) {
            // AsyncTask calls this instead of onPostExecute for a task that onDestroy cancelled,
            // after its doInBackground has returned.
            synchronized (runningTasks) {
                runningTasks.remove(this);
                // Only the last task to finish after destruction finalises the engine; before
                // destruction a cancel does nothing more.
                if (!destroyed || !runningTasks.isEmpty()) {
                    return;
                }
            }
            // The screen was destroyed while this analysis ran: the engine is finalized now.
            if (engineReady) {
                KzshAnalyzer.FinalKzshAnalyzer();
                engineReady = false;
            }
        }
    }

    /**
     * Starts an analysis of the frame unless one is still running or the screen is being left.
     */
    private final Camera.PreviewCallback frameCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Frames arriving before the engine is ready, after the next button, or without data
            // are dropped.
            if (!engineReady || finishRequested || data == null) {
                return;
            }
            synchronized (runningTasks) {
                // One analysis at a time: frames arriving while a task runs are skipped, not
                // queued.
                if (!runningTasks.isEmpty()) {
                    return;
                }
                Camera.Size size = CameraManager.getInstance().getPreviewSize();
                if (size == null) {
                    return;
                }
                // The camera reuses its buffer, so the task works on a copy.
                AnalyzeTask task = new AnalyzeTask(data.clone(), size.width, size.height);
                runningTasks.add(task);
                task.execute();
            }
        }
    };

    /**
     * Sets the value read for an item.
     */
    void setupReadItem(ReadItem item, String value) {
        item.setValue(value);
    }

    private void updateRecognizedItems() {
        // Walks the first getTotalRcgNum entries of the engine's item array, skipping incomplete
        // ones, and ticks each matching row; ticks are never removed here.
        for (int i = 0; i < analysisInfo.getTotalRcgNum(); ++i) {
            KzshAnalysisItemInfo itemInfo = analysisInfo.getItems()[i];
            if (!itemInfo.isCompleted()) {
                continue;
            }
            for (LibraryItem libraryItem : libraryItems) {
                // The name must equal the label text exactly. The mapping id is used as the row
                // index, which lines up when rows were built in mapping-id order as
                // createReadItems gives; ids past the end of the list are ignored.
                if (libraryItem.aliasName1.equals(itemInfo.getItemNameLarge())
                        && libraryItem.mappingId < checkItems.size()) {
                    checkItems.get(libraryItem.mappingId).setRecognized(true);
                }
            }
        }
        // Redraws once after all items rather than per tick.
        checkItemAdapter.notifyDataSetChanged();
    }

    private void setupItems(Parcelable[] readItems) {
        // Both lists are rebuilt together, so checkItems stays in step with inputItems.
        inputItems.clear();
        checkItems.clear();
        if (readItems == null) {
            inputItems.addAll(createReadItems());
        } else {
            for (Parcelable p : readItems) {
                inputItems.add((ReadItem) p);
            }
        }
        for (ReadItem item : inputItems) {
            // The label comes from the item's mapping id, so an item keeps its label whatever its
            // position.
            CheckItem checkItem = new CheckItem(getString(ITEM_LABELS[item.getMappingId()]));
            // An item that already has a value, such as one edited on the next screen, starts
            // ticked.
            checkItem.setRecognized(!item.getValue().isEmpty());
            checkItems.add(checkItem);
        }
        // Null only on the first call from onCreate, before the adapter exists.
        if (checkItemAdapter != null) {
            checkItemAdapter.notifyDataSetChanged();
        }
    }

    private void showEngineError(int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageId);
        // The only button runs FinishOnClickListener, and the dialog cannot be cancelled.
        builder.setPositiveButton(StringResourceIds.dialog_button_close, new FinishOnClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    private void initEngine() {
        // The format files are copied into the app's files directory before the engine reads them
        // from there.
        String projectDir = getFilesDir().getAbsolutePath();
        AnalyzeFormatFiles.copy(this, projectDir);
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        analysisInfo = new KzshAnalysisInfo();
        // A negative result shows an error and leaves engineReady false, so no frame is analysed
        // and start, pause and finalise are skipped.
        if (KzshAnalyzer.InitKzshAnalyzer(this, projectDir, analysisInfo, size.x, size.y, getPackageName()) < 0) {
            showEngineError(StringResourceIds.kazashireader_library_init_failed);
            return;
        }
        engineReady = true;
    }

    private void startCamera() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        CameraManager cameraManager = CameraManager.getInstance();
        cameraManager.setContext(this);
        cameraManager.setPreviewCallback(frameCallback);
        // When open returns false, this stops with an error dialog before the engine is started or
        // any preview view exists.
        if (!cameraManager.open(new CameraErrorCallback(this), size.x, size.y)) {
            showEngineError(StringResourceIds.kazashireader_library_camera_failed);
            return;
        }
        // With no engine the camera still runs, but frameCallback drops every frame.
        if (engineReady && KzshAnalyzer.StartKzshAnalyzer() < 0) {
            showEngineError(StringResourceIds.kazashireader_library_engine_state_error);
            return;
        }
        ViewGroup parent = (ViewGroup) findViewById(ViewIds.camera_parent_layout);
        // A new preview view is added on every start; stopCamera removes it.
        previewView = new CameraPreviewView(this);
        parent.addView(previewView);
    }

    private void stopCamera() {
        // Removes the view added by startCamera, then releases the camera and pauses the engine.
        if (previewView != null) {
            ((ViewGroup) findViewById(ViewIds.camera_parent_layout)).removeView(previewView);
            previewView = null;
        }
        CameraManager.getInstance().release();
        if (engineReady) {
            KzshAnalyzer.PauseKzshAnalyzer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(tag, "onCreate");
        setContentView(LayoutIds.activity_ocr);

        ((TextView) findViewById(ViewIds.header_title)).setText(StringResourceIds.read_title);
        Button backButton = (Button) findViewById(ViewIds.back_button);
        backButton.setOnClickListener(new OcrCancelClickListener(this));
        ActivityHelper.expandTouchArea(this, backButton);
        findViewById(ViewIds.end_camera_button).setOnClickListener(new OcrNextClickListener(this));

        // Each label becomes the alias for its index, so the engine's large item names are matched
        // against the same text the list shows.
        for (int i = 0; i < ITEM_KEYS.length; i++) {
            libraryItems.add(new LibraryItem(getString(ITEM_LABELS[i]), i));
        }
        // Blank items come first; the adapter is created after, hence the null check in
        // setupItems.
        setupItems(null);
        checkItemAdapter = new CheckItemAdapter(this, checkItems);
        ((ListView) findViewById(ViewIds.recognize_list_view)).setAdapter(checkItemAdapter);

        // The engine is initialised before the permission check, so it is ready whether or not the
        // camera is granted.
        initEngine();

        // Without camera permission, either the explanation dialog or the system request is shown;
        // the camera itself is only started in onResume.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(StringResourceIds.kazashireader_library_camera_failed);
                builder.setPositiveButton(StringResourceIds.dialog_button_ok, new CameraPermissionListener(this));
                builder.setCancelable(false);
                builder.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, cameraPermissionRequestCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a permission granted later starts the camera on the next
        // resume.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != cameraPermissionRequestCode) {
            return;
        }
        // onResume runs again after the permission dialog and starts the camera when granted.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(StringResourceIds.kazashireader_library_camera_failed);
            builder.setPositiveButton(StringResourceIds.dialog_button_close, new OcrRetryDialogListener(this));
            builder.setCancelable(false);
            permissionErrorDialog = builder.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Camera and engine are paused on every pause; onResume starts them again.
        stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroyed is set and the tasks are cancelled under one lock, so a task finishing at the
        // same time either sees destroyed or has already been removed.
        synchronized (runningTasks) {
            destroyed = true;
            for (AnalyzeTask task : runningTasks) {
                // cancel(false) does not interrupt the worker thread, so a running analysis
                // returns normally before onCancelled runs.
                task.cancel(false);
            }
            if (!runningTasks.isEmpty()) {
                // The engine is finalized in onCancelled once the running analysis returns.
                return;
            }
        }
        // No task is running, so the engine is finalised here.
        if (engineReady) {
            KzshAnalyzer.FinalKzshAnalyzer();
            engineReady = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled here.
        if (requestCode != 100) {
            return;
        }
        // Back from the edit screen: reading goes on with the items as edited there.
        if (resultCode == Activity.RESULT_CANCELED && data != null
                && data.getParcelableArrayExtra("read_item_list") != null) {
            setupItems(data.getParcelableArrayExtra("read_item_list"));
            // Clears the flag that stopped frame analysis, so reading resumes with the returned
            // items.
            finishRequested = false;
            return;
        }
        // Any other result is passed to this screen's caller, and the camera screen closes.
        setResult(resultCode, data);
        finish();
    }
}
