/*
 * Exercises the disease risk check screen against a local HTTP API that ApiStandIn starts. signIn
 * runs before every test: it gets a token from that API and keeps it in the app's secure
 * preferences. Each test then seeds saved answers through the update endpoint, starts
 * RiskCheckActivity through SignedInApp and drives the question views by touch. Where it matters,
 * it reads back what the server stored through the retrieve endpoint. The helpers find a question
 * among the direct children of riskCheckQuestions, gather EditTexts, poll while advancing the main
 * looper, and send raw JSON requests with the same token the app holds.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.commons.util.DrinkingFrequency;
import jp.co.lorlenix.kenkoappli.commons.util.DrinkingStatus;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ContractorActivityReportActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog.FeatureDescriptionDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ01Age;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ09BloodPressure;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ11;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ12DrinkFrequency;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ13Alcohol;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ17;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/**
 * The disease risk check against the API stand-in: an answer is changed in the saved answers, and checking saves the
 * answers and opens the result the server computed; an incomplete answer is warned of.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckTest {

    /**
     * Base URL from ApiStandIn.start; endpoint paths are appended to it directly, so it carries
     * the trailing slash.
     */
    private String api;
    /**
     * Bearer token shared by the app, through PreferenceStorage, and by this class's own call
     * requests.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        // Installed before KeyStoreCipher.initKeyStore and putSecure run below, which both depend
        // on the key store.
        AndroidKeyStoreStandIn.install();
        api = ApiStandIn.start();
        // A random insurance number per run means the create call never meets a number already
        // used.
        token = call("POST", api + "auth/password/create", null, new JSONObject().put("insuranceNo", UUID.randomUUID().toString())
                .put("password", "pass1234")).getJSONObject("result").getString("authToken");
        KeyStoreCipher.initKeyStore(RuntimeEnvironment.getApplication());
        new PreferenceStorage(RuntimeEnvironment.getApplication()).putSecure("HEALTHY_AUTHORIZATION", token);
    }

    @Test
    public void answersAreCheckedAndTheResultShown() throws Exception {
        // answers() has no lowestBloodPressure, so 95 is added here to complete the blood pressure
        // question; without it Q09 shows its warning, as the last test checks.
        call("POST", api + "disease-risk-check/input-data/update", token, answers().put("lowestBloodPressure", 95));
        Activity check = SignedInApp.start(RiskCheckActivity.createIntent(RuntimeEnvironment.getApplication(), MembershipType.STANDARD, true));
        List<EditText> pressure = edits(question(check, RiskCheckQ09BloodPressure.class));
        // The first field shows the seeded 150 only once the saved answers have loaded, so the
        // edit below is not overwritten by the load.
        await(() -> pressure.get(0).getText().length() > 0);

        SignedInApp.touch(pressure.get(0));
        // The first EditText of Q09 is the high value: 120 is read back as highestBloodPressure
        // below.
        pressure.get(0).setText("120");
        SignedInApp.touch(question(check, RiskCheckQ17.class).findViewById(R.id.radioButton1));
        // The drinking question offers its third answer (not drinking), which the check records.
        SignedInApp.touch(question(check, RiskCheckQ11.class).findViewById(R.id.radioButton3));
        SignedInApp.touch(check.findViewById(R.id.riskCheckGotoResult));
        await(() -> shadowOf(check).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peek only looked at, so it is gone from
        // the shadow afterwards.
        Intent next = shadowOf(check).getNextStartedActivity();
        assertNotNull("the result did not open", next);
        assertEquals(RiskCheckResultActivity.class.getName(), next.getComponent().getClassName());

        JSONObject saved = call("GET", api + "disease-risk-check/input-data/retrieve?medicalCheckupUsageFlag=false"
                + "&lastDiseaseRiskCheckUsageFlag=true", token, null).getJSONObject("result");
        assertEquals(120, saved.getInt("highestBloodPressure"));
        // radioButton3 turns the seeded drinkingCode "01" into NO_DRINKING's code.
        assertEquals(DrinkingStatus.NO_DRINKING.getCode(), saved.getString("drinkingCode"));
        // The myocardial infarction gauge spans the risks the server computed and places the user's risk between them.
        JSONObject risk = saved.getJSONObject("myocardialInfarctionRisk");
        float low = (float) risk.getDouble("lowestValue");
        float high = (float) risk.getDouble("highestValue");
        float actual = (float) risk.getDouble("actualValue");
        View gauge = SignedInApp.start(next).findViewById(R.id.graphMyocardialInflation);
        assertEquals(String.valueOf(Math.round(high)), ((TextView) gauge.findViewById(R.id.riskGaugeRightLabel)).getText().toString());
        assertEquals(String.valueOf(Math.round((low + high) / 2)),
                ((TextView) gauge.findViewById(R.id.riskGaugeCenterLabel)).getText().toString());
        // Scale is 1 plus half the position of the capped risk between low and high; e.g. low 2,
        // high 10, actual 6 gives 1 + 0.5 × 4 / 8 = 1.25, actual 14 is capped to 10 and gives 1.5,
        // while actual below low is not capped and gives less than 1.
        assertEquals(1f + 0.5f * (Math.min(actual, high) - low) / (high - low), gauge.findViewById(R.id.resultCircleView).getScaleX(), 0.001f);
    }

    /**
     * A first check: the answers saved so far hold no age and no drinking amounts, so their pull-downs are empty. Asked
     * for the result so, the check warns of the age; the age, the drinking frequency and the five amounts are then
     * chosen from the pull-downs, and the check saves them and opens its result, which closes by its 戻る.
     */
    @Test
    public void aFirstCheckTakesTheAgeAndDrinkingFromThePullDowns() throws Exception {
        // Removing age, with the low pressure filled in, leaves age as the first question the
        // check warns of; the drinking amounts are missing from answers() already.
        JSONObject saved = answers().put("lowestBloodPressure", 95);
        saved.remove("age");
        call("POST", api + "disease-risk-check/input-data/update", token, saved);
        Activity check = SignedInApp.start(RiskCheckActivity.createIntent(RuntimeEnvironment.getApplication(), MembershipType.STANDARD, true));
        // The helper used here is SignedInApp.await, not this class's await.
        SignedInApp.await(() -> edits(question(check, RiskCheckQ09BloodPressure.class)).get(0).length() > 0);
        SignedInApp.touch(check.findViewById(R.id.riskCheckGotoResult));
        assertEquals(View.VISIBLE, question(check, RiskCheckQ01Age.class).findViewById(R.id.txtWarning).getVisibility());
        // The warning blocks the check: no result activity was started.
        assertNull(shadowOf(check).peekNextStartedActivity());

        // The age list is first closed by its 閉じる, unchosen.
        SignedInApp.touch(question(check, RiskCheckQ01Age.class).findViewById(R.id.editText));
        SignedInApp.touch(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // "32歳" is read back as age 32, and "週1～2回" as DRINKING_FREQUENCY_CODE_03.
        choose(question(check, RiskCheckQ01Age.class).findViewById(R.id.editText), "32歳");
        choose(question(check, RiskCheckQ12DrinkFrequency.class).findViewById(R.id.editText), "週1～2回");
        for (int amount : new int[] {R.id.pullDownView1, R.id.pullDownView2, R.id.pullDownView3, R.id.pullDownView4, R.id.pullDownView5}) {
            View pullDown = question(check, RiskCheckQ13Alcohol.class).findViewById(amount).findViewById(R.id.editText);
            // null picks the second visible row of each amount list, which all five amounts read
            // back as code "01".
            choose(pullDown, null);
        }
        SignedInApp.touch(question(check, RiskCheckQ17.class).findViewById(R.id.radioButton1));
        SignedInApp.touch(check.findViewById(R.id.riskCheckGotoResult));
        SignedInApp.await(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent next = shadowOf(check).getNextStartedActivity();
        assertNotNull("the result did not open", next);

        JSONObject answered = call("GET", api + "disease-risk-check/input-data/retrieve?medicalCheckupUsageFlag=false"
                + "&lastDiseaseRiskCheckUsageFlag=true", token, null).getJSONObject("result");
        assertEquals(32, answered.getInt("age"));
        assertEquals(DrinkingFrequency.DRINKING_FREQUENCY_CODE_03.getCode(), answered.getString("drinkingFrequencyCode"));
        for (String amount : new String[] {"Sake", "DistilledSpirits", "Beer", "Whiskey", "Wine"}) {
            // The amount name is the assertion message, so a failure says which of the five was
            // wrong.
            assertEquals(amount, "01", answered.getString("alcoholConsumptionCode" + amount));
        }
        Activity result = SignedInApp.start(next);
        SignedInApp.touch(result.findViewById(R.id.checkResultBack));
        // Touching checkResultBack finishes the result screen.
        assertTrue(result.isFinishing());
    }

    /** Touches the pull-down and, in the list it opens, the row of that text (the second row when null). */
    private static void choose(View pullDown, String row) {
        // Touching the pull-down opens its list as the latest dialog.
        SignedInApp.touch(pullDown);
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Only direct children of the ListView match, so the touch lands on the row itself and not
        // on a TextView nested in it; getChildAt(1) counts visible rows, not adapter positions.
        View chosen = row == null ? rows.getChildAt(1) : SignedInApp.find(rows, v -> v.getParent() == rows && SignedInApp.texts(v).contains(row));
        SignedInApp.touch(chosen);
        // the list answers a touch once the row's pressed state has shown
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The pull-down must be a TextView and shows the first text of the chosen row.
        assertEquals(SignedInApp.texts(chosen).get(0), ((TextView) pullDown).getText().toString());
    }

    /**
     * A new check from the contractor report's risk check button: its feature description steps by 次へ and 次へ to
     * はじめる, which closes it and fills the sheet with the saved answers.
     */
    @Test
    public void aNewCheckStepsThroughItsDescriptionToTheSheet() throws Exception {
        // The seeded highestBloodPressure 150 is what the sheet must show once the description is
        // closed.
        call("POST", api + "disease-risk-check/input-data/update", token, answers());
        // setup() brings the report through create, start and resume, so its button is touchable.
        ActivityController<ContractorActivityReportActivity> report = Robolectric.buildActivity(ContractorActivityReportActivity.class).setup();
        SignedInApp.touch(report.get().findViewById(R.id.risk_check_simulate_button));
        Activity check = SignedInApp.start(shadowOf(report.get()).getNextStartedActivity());
        // The description is found through its fragment tag, which is the dialog class's name.
        Dialog description = ((DialogFragment) check.getFragmentManager().findFragmentByTag(FeatureDescriptionDialog.class.getName())).getDialog();
        // Only shown Buttons match, so each step touches the button on the page currently
        // displayed.
        for (String word : new String[] {"次へ", "次へ", "はじめる"}) {
            SignedInApp.touch(SignedInApp.find(description.getWindow().getDecorView(),
                    v -> v instanceof Button && v.isShown() && word.contentEquals(((Button) v).getText())));
        }
        assertFalse(description.isShowing());
        List<EditText> pressure = edits(question(check, RiskCheckQ09BloodPressure.class));
        await(() -> pressure.get(0).getText().length() > 0);
        assertEquals("150", pressure.get(0).getText().toString());
        // The report was built by Robolectric, so it is torn down here; the check screen was
        // started through SignedInApp.
        report.pause().stop().destroy();
    }

    @Test
    public void aBloodPressureWithoutItsLowValueIsWarned() throws Exception {
        call("POST", api + "disease-risk-check/input-data/update", token, answers());
        Activity check = SignedInApp.start(RiskCheckActivity.createIntent(RuntimeEnvironment.getApplication(), MembershipType.STANDARD, true));
        RiskCheckQ09BloodPressure q9 = question(check, RiskCheckQ09BloodPressure.class);
        await(() -> edits(q9).get(0).getText().length() > 0);
        // answers() lacks lowestBloodPressure, so Q09 warns as soon as the saved answers load.
        assertEquals(View.VISIBLE, q9.findViewById(R.id.txtWarning).getVisibility());
    }

    /**
     * Holds every seeded field but lowestBloodPressure, the drinking frequency and the five
     * alcohol amounts; the tests add or remove fields from it.
     */
    private static JSONObject answers() throws Exception {
        return new JSONObject().put("age", 55).put("genderCode", 1).put("height", 170).put("weight", 65)
                .put("smokingFlag", 0).put("highestBloodPressure", 150).put("ldlCholesterol", 160)
                .put("dmTreatmentFlag", 0).put("fastingBloodGlucoseLevel", 90).put("bloodPressureTreatmentFlag", 0)
                .put("hdlCholesterol", 60).put("neutralFat", 100).put("drinkingCode", "01").put("fishIntakeCode", "01")
                .put("howToMoveTheBodyCodeSports", "01").put("howToMoveTheBodyCodeSittingPosition", "01")
                .put("howToMoveTheBodyCodeWalking", "01").put("waistCircumferenceFlag", 0);
    }

    /**
     * Looks only at direct children of riskCheckQuestions and returns the first of the given type;
     * none found fails the test with an AssertionError.
     */
    private static <T extends View> T question(Activity check, Class<T> type) {
        ViewGroup questions = check.findViewById(R.id.riskCheckQuestions);
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (type.isInstance(questions.getChildAt(i))) {
                return type.cast(questions.getChildAt(i));
            }
        }
        throw new AssertionError("no question " + type.getSimpleName());
    }

    /**
     * Depth first in child order, so index 0 is the first EditText in the layout of the given
     * view.
     */
    static List<EditText> edits(View view) {
        List<EditText> out = new ArrayList<>();
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(edits(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Gives up after 100 rounds without failing, so callers assert afterwards; each round sleeps
     * 20 ms of real time, letting work off the main thread progress, then runs main-looper tasks
     * due within 100 ms of looper time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Sends the request with optional bearer token and JSON body, then parses the whole response
     * body as one JSON object.
     */
    private static JSONObject call(String method, String url, String token, JSONObject body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        if (token != null) {
            conn.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            // setDoOutput must come before getOutputStream, or the connection refuses to open the
            // stream.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // The \A delimiter makes next() return the whole stream; an error status makes
        // getInputStream throw, failing the caller.
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }
}
