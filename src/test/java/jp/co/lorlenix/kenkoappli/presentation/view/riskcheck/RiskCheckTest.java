package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.commons.util.DrinkingStatus;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ09BloodPressure;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ11;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ17;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/**
 * The disease risk check against the API stand-in: an answer is changed in the saved answers, and checking saves the
 * answers and opens the result the server computed; an incomplete answer is warned of.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckTest {

    private String api;
    private String token;

    @Before
    public void signIn() throws Exception {
        AndroidKeyStoreStandIn.install();
        api = ApiStandIn.start();
        token = call("POST", api + "auth/password/create", null, new JSONObject().put("insuranceNo", UUID.randomUUID().toString())
                .put("password", "pass1234")).getJSONObject("result").getString("authToken");
        KeyStoreCipher.initKeyStore(RuntimeEnvironment.getApplication());
        new PreferenceStorage(RuntimeEnvironment.getApplication()).putSecure("HEALTHY_AUTHORIZATION", token);
    }

    @Test
    public void answersAreCheckedAndTheResultShown() throws Exception {
        call("POST", api + "disease-risk-check/input-data/update", token, answers().put("lowestBloodPressure", 95));
        Activity check = SignedInApp.start(RiskCheckActivity.createIntent(RuntimeEnvironment.getApplication(), MembershipType.STANDARD, true));
        List<EditText> pressure = edits(question(check, RiskCheckQ09BloodPressure.class));
        await(() -> pressure.get(0).getText().length() > 0);

        pressure.get(0).setText("120");
        question(check, RiskCheckQ17.class).findViewById(R.id.radioButton1).performClick();
        // The drinking question offers its third answer (not drinking), which the check records.
        View noDrinking = question(check, RiskCheckQ11.class).findViewById(R.id.radioButton3);
        assertTrue(noDrinking.isShown());
        noDrinking.performClick();
        check.findViewById(R.id.riskCheckGotoResult).performClick();
        ShadowLooper.idleMainLooper();
        await(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent next = shadowOf(check).getNextStartedActivity();
        assertNotNull("the result did not open", next);
        assertEquals(RiskCheckResultActivity.class.getName(), next.getComponent().getClassName());

        JSONObject saved = call("GET", api + "disease-risk-check/input-data/retrieve?medicalCheckupUsageFlag=false"
                + "&lastDiseaseRiskCheckUsageFlag=true", token, null).getJSONObject("result");
        assertEquals(120, saved.getInt("highestBloodPressure"));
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
        assertEquals(1f + 0.5f * (Math.min(actual, high) - low) / (high - low), gauge.findViewById(R.id.resultCircleView).getScaleX(), 0.001f);
    }

    @Test
    public void aBloodPressureWithoutItsLowValueIsWarned() throws Exception {
        call("POST", api + "disease-risk-check/input-data/update", token, answers());
        Activity check = SignedInApp.start(RiskCheckActivity.createIntent(RuntimeEnvironment.getApplication(), MembershipType.STANDARD, true));
        RiskCheckQ09BloodPressure q9 = question(check, RiskCheckQ09BloodPressure.class);
        await(() -> edits(q9).get(0).getText().length() > 0);
        assertEquals(View.VISIBLE, q9.findViewById(R.id.txtWarning).getVisibility());
    }

    private static JSONObject answers() throws Exception {
        return new JSONObject().put("age", 55).put("genderCode", 1).put("height", 170).put("weight", 65)
                .put("smokingFlag", 0).put("highestBloodPressure", 150).put("ldlCholesterol", 160)
                .put("dmTreatmentFlag", 0).put("fastingBloodGlucoseLevel", 90).put("bloodPressureTreatmentFlag", 0)
                .put("hdlCholesterol", 60).put("neutralFat", 100).put("drinkingCode", "01").put("fishIntakeCode", "01")
                .put("howToMoveTheBodyCodeSports", "01").put("howToMoveTheBodyCodeSittingPosition", "01")
                .put("howToMoveTheBodyCodeWalking", "01").put("waistCircumferenceFlag", 0);
    }

    private static <T extends View> T question(Activity check, Class<T> type) {
        ViewGroup questions = check.findViewById(R.id.riskCheckQuestions);
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (type.isInstance(questions.getChildAt(i))) {
                return type.cast(questions.getChildAt(i));
            }
        }
        throw new AssertionError("no question " + type.getSimpleName());
    }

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static JSONObject call(String method, String url, String token, JSONObject body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        if (token != null) {
            conn.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }
}
