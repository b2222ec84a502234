/*
 * Shows the health-check values carried in the launching Intent: the ReadItem array under
 * "read_item_list", read by fixed position, plus the "health_age" and "health_type" extras. When
 * BMI was not read, it is filled in from height and weight. onCreate stores "app_mode_cd" in
 * appMode before setupViews, because the timer and result-code choices read it later. The item
 * list and health age live in the Intent and are mirrored into the saved-state Bundle, so
 * showReadItems can redraw after recreation. buildJsonString turns the items into one JSON record
 * in key order. In mode "02", a five-minute inactivity Timer is armed on resume and on each touch
 * release, and dropped on touch down and on pause.
 */
package jp.co.brisatia.ocr_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;

public class CalcHealthAgeActivity extends Activity {

    /**
     * The pending inactivity timer, or null when none is armed. scheduleTimeout overwrites this
     * reference without cancelling the old Timer, so dispatchTouchEvent calls cancelTimer first.
     */
    private Timer timer;

    boolean busy = false;
    final String logTag = CalcHealthAgeActivity.class.getSimpleName();


    LoaderManager.LoaderCallbacks loaderCallbacks;

    /**
     * Set by showProgressDialog; each call replaces it with a new Dialog.
     */
    Dialog progressDialog = null;

    /**
     * Taken from the "app_mode_cd" extra in onCreate. "02" enables the timeout and the
     * NetworkWatcher, and "01" selects result code 3 in finishActivity. It is compared with equals
     * on this field, so the extra must be present or those calls throw NullPointerException.
     */
    String appMode;
    /**
     * Created at most once, in onResume, and only in mode "02".
     */
    NetworkWatcher timeoutWatcher;

    /**
     * BMI取得（未設定の場合は身長と体重から計算）
     */
    private String computeBmi(String heightStr, String weightStr,
            String bmiStr) {
        // The empty string is the result both when nothing can be computed and when no BMI was
        // read.
        String bmi = "";
        if (bmiStr != null && !bmiStr.isEmpty()) {
            bmi = bmiStr;
        } else {
            try {
                // Height arrives in centimetres and is scaled to metres with 3 decimals; weight is
                // then divided by its square and rounded HALF_UP to 1 decimal. Example: "170" and
                // "65" give 1.700, then 2.890000, then 22.49…, which rounds to "22.5". Null or
                // non-numeric input, and a height of "0" (division by zero), all throw and are
                // caught below, leaving the empty string.
                BigDecimal height = new BigDecimal(heightStr).divide(new BigDecimal(100), 3, RoundingMode.HALF_UP);
                BigDecimal weight = new BigDecimal(weightStr);
                BigDecimal calcBmi = weight.divide(height.pow(2), 1, RoundingMode.HALF_UP);
                bmi = calcBmi.toString();
            } catch(Exception e) {
                // 計算できない場合は空文字を返す
            }
        }

        return bmi;
    }

    final String buildJsonString(Parcelable[] readItemList, String[] keys) {

        // Opens a one-record object under "meddata". Health age comes first, as a bare number, and
        // is -1 when the extra is absent.
        String ret = "{\"meddata\":[{" + "\"healthage\":" + getIntent().getIntExtra("health_age", -1) + ",";

        // For each key, the name and colon are written, then the first item whose key matches
        // supplies the value and usually its comma. Every key in keys is expected to have a
        // matching item in readItemList; the value is written only inside the match. Lookup is by
        // key, not position, so ITEM_KEYS order need not match the array order that showReadItems
        // relies on.
        for(String k : keys) {
            ret += "\"" + k + "\":";
            for(Parcelable p : readItemList) {
                ReadItem item = (ReadItem)p;

                if (k.equals(item.getKey())) {
                    String value = item.getValue();

                    // Sign strings become 1 to 5, with "±" and "+-" both giving 2; anything else
                    // becomes null. No comma is added here, which relies on "ch039" being the last
                    // entry of ITEM_KEYS, so the object closes right after it.
                    if(k.equals("ch039")) {
                        switch(item.getValue()) {
                            case "-":
                                ret += "1";
                                break;
                            case "±":
                                ret += "2";
                                break;
                            case "+-":
                                ret += "2";
                                break;
                            case "+":
                                ret += "3";
                                break;
                            case "++":
                                ret += "4";
                                break;
                            case "+++":
                                ret += "5";
                                break;
                            default:
                                ret += "null";
                                break;
                        }
                    } else if(k.equals("visitdate")){
                        // The only value written as a quoted string, after reformatting by
                        // ActivityHelper.formatDate.
                        ret += "\"" + ActivityHelper.formatDate(item.getValue()) + "\",";
                        break;
                    } else if(k.equals("gender")){
                        // The first two escaped strings map to 0 and the next two to 1; any other
                        // value, including an empty one, becomes null.
                        switch(item.getValue()) {
                            case "\u7537":
                            case "\u7537\u6027":
                                ret += "0,";
                                break;
                            case "\u5973":
                            case "\u5973\u6027":
                                ret += "1,";
                                break;
                            default:
                                ret += "null,";
                                break;
                        }
                    } else if(!value.equals("")) {
                        // These four keys are parsed as Double, so "170" is written as 170.0.
                        // Every other key goes through Integer.parseInt, so a decimal such as
                        // "5.6" there throws NumberFormatException, which is not caught.
                        if(k.equals("height") || k.equals("weight") || k.equals("bmi") || k.equals("ch035")) {
                            ret += (Double.valueOf(value));
                        } else {
                            ret += (Integer.parseInt(value));
                        }
                        ret += ",";
                    }
                    else {
                        // An empty value is written as JSON null.
                        ret += "null,";
                    }
                    break;
                }
            }
        }
        ret += "}]}";
        // The full JSON, including the health values, is sent to the debug log.
        Log.d("createJsonString", "createEntryJsonString = " + ret);

        return ret;
    }

    /**
     * Settiong views.
     */
    private void setupViews() {

        // header
        Button backButton = (Button)findViewById(ViewIds.back_button);
        // The listeners receive this activity so they can call back into it.
        backButton.setOnClickListener(new BackButtonListener(this));

        ActivityHelper.expandTouchArea(this, backButton);

        // title
        TextView titleView = (TextView)findViewById(ViewIds.header_title);
        titleView.setText("データの確認");

        showReadItems();
        loaderCallbacks = new LoaderCallbacksImpl(this);

        // decision button
        Button decisionButton = (Button)findViewById(ViewIds.decision_button);
        decisionButton.setOnClickListener(new DecisionButtonListener(this));
    }

    /**
     * 読み取り項目設定
     */
    private void showReadItems() {
        // Does nothing when the extra is missing. Otherwise the array must hold at least 17 items,
        // since indexes 0 to 16 are read directly: 0 sex, 1 age, 2 date, 3 BMI, 4 height, 5
        // weight, then blood pressure through urinary protein.
        Parcelable[] readItemList = getIntent().getParcelableArrayExtra(
                "read_item_list");
        if (readItemList == null) {
            return;
        }

        String heightStr = ((ReadItem) readItemList[4]).getValue();
        String weightStr = ((ReadItem) readItemList[5]).getValue();
        String bmiStr = ((ReadItem) readItemList[3]).getValue();
        // The computed BMI is written back into item 3, so the Intent's list, and therefore saved
        // state, setResultWithItems and buildJsonString, carry the filled-in value.
        String bmi = computeBmi(heightStr, weightStr, bmiStr);
        ((ReadItem) readItemList[3]).setValue(bmi);

        // health age
        TextView healthAgeText = (TextView) findViewById(ViewIds.health_age_result_text);
        // Shows -1 when the extra is absent.
        healthAgeText.setText(String.valueOf(getIntent().getIntExtra("health_age", -1)));

        //健康タイプメッセージ
        TextView heathTypeText = (TextView)findViewById(ViewIds.health_type_result_text);
        // String.valueOf turns a missing extra into the text "null".
        heathTypeText.setText(String.valueOf(getIntent().getStringExtra("health_type")));

        // sex
        TextView sexText = (TextView) findViewById(ViewIds.sex_result_text);
        sexText.setText(((ReadItem) readItemList[0]).getValue());

        // age
        TextView ageText = (TextView) findViewById(ViewIds.age_result_text);
        ageText.setText(((ReadItem) readItemList[1]).getValue());

        // date
        TextView dateText = (TextView) findViewById(ViewIds.date_result_text);
        dateText.setText(((ReadItem) readItemList[2]).getValue());

        // bmi
        TextView bmiText = (TextView) findViewById(ViewIds.bmi_result_text);
        bmiText.setText(bmi);

        // height
        TextView heightText = (TextView) findViewById(ViewIds.height_result_text);
        heightText.setText(heightStr);

        // weight
        TextView weightText = (TextView) findViewById(ViewIds.weight_result_text);
        weightText.setText(weightStr);

        // systolic blood pressure
        TextView systolicBloodPressureText = (TextView) findViewById(ViewIds.systolic_blood_pressure_result_text);
        systolicBloodPressureText.setText(((ReadItem) readItemList[6]).getValue());

        // diastolic blood pressure
        TextView diastolicBloodPressureText = (TextView) findViewById(ViewIds.diastolic_blood_pressure_result_text);
        diastolicBloodPressureText.setText(((ReadItem) readItemList[7]).getValue());

        // neutral fat
        TextView neutralFatText = (TextView) findViewById(ViewIds.neutral_fat_result_text);
        neutralFatText.setText(((ReadItem) readItemList[8]).getValue());

        // hdl cholesterol
        TextView hdlCholesterolText = (TextView) findViewById(ViewIds.hdl_cholesterol_result_text);
        hdlCholesterolText.setText(((ReadItem) readItemList[9]).getValue());

        // ldl cholesterol
        TextView ldlCholesterolText = (TextView) findViewById(ViewIds.ldl_cholesterol_result_text);
        ldlCholesterolText.setText(((ReadItem) readItemList[10]).getValue());

        // ast
        TextView astText = (TextView) findViewById(ViewIds.ast_result_text);
        astText.setText(((ReadItem) readItemList[11]).getValue());

        // alt
        TextView altText = (TextView) findViewById(ViewIds.alt_result_text);
        altText.setText(((ReadItem) readItemList[12]).getValue());

        // gamma gt
        TextView gammaGtText = (TextView) findViewById(ViewIds.gamma_gt_result_text);
        gammaGtText.setText(((ReadItem) readItemList[13]).getValue());

        // hba 1 c
        TextView hba1cText = (TextView) findViewById(ViewIds.hba1c_result_text);
        hba1cText.setText(((ReadItem) readItemList[14]).getValue());

        // fbs
        TextView fbsText = (TextView) findViewById(ViewIds.fasting_blood_sugar_result_text);
        fbsText.setText(((ReadItem) readItemList[15]).getValue());

        // Urinary Protein
        TextView urinaryProteinText = (TextView) findViewById(ViewIds.urinary_protein_result_text);
        urinaryProteinText.setText(((ReadItem) readItemList[16]).getValue());
    }

    /**
     * Show duplicate error.
     */
    final void showDuplicateError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringResourceIds.create_duplicate_error_string);
        builder.setPositiveButton(StringResourceIds.dialog_button_close, new DuplicateErrorListener(this));
        // Not cancelable, so the dialog closes only through its button and DuplicateErrorListener.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Show progress dialog.
     */
    final void showProgressDialog() {
        Log.d(logTag, "---startProgressAnimation");

        this.progressDialog = new Dialog(this);
        // The title bar must be dropped before setContentView; requestWindowFeature cannot be
        // called after content is set.
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setContentView(LayoutIds.progress_dialog);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * Set result with items.
     */
    final void setResultWithItems() {
        Intent intent = new Intent();
        intent.putExtra("read_item_list",
                getIntent().getParcelableArrayExtra("read_item_list"));

        // Back navigation returns RESULT_CANCELED but still hands the item list, including any
        // computed BMI, back to the caller.
        setResult(Activity.RESULT_CANCELED, intent);
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void scheduleTimeout(long time) {
        // Outside mode "02", no Timer is created and timer stays null. The delay is in
        // milliseconds.
        if(appMode.equals("02")) {
            timer = new Timer();
            timer.schedule(new TimeoutTask(this), time);
        }
    }

    public void showTrialError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(StringResourceIds.trial_pr_error);
        builder.setPositiveButton(StringResourceIds.dialog_button_close, new TrialErrorListener(this));
        builder.show();

    }

    public void finishActivity() {
        Intent intent = new Intent();
        // The returned Intent carries no extras; only the code differs, 3 in mode "01" and 2
        // otherwise.
        setResult((appMode.equals("01")) ? 3 : 2 , intent);
        finish();

        overridePendingTransition(SlideAnimIds.slide_in_right, SlideAnimIds.slide_out_left);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pressing a finger down stops the countdown, so no timeout fires during a long press.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d(logTag, "TouchEvent DOWN");
            cancelTimer();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            Log.d(logTag, "TouchEvent UP");
            cancelTimer();
            // Release restarts a full 300000 ms (5 × 60 × 1000) countdown from the last touch;
            // cancelling first stops the old Timer from running alongside the new one.
            scheduleTimeout(5 * 60 * 1000L);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag, "onCreate");
        setContentView(LayoutIds.activity_calchealthage);
        busy = false;

        // アプリモードコード
        appMode = getIntent().getStringExtra("app_mode_cd");

        // Runs after appMode is set, and the layout must already be in place because it looks up
        // views by id.
        setupViews();
    }

	@Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(logTag, "onDestroy");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // keyCode KEYCODE_BACK  BACKボタンを押す
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The result is set before the default back handling closes the screen, so the caller
            // receives the items.
            setResultWithItems();

            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(logTag, "onPause");
        // Stops the countdown while the screen is not in front; onResume arms a fresh one.
        cancelTimer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(logTag, "onRestart");
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        Log.d(logTag, "onRestoreInstanceState");

        // The Bundle is copied back into the Intent first, because showReadItems and
        // buildJsonString read only from getIntent().
        ActivityHelper.bundleToIntent(state, getIntent());

        getIntent().putExtra(
                "read_item_list",
                state.getParcelableArray("read_item_list"));
        getIntent().putExtra("health_age", state.getInt("health_age", -1));

        showReadItems();

        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(logTag, "onResume");
        // The watcher is created once and then kept across later resumes.
        if(this.timeoutWatcher == null && appMode.equals("02"))
            this.timeoutWatcher = new NetworkWatcher(getApplicationContext(), new ConnectionCallback(this));


        scheduleTimeout(5 * 60 * 1000L);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pair of this method and onRestoreInstanceState keeps the Intent extras, the item
        // list and the health age in the Bundle.
        ActivityHelper.intentToBundle(getIntent(), outState);
        outState.putParcelableArray(
                "read_item_list",
                getIntent().getParcelableArrayExtra(
                        "read_item_list"));
        outState.putInt("health_age", getIntent().getIntExtra("health_age", -1));
        Log.d(logTag, "onSaveInstanceState");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(logTag, "onStart");

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(logTag, "onStop");
    }

    // JSON出力項目キー
    static final String[] ITEM_KEYS =
        {
                "visitdate", "gender", "age", "height", "weight", "bmi", "ch014",
                "ch016", "ch019", "ch021", "ch023", "ch025", "ch027", "ch029", "ch035_fblood_glucose",
                "ch035", "ch039", };

}
