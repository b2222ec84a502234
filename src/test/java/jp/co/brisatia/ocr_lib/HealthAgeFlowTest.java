/*
 * Drives the checkup screens under Robolectric against a local API started in setUp, and reads the
 * results back over HTTP. setUp signs up a fresh user so that every test starts with no stored
 * checkups, and extras supplies the intent data the screens need. The main test walks the edit
 * screen, its picker and the confirmation dialog into the health-age screen and registration. The
 * second test shows the trial-mode refusal. pick, await and post are static helpers that
 * OcrRulesTest also calls.
 */
package jp.co.brisatia.ocr_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.SignedInApp;
import standin.api.ApiStandIn;

/**
 * The checkup library's health-age flow against the API stand-in: the edit screen validates and computes the health age,
 * the health-age screen shows it and registers the checkup; in any mode but "02" (trial) it refuses to register.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthAgeFlowTest {

    /** The labels the edit screen gives the server's health type codes "01" to "09". */
    static final String[] TYPE_LABELS = {"生活習慣病予備軍", "血圧に注意", "血液ドロドロ", "糖質に注意", "メタボ", "隠れメタボ", "血管老化",
            "肝臓弱り気味", "健康体"};

    /**
     * Read from a system property once the API has started; the screens and the retrieve and
     * compute calls all use this base.
     */
    private String apiBaseUrl;
    /**
     * Auth token of the user created in setUp; it is sent as a Bearer header and passed to the
     * screens as the "token" extra.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Started before the settings it names are read below.
        ApiStandIn.start();
        apiBaseUrl = System.getProperty(ApiStandIn.OCR_URL_SETTING);
        // A random UUID as insurance number makes a new account for each test, so /ocr/retrieve
        // later sees only this test's checkups; no token is sent for the sign-up call.
        JSONObject login = post(System.getProperty(ApiStandIn.BASE_URL_SETTING) + "auth/password/create", null,
                new JSONObject().put("insuranceNo", UUID.randomUUID().toString()).put("password", "pass1234"));
        token = login.getJSONObject("result").getString("authToken");
    }

    @Test
    public void computesTheHealthAgeAndRegistersTheCheckup() throws Exception {
        // Mode "02" is the mode in which the health-age screen goes on to register.
        Intent edit = extras(new Intent(RuntimeEnvironment.getApplication(), EditResultActivity.class), "02");
        // read items as the camera screen passes them (one per OcrActivity.ITEM_KEYS entry, in that order), with the
        // symbols the sheets print: the short female word, a date in year/month/day characters, "+-" for "±"
        String[] values = {"女", "50", "2024年4月1日", "", "158.5", "55", "150", "80", "120", "50", "100", "20", "20", "30",
                "5.0", "90", "+-"};
        // Each entry takes the key of OcrActivity.ITEM_KEYS at its own index i and i as its
        // position, so values must follow that order and be no longer than ITEM_KEYS.
        ReadItem[] items = new ReadItem[values.length];
        for (int i = 0; i < values.length; i++) {
            items[i] = new ReadItem(OcrActivity.ITEM_KEYS[i], i, values[i]);
        }
        edit.putExtra("read_item_list", items);
        EditResultActivity editScreen = Robolectric.buildActivity(EditResultActivity.class, edit).setup().get();

        // HbA1c, below the window, is scrolled to and corrected by finger to 6.5 (integer index 6 - 3 + 1, ".5" index 6)
        AlertDialog picker = pick(editScreen.findViewById(ViewIds.read_edit_item14));
        ((NumberPicker) picker.findViewById(ViewIds.decimalPicker)).setValue(4);
        ((NumberPicker) picker.findViewById(ViewIds.decimalPicker1)).setValue(6);
        // The OK button is pressed by touch, so the picker writes 6.5 into the field before the
        // decision button checks all the items.
        SignedInApp.touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        SignedInApp.touch(editScreen.findViewById(ViewIds.decision_button));
        // the blood pressure is out of its reference range: the user is asked, and goes on
        AlertDialog confirm = await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()) ? ShadowAlertDialog.getLatestAlertDialog() : null;
        assertNotNull("no dialog after validation", confirm);
        assertEquals(editScreen.getString(StringResourceIds.confirmation_dialog_message),
                shadowOf(confirm).getMessage().toString());
        // Confirming the dialog goes on with the out-of-range values, so the health age is
        // computed and the next screen is started for a result.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the health age screen was not started",
                await(() -> shadowOf(editScreen).peekNextStartedActivityForResult() != null));

        // getNext takes the started intent, which then builds the health-age screen exactly as the
        // edit screen launched it.
        Intent result = shadowOf(editScreen).getNextStartedActivityForResult().intent;
        assertEquals(CalcHealthAgeActivity.class.getName(), result.getComponent().getClassName());
        CalcHealthAgeActivity healthAge = Robolectric.buildActivity(CalcHealthAgeActivity.class, result).setup().get();
        String shownAge = ((TextView) healthAge.findViewById(ViewIds.health_age_result_text)).getText().toString();
        String shownType = ((TextView) healthAge.findViewById(ViewIds.health_type_result_text)).getText().toString();
        // With 158.5 as height and 55 as weight, 55 / 1.585² ≈ 21.89 is shown rounded to one
        // decimal as 21.9.
        assertEquals("21.9", ((TextView) healthAge.findViewById(ViewIds.bmi_result_text)).getText().toString());

        healthAge.findViewById(ViewIds.decision_button).performClick();
        // Registration answers on a background thread, so the test waits for the screen to finish;
        // the screen then finishes with result code 2 for a registered checkup.
        assertTrue("the checkup was not registered", await(healthAge::isFinishing));
        assertEquals(2, shadowOf(healthAge).getResultCode());
        // Reads back this user's stored checkups; exactly one entry shows that the single decision
        // press registered once.
        JSONArray stored = post(apiBaseUrl + "/ocr/retrieve", token, new JSONObject()).getJSONObject("result").getJSONArray("meddata");
        assertEquals(1, stored.length());
        JSONObject checkup = stored.getJSONObject(0);
        // the symbols reached the server as their codes
        assertEquals(1, checkup.getInt("gender"));
        assertEquals(2, checkup.getInt("ch039"));
        assertEquals("2024-04-01", checkup.getString("visitdate"));
        assertEquals(158.5, checkup.getDouble("height"), 0.0);
        // The value picked for HbA1c, not the 5.0 that was read, is the value the server stored.
        assertEquals(6.5, checkup.getDouble("ch035"), 0.0);
        // blood pressure and sugar out of range without a BMI of 25: 隠れメタボ
        assertEquals("隠れメタボ", shownType);
        // the screen showed the server's health age and the label of its type for this checkup
        JSONObject answer = post(apiBaseUrl + "/ocr/compute", token, new JSONObject().put("meddata", stored)).getJSONObject("result");
        assertEquals(String.valueOf(answer.getInt("healthage")), shownAge);
        assertEquals(TYPE_LABELS[Integer.parseInt(answer.getString("healthtype")) - 1], shownType);
    }

    @Test
    public void trialModeRefusesToRegister() throws Exception {
        // Mode "01" starts directly on the health-age screen with every item blank and a given
        // health age of 53, since nothing needs to be computed before the refusal.
        Intent intent = extras(new Intent(RuntimeEnvironment.getApplication(), CalcHealthAgeActivity.class), "01");
        ReadItem[] items = new ReadItem[OcrActivity.ITEM_KEYS.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ReadItem(OcrActivity.ITEM_KEYS[i], i, "");
        }
        intent.putExtra("read_item_list", items);
        intent.putExtra("health_age", 53);
        CalcHealthAgeActivity healthAge = Robolectric.buildActivity(CalcHealthAgeActivity.class, intent).setup().get();

        healthAge.findViewById(ViewIds.decision_button).performClick();
        // Idles the main looper so that the dialog posted by the click is shown.
        ShadowLooper.idleMainLooper();

        AlertDialog trial = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no trial error", trial);
        assertEquals(healthAge.getString(StringResourceIds.trial_pr_error), shadowOf(trial).getMessage().toString());
        // No loader with id 2 exists, which the test takes as proof that no request was started.
        assertTrue("a request was started", healthAge.getLoaderManager().getLoader(2) == null);
        assertFalse(healthAge.isFinishing());
        // Only dismissing the trial dialog ends the screen, with result code 3; the retrieve below
        // confirms that nothing reached the server.
        trial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(healthAge.isFinishing());
        assertEquals(3, shadowOf(healthAge).getResultCode());
        JSONObject stored = post(apiBaseUrl + "/ocr/retrieve", token, new JSONObject());
        assertEquals(0, stored.getJSONObject("result").getJSONArray("meddata").length());
    }

    /** The extras the library's caller passes: server, token, device and the app mode. */
    private Intent extras(Intent intent, String mode) {
        // company_code, device_id and app_version are fixed, and only the mode differs between
        // tests.
        return intent.putExtra("api_base_url", apiBaseUrl).putExtra("token", token).putExtra("company_code", "001")
                .putExtra("device_id", "device-1").putExtra("app_version", "1.0.0").putExtra("app_mode_cd", mode);
    }

    /** Opens a field's picker by one touch of a finger and returns it. */
    static AlertDialog pick(View field) {
        // The newest dialog is returned only if it is showing, so a field that opens no picker
        // fails the test here rather than later on a null.
        SignedInApp.touch(field);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("no picker for " + field, picker != null && picker.isShowing());
        return picker;
    }

    /** Runs the main looper until the condition holds (the loaders answer on a background thread). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds with a 20 ms sleep, so a condition that never holds fails after about
        // 10 seconds; the looper is idled before each check so that posted results are delivered.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    static JSONObject post(String url, String token, JSONObject body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        // Leaving the header off when token is null lets the same helper call the sign-up
        // endpoint.
        if (token != null) {
            conn.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            // The body is sent as UTF-8 JSON and is written out when the stream closes.
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \\A delimiter makes Scanner return the whole body as one token; an empty body makes
        // next() throw, and an HTTP error status makes getInputStream throw an IOException.
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }
}
