/*
 * Holds the read items for the seventeen health check fields and shows each in an edit field whose
 * index in EDIT_IDS is the item's mapping id. The user changes a value through a date, string,
 * decimal or integer picker, chosen by field. Every picker result goes through setEditValue, which
 * updates both the field and the matching ReadItem, so readItems mirrors what is shown.
 * buildNumericJson and buildQuotedJson turn the items into the two request bodies, and the dialog
 * methods manage the dialogShowing and progress state around those calls. In app mode "02" a timer
 * runs DelayedFinishTask after five idle minutes, and the items go back to the caller on back or
 * when the health age screen returns.
 */
package jp.co.brisatia.ocr_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import org.json.JSONObject;

/**
 * Screen to check and correct the read items. The decision button validates them through the API,
 * then computes the health age and opens CalcHealthAgeActivity with the result.
 */
public class EditResultActivity extends FragmentActivity
        implements PickerCallback, DatePickerDialog.OnDateSetListener, View.OnClickListener {

    /** Edit field ids, index = read item mapping id. */
    private static final int[] EDIT_IDS = {
            ViewIds.read_edit_item, ViewIds.read_edit_item1, ViewIds.read_edit_item2, ViewIds.read_edit_item3,
            ViewIds.read_edit_item4, ViewIds.read_edit_item5, ViewIds.read_edit_item6, ViewIds.read_edit_item7,
            ViewIds.read_edit_item8, ViewIds.read_edit_item9, ViewIds.read_edit_item10, ViewIds.read_edit_item11,
            ViewIds.read_edit_item12, ViewIds.read_edit_item13, ViewIds.read_edit_item14, ViewIds.read_edit_item15,
            ViewIds.read_edit_item16};

    /** Warning icon ids, same order as EDIT_IDS. */
    private static final int[] WARNING_ICON_IDS = {
            ViewIds.warning_icon, ViewIds.warning_icon1, ViewIds.warning_icon2, ViewIds.warning_icon3,
            ViewIds.warning_icon4, ViewIds.warning_icon5, ViewIds.warning_icon6, ViewIds.warning_icon7,
            ViewIds.warning_icon8, ViewIds.warning_icon9, ViewIds.warning_icon10, ViewIds.warning_icon11,
            ViewIds.warning_icon12, ViewIds.warning_icon13, ViewIds.warning_icon14, ViewIds.warning_icon15,
            ViewIds.warning_icon16};

    /**
     * Used both as the log tag and as the fragment tag when a picker is shown.
     */
    final String logTag = EditResultActivity.class.getSimpleName();

    /**
     * Cleared in onActivityResult when the health age screen (request code 100) reports back,
     * whatever its result.
     */
    boolean resultPending = false;
    /**
     * Set to true by each error and confirmation dialog just before it is shown.
     */
    boolean dialogShowing = false;
    boolean hasError = false;
    boolean hasCaution = false;
    List<Integer> warningCodes = new ArrayList<>();
    int healthAge;
    String healthTypeCode;
    String healthTypeLabel;

    /**
     * The items being edited. Their array order need not follow mapping ids, since every lookup
     * goes through getMappingId or getKey. They come from saved state or the launching intent, or
     * are blank items when neither has them.
     */
    ReadItem[] readItems;
    /**
     * The same array object as OcrActivity.ITEM_KEYS, not a copy; it fixes the key order of both
     * request bodies.
     */
    final String[] itemKeys = OcrActivity.ITEM_KEYS;
    /**
     * A separate array holding the same keys as ITEM_KEYS at construction time.
     */
    final String[] itemKeysBackup = OcrActivity.ITEM_KEYS.clone();

    Dialog progressDialog;
    StringPickerDialog stringPickerDialog;
    IntegerPickerDialog integerPickerDialog;
    DecimalPickerDialog decimalPickerDialog;
    NetworkWatcher timeoutWatcher;
    Loader loader;
    LoaderManager.LoaderCallbacks loaderCallbacks;

    EditText genderEdit;
    EditText ageEdit;
    EditText visitDateEdit;
    EditText bmiEdit;
    EditText heightEdit;
    EditText weightEdit;
    EditText ch014Edit;
    EditText ch016Edit;
    EditText ch019Edit;
    EditText ch021Edit;
    EditText ch023Edit;
    EditText ch025Edit;
    EditText ch027Edit;
    EditText ch029Edit;
    EditText hba1cEdit;
    EditText fastingSugarEdit;
    EditText urinaryProteinEdit;

    ImageView sexWarningIcon;
    ImageView ageWarningIcon;
    ImageView dateWarningIcon;
    ImageView bmiWarningIcon;
    ImageView heightWarningIcon;
    ImageView weightWarningIcon;
    ImageView systolicWarningIcon;
    ImageView diastolicWarningIcon;
    ImageView ch019WarningIcon;
    ImageView hdlWarningIcon;
    ImageView ldlWarningIcon;
    ImageView astWarningIcon;
    ImageView altWarningIcon;
    ImageView gammaGtWarningIcon;
    ImageView hba1cWarningIcon;
    ImageView fastingSugarWarningIcon;
    ImageView urinaryProteinWarningIcon;

    /**
     * Filled by setupViews in EDIT_IDS order, so edits[i] is the field for mapping id i;
     * showReadItems and setEditValue index it that way.
     */
    private EditText[] edits;
    /**
     * The app_mode_cd intent extra; only "02" turns on the idle timer and the NetworkWatcher.
     */
    private String appMode;
    /**
     * Non-null only while an idle countdown is scheduled; cancelResetTimer sets it back to null.
     */
    private Timer resetTimer;

    /**
     * Looks up the field for a mapping id; an index past 16 throws ArrayIndexOutOfBoundsException.
     */
    private EditText edit(int index) {
        return (EditText) findViewById(EDIT_IDS[index]);
    }

    private ImageView icon(int index) {
        return (ImageView) findViewById(WARNING_ICON_IDS[index]);
    }

    /**
     * Must run after setItems, because its last step, showReadItems, reads readItems.
     */
    private void setupViews() {
        Button backButton = (Button) findViewById(ViewIds.back_button);
        backButton.setOnClickListener(new BackButtonClickListener(this));
        ActivityHelper.expandTouchArea(this, backButton);
        findViewById(ViewIds.decision_button).setOnClickListener(new ValidateClickListener(this));

        // Indexes 0 to 16 follow ITEM_KEYS, so for example edit(14) is the ch035 field and
        // edit(16) the ch039 field.
        genderEdit = edit(0);
        ageEdit = edit(1);
        visitDateEdit = edit(2);
        bmiEdit = edit(3);
        heightEdit = edit(4);
        weightEdit = edit(5);
        ch014Edit = edit(6);
        ch016Edit = edit(7);
        ch019Edit = edit(8);
        ch021Edit = edit(9);
        ch023Edit = edit(10);
        ch025Edit = edit(11);
        ch027Edit = edit(12);
        ch029Edit = edit(13);
        hba1cEdit = edit(14);
        fastingSugarEdit = edit(15);
        urinaryProteinEdit = edit(16);
        edits = new EditText[]{genderEdit, ageEdit, visitDateEdit, bmiEdit, heightEdit, weightEdit,
                ch014Edit, ch016Edit, ch019Edit, ch021Edit, ch023Edit, ch025Edit, ch027Edit, ch029Edit,
                hba1cEdit, fastingSugarEdit, urinaryProteinEdit};

        sexWarningIcon = icon(0);
        ageWarningIcon = icon(1);
        dateWarningIcon = icon(2);
        bmiWarningIcon = icon(3);
        heightWarningIcon = icon(4);
        weightWarningIcon = icon(5);
        systolicWarningIcon = icon(6);
        diastolicWarningIcon = icon(7);
        ch019WarningIcon = icon(8);
        hdlWarningIcon = icon(9);
        ldlWarningIcon = icon(10);
        astWarningIcon = icon(11);
        altWarningIcon = icon(12);
        gammaGtWarningIcon = icon(13);
        hba1cWarningIcon = icon(14);
        fastingSugarWarningIcon = icon(15);
        urinaryProteinWarningIcon = icon(16);

        // Only these fields get this activity as click listener, which lets onClick cast any
        // clicked view to EditText.
        for (EditText edit : edits) {
            edit.setOnClickListener(this);
        }
        showReadItems();
    }

    /**
     * Writes each item's value into the field at its mapping id; a mapping id outside 0 to 16
     * would throw. Fields with no matching item keep their current text.
     */
    private void showReadItems() {
        for (ReadItem item : readItems) {
            edits[item.getMappingId()].setText(item.getValue());
        }
    }

    /**
     * Null, as when neither saved state nor intent carries a list, gives the blank items of
     * createReadItems. Otherwise each Parcelable is cast to ReadItem, so any other type throws
     * ClassCastException.
     */
    private void setItems(Parcelable[] items) {
        if (items == null) {
            readItems = OcrActivity.createReadItems().toArray(new ReadItem[0]);
            return;
        }
        readItems = new ReadItem[items.length];
        for (int i = 0; i < items.length; i++) {
            readItems[i] = (ReadItem) items[i];
        }
    }

    /**
     * Maps a view id back to its index in EDIT_IDS, which is also the mapping id, then sets that
     * field and every read item with that id. For example, the date picker passes read_edit_item2,
     * so i is 2 and the visitdate item gets the new value. An id not in EDIT_IDS changes nothing.
     */
    private void setEditValue(int id, String value) {
        for (int i = 0; i < EDIT_IDS.length; i++) {
            if (EDIT_IDS[i] != id) {
                continue;
            }
            edits[i].setText(value);
            for (ReadItem item : readItems) {
                if (item.getMappingId() == i) {
                    item.setValue(value);
                }
            }
        }
    }

    /**
     * Body of the validate call: values as JSON numbers, the gender and urinary protein symbols as
     * their codes, the visit date as a string and empty values as null.
     */
    final String buildNumericJson(ReadItem[] items, String[] keys) {
        // Writes a single object inside a one-element meddata array, with the keys in the order of
        // keys.
        StringBuilder json = new StringBuilder("{\"meddata\":[{");
        for (int i = 0; i < keys.length; i++) {
            // A key with no item, or an item with an empty value, stays empty and is written as
            // null.
            String value = "";
            for (ReadItem item : items) {
                if (keys[i].equals(item.getKey())) {
                    value = item.getValue();
                    break;
                }
            }
            if (i > 0) {
                json.append(",");
            }
            json.append("\"").append(keys[i]).append("\":");
            String code = apiValue(keys[i], value);
            // Other values go in unquoted, as they are: an age of "45" becomes "age":45 and a
            // gender code becomes "gender":0. Only the visit date is quoted, by JSONObject.quote.
            json.append(code == null ? "null" : keys[i].equals("visitdate") ? JSONObject.quote(code) : code);
        }
        return json.append("}]}").toString();
    }

    /**
     * The value as the API takes it: the gender and urinary protein symbols as their codes, the
     * visit date formatted; null when empty or not a known symbol.
     */
    private static String apiValue(String key, String value) {
        // Checked first, so an empty value is null for every key, including the visit date.
        if (value.isEmpty()) {
            return null;
        } else if (key.equals("visitdate")) {
            // The result comes from ActivityHelper.formatDate, whose output onClick also splits on
            // slashes.
            return ActivityHelper.formatDate(value);
        } else if (key.equals("gender")) {
            // Only the leading character counts: a value beginning with the character tested first
            // gives "0", with the one tested second "1", and anything else null.
            return value.startsWith("\u7537") ? "0" : value.startsWith("\u5973") ? "1" : null;
        } else if (key.equals("ch039")) {
            int code = Arrays.asList("-", "\u00b1", "+", "++", "+++").indexOf(value.equals("+-") ? "\u00b1" : value);
            return code < 0 ? null : String.valueOf(code + 1);
        }
        // All other keys pass the text through unchanged.
        return value;
    }

    /**
     * Body of the compute call: the values of the validate call, each as a JSON string (empty when
     * there is none).
     */
    final String buildQuotedJson(ReadItem[] items, String[] keys) {
        // Uses the same lookup and key order as buildNumericJson; only the way each value is
        // written differs.
        StringBuilder json = new StringBuilder("{\"meddata\":[{");
        for (int i = 0; i < keys.length; i++) {
            String value = "";
            for (ReadItem item : items) {
                if (keys[i].equals(item.getKey())) {
                    value = item.getValue();
                    break;
                }
            }
            if (i > 0) {
                json.append(",");
            }
            String code = apiValue(keys[i], value);
            // Every value becomes a JSON string, codes included: "45" gives "age":"45", and an
            // empty or unknown value gives "age":"".
            json.append("\"").append(keys[i]).append("\":").append(JSONObject.quote(code == null ? "" : code));
        }
        return json.append("}]}").toString();
    }

    final void showProgressDialog() {
        // A new dialog is made on every call, replacing the reference to any earlier one.
        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(LayoutIds.progress_dialog);
        // Not cancelable, so it stays until dismissProgressDialog runs, which each error and
        // confirmation dialog calls before showing itself.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * apiName only goes into the log message; the dialog text is the same for every API.
     */
    final void showCommunicationError(String apiName) {
        Log.e(logTag, "error occurred in communicate " + apiName + " api");
        dismissProgressDialog();
        dialogShowing = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResourceIds.network_error_title_string);
        builder.setMessage(StringResourceIds.network_error_string);
        builder.setPositiveButton(StringResourceIds.dialog_button_close, new EditNoopDialogListener(this));
        builder.setOnDismissListener(new EditFlagsDismissListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    final void showInputErrorDialog() {
        dismissProgressDialog();
        dialogShowing = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResourceIds.input_error_title_string);
        builder.setMessage(StringResourceIds.input_error_string);
        builder.setPositiveButton(StringResourceIds.dialog_button_close, new EditNoopClickListener(this));
        builder.setOnDismissListener(new EditFlagsResetDismissListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Asks whether to compute despite cautions; yes computes, no lets the items be edited again.
     */
    final void showConfirmationDialog() {
        dismissProgressDialog();
        dialogShowing = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringResourceIds.confirmation_dialog_message);
        builder.setPositiveButton(StringResourceIds.dialog_button_yes, new ComputeClickListener(this));
        builder.setNegativeButton(StringResourceIds.dialog_button_no, new ResultPendingResetClickListener(this));
        builder.setOnDismissListener(new DialogShowingResetDismissListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Only sets the result; the screen is not finished here. OcrActivity.onActivityResult takes a
     * cancelled result carrying read_item_list as a return to reading with these items.
     */
    final void returnReadItemsCancelled() {
        Intent intent = new Intent();
        intent.putExtra("read_item_list", readItems);
        setResult(Activity.RESULT_CANCELED, intent);
    }

    /**
     * Cancels the timer and drops it, so a later restart never leaves two countdowns running.
     */
    void cancelResetTimer() {
        if (resetTimer != null) {
            resetTimer.cancel();
            resetTimer = null;
        }
    }

    /**
     * Restarts the 5 minute inactivity timeout, which runs only in app mode "02" as on the other
     * screens.
     */
    void restartResetTimer() {
        // Cancelling first keeps at most one countdown; outside mode "02" this call only stops the
        // timer.
        cancelResetTimer();
        if ("02".equals(appMode)) {
            resetTimer = new Timer();
            // 5 * 60 * 1000 is 300000 ms, five minutes; the task runs on the Timer's own thread.
            resetTimer.schedule(new DelayedFinishTask(this), 5 * 60 * 1000L);
        }
    }

    @Override
    public void onClick(View view) {
        // The view id decides the picker and travels in args, so the picker's callback can hand it
        // back to setEditValue.
        int id = view.getId();
        String value = ((EditText) view).getText().toString();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("value", value);
        BaseOcrDialogFragment picker;
        if (id == ViewIds.read_edit_item2) {
            Calendar calendar = Calendar.getInstance();
            // A value that formats to three slash-separated parts presets the picker to that date;
            // anything else leaves today's date.
            String[] date = ActivityHelper.formatDate(value).split("/");
            if (date.length == 3) {
                // Calendar months start at 0, hence the minus one, which onDateSet adds back; a
                // month part of "3" is stored as 2.
                calendar.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
            }
            args.putInt("year", calendar.get(Calendar.YEAR));
            args.putInt("month", calendar.get(Calendar.MONTH));
            args.putInt("day_of_month", calendar.get(Calendar.DAY_OF_MONTH));
            picker = new DatePickerFragment();
        } else if (id == ViewIds.read_edit_item || id == ViewIds.read_edit_item16) {
            // The gender and ch039 fields take a symbol from a list.
            stringPickerDialog = new StringPickerDialog();
            picker = stringPickerDialog;
        } else if (id == ViewIds.read_edit_item3 || id == ViewIds.read_edit_item4
                || id == ViewIds.read_edit_item5 || id == ViewIds.read_edit_item14) {
            // Fields 3, 4, 5 and 14 (bmi, height, weight, ch035) take decimals; all others fall to
            // the integer picker.
            decimalPickerDialog = new DecimalPickerDialog();
            picker = decimalPickerDialog;
        } else {
            integerPickerDialog = new IntegerPickerDialog();
            picker = integerPickerDialog;
        }
        picker.setArguments(args);
        // This activity is the callback for every picker, so all results come back through the
        // set...Value methods and setEditValue.
        picker.setListener(this);
        picker.show(getSupportFragmentManager(), logTag);
    }

    @Override
    public void setItemValue(int id, String value) {
        setEditValue(id, value);
    }

    @Override
    public void clearItemValue(int id, String value) {
        setEditValue(id, value);
    }

    @Override
    public void setDecimalItemValue(int id, String value) {
        setEditValue(id, value);
    }

    @Override
    public void setIntegerItemValue(int id, String value) {
        setEditValue(id, value);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month is 0-based, so it is raised by one and zero-padded: month 0 and day 5 give
        // ".../01/05".
        setEditValue(ViewIds.read_edit_item2, String.format("%d/%02d/%02d", year, month + 1, dayOfMonth));
    }

    @Override
    public void onDialogCancelled() {
        // Drops all three picker references, whichever one was open; the date picker has no
        // reference to drop.
        stringPickerDialog = null;
        integerPickerDialog = null;
        decimalPickerDialog = null;
    }

    @Override
    public void onTimeout() {
        // A timeout reported here only restarts the idle countdown; it does not end the screen.
        restartResetTimer();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The countdown stops while a finger is down and restarts on release, so the five minutes
        // count from the last touch; other actions leave it alone.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            cancelResetTimer();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            restartResetTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag, "onCreate");
        setContentView(LayoutIds.activity_edit_result);
        // Must be read before onResume, which tests it to set up the idle timer and the
        // NetworkWatcher.
        appMode = getIntent().getStringExtra("app_mode_cd");
        // Saved state wins over the intent, so edits made before a recreation survive.
        setItems(savedInstanceState != null
                ? savedInstanceState.getParcelableArray("read_item_list")
                : getIntent().getParcelableArrayExtra("read_item_list"));
        loaderCallbacks = new EditResultLoaderCallbacks(this);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created once per activity instance, and only in mode "02"; later resumes reuse it.
        if (timeoutWatcher == null && "02".equals(appMode)) {
            timeoutWatcher = new NetworkWatcher(getApplicationContext(), new ActivityFinishCallback(this));
        }
        restartResetTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No countdown runs while the screen is in the background; onResume restarts it.
        cancelResetTimer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current, possibly edited items under the same key that onCreate reads.
        outState.putParcelableArray("read_item_list", readItems);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets the cancelled result before super handles the key, so the caller gets the
            // edited items when the screen closes.
            returnReadItemsCancelled();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the health age screen's request code 100 is handled.
        if (requestCode != 100) {
            return;
        }
        resultPending = false;
        // Back from the health age screen: the items stay here for further editing.
        if (resultCode == Activity.RESULT_CANCELED && data != null
                && data.getParcelableArrayExtra("read_item_list") != null) {
            setItems(data.getParcelableArrayExtra("read_item_list"));
            showReadItems();
            return;
        }
        // Any other result, such as a completed computation, is passed on unchanged to this
        // screen's caller, and the screen closes.
        setResult(resultCode, data);
        finish();
    }
}
