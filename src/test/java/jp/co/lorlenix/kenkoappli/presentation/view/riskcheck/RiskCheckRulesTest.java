/*
 * Checks the risk-check screens against server data set up through SignedInApp or against models
 * built in the test. It covers which source fills the answers, which answers show a warning, the
 * history's password gate, where the result gauges place a risk, and where closing the result
 * leads. Questions are found as RiskCheckBaseLayout subclasses under the questions container and
 * judged by their own warning view. Screens are built with Robolectric controllers, and queued
 * starts are drained before any step whose start is checked, so an earlier start can't be taken
 * for it.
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
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckBaseLayout;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ01Age;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ09BloodPressure;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ12DrinkFrequency;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ13Alcohol;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;

/**
 * Risk-check rules: where the answers come from (saved ones, the checkup only when asked for), which answers are
 * warned of, the password gate and branches of the history, the gauge's placing of a risk, and where the result
 * screen leads.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckRulesTest {

    /**
     * Saved answers with blood pressures of 120 and 70, unlike the checkup's 138 and 88, so the
     * boxes show which source filled them; the age of 55 and this gender code give the history's
     * header.
     */
    private static final String INPUT = "{\"age\":55,\"genderCode\":2,\"height\":160,\"weight\":55,\"smokingFlag\":0,"
            + "\"highestBloodPressure\":120,\"lowestBloodPressure\":70}";

    /**
     * Reopening the questions shows the answers the user saved, not the checkup's values; the checkup's values come in
     * when the user asks to read the checkup.
     */
    @Test
    public void savedAnswersComeBackAndTheCheckupOnlyWhenAskedFor() throws Exception {
        SignedInApp app = new SignedInApp();
        // Creates a checkup record whose pressure values are 138 and 88 before the answers are
        // saved, so both sources exist when the check opens.
        app.call("ocr/create", "{\"meddata\":[{\"gender\":\"0\",\"age\":\"55\",\"visitdate\":\"2024/04/01\",\"height\":\"160\","
                + "\"weight\":\"55\",\"ch014\":\"138\",\"ch016\":\"88\"}]}");
        app.call("disease-risk-check/input-data/update", INPUT);

        RiskCheckActivity check = Robolectric.buildActivity(RiskCheckActivity.class,
                RiskCheckActivity.createIntent(app.context, MembershipType.STANDARD, true)).setup().get();
        List<EditText> pressure = RiskCheckTest.edits(question(check, RiskCheckQ09BloodPressure.class));
        // The saved answers arrive after setup, and the wait ends once the high box is filled.
        SignedInApp.await(() -> pressure.get(0).length() > 0);
        assertEquals("120", pressure.get(0).getText().toString());
        assertEquals("70", pressure.get(1).getText().toString());

        // Reading the checkup replaces both boxes with its values.
        check.findViewById(R.id.riskCheckReadCheckup).performClick();
        SignedInApp.await(() -> pressure.get(0).getText().toString().equals("138"));
        assertEquals("138", pressure.get(0).getText().toString());
        assertEquals("88", pressure.get(1).getText().toString());
    }

    /**
     * Age is answered only from 30 to 83 (an age outside shows as "-"), and a drinker must give the frequency and all
     * five amounts, which a non-drinker need not.
     */
    @Test
    public void answersOutsideTheRulesAreWarned() throws Exception {
        SignedInApp app = new SignedInApp();
        RiskCheckActivity check = Robolectric.buildActivity(RiskCheckActivity.class,
                RiskCheckActivity.createIntent(app.context, MembershipType.STANDARD, true)).setup().get();
        // Waits for the screen's own model to be set, so the test's showStatus calls come after
        // the initial load.
        SignedInApp.await(() -> check.getRiskCheckModel() != null);
        RiskCheckQ01Age age = question(check, RiskCheckQ01Age.class);
        CommonPullDownView ages = SignedInApp.find(age, CommonPullDownView.class);
        RiskCheckQ12DrinkFrequency frequency = question(check, RiskCheckQ12DrinkFrequency.class);
        RiskCheckQ13Alcohol amounts = question(check, RiskCheckQ13Alcohol.class);

        // Age 29 is one below the range and shows "-"; drinking code 01 with no frequency or
        // amounts warns both drink questions.
        check.showStatus(model(29, "01", null));
        assertTrue(warned(age));
        assertEquals("-", ages.getTextString());
        assertTrue(warned(frequency));
        assertTrue(warned(amounts));

        // 30, the lowest age allowed, shows as 30歳, and code 00 with no amounts warns neither
        // drink question.
        check.showStatus(model(30, "00", null));
        assertFalse(warned(age));
        assertEquals("30歳", ages.getTextString());
        assertFalse(warned(frequency));
        assertFalse(warned(amounts));

        // 83, the highest age, passes, and code 01 passes once all six codes are set.
        check.showStatus(model(83, "01", "01"));
        assertFalse(warned(age));
        assertFalse(warned(frequency));
        assertFalse(warned(amounts));

        // 84 is one above the range and again shows "-".
        check.showStatus(model(84, "01", null));
        assertTrue(warned(age));
        assertEquals("-", ages.getTextString());
    }

    /**
     * The history opens only past the password (a cancelled password closes it); with no check yet it goes on to a new
     * check, else it shows the last result with the age and gender that were answered.
     */
    @Test
    public void historyIsBehindThePasswordAndShowsTheLastResultElseANewCheck() throws Exception {
        SignedInApp app = new SignedInApp();
        // A cancelled password result makes the history finish.
        Activity cancelled = history(app, Activity.RESULT_CANCELED);
        assertTrue(cancelled.isFinishing());

        // With no saved check, an OK password leads to a new RiskCheckActivity, and the history
        // finishes.
        Activity none = history(app, Activity.RESULT_OK);
        SignedInApp.await(() -> shadowOf(none).peekNextStartedActivity() != null);
        Intent next = shadowOf(none).getNextStartedActivity();
        assertNotNull("no new check", next);
        assertEquals(RiskCheckActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(none.isFinishing());

        // Saves INPUT and runs the simulation on it, so a last result exists for the third
        // opening.
        app.call("disease-risk-check/input-data/update", INPUT);
        app.call("disease-risk-check/simulate", INPUT);
        Activity last = history(app, Activity.RESULT_OK);
        SignedInApp.await(() -> SignedInApp.texts(last).contains("55歳 女性"));
        List<String> shown = SignedInApp.texts(last);
        assertTrue(shown.toString(), shown.contains("55歳 女性"));
        assertTrue(shown.toString(), shown.contains(last.getString(R.string.riskcheck_history_title)));
        // With a result to show, nothing else is started and the history stays open.
        assertNull(shadowOf(last).getNextStartedActivity());
        assertFalse(last.isFinishing());
    }

    /**
     * Each gauge places the risk between its lowest and highest value (held at the ends), labels the ends and the
     * middle, names a lowest value under 1 as such, and a missing risk shows its age range instead.
     */
    @Test
    public void gaugePlacesEachRiskBetweenItsBounds() throws Exception {
        SignedInApp app = new SignedInApp();
        CA135Result result = new Gson().fromJson("{"
                + "\"cancerRisk\":{\"actualValue\":0.4,\"lowestValue\":0.3,\"highestValue\":9.0},"
                + "\"apoplexyRisk\":{\"actualValue\":50,\"lowestValue\":2.6,\"highestValue\":20},"
                + "\"brainInfarctionRisk\":{\"actualValue\":0.5,\"lowestValue\":1,\"highestValue\":3},"
                + "\"myocardialInfarctionRisk\":{\"actualValue\":3,\"lowestValue\":2,\"highestValue\":6}}", CA135Result.class);
        Activity screen = Robolectric.buildActivity(RiskCheckResultActivity.class, RiskCheckResultActivity.createIntent(
                app.context, new DiseaseRiskCheckModel(result), MembershipType.STANDARD, false, 55, "男性")).setup().get();

        View cancer = screen.findViewById(R.id.graphCancer);
        // Cancer's lowest value, 0.3, is under 1, so the left label reads 1%未満; the right shows 9
        // and the middle 5, the midpoint 4.65 rounded.
        assertEquals("1%未満", label(cancer, R.id.riskGaugeLeftLabel));
        assertEquals("5", label(cancer, R.id.riskGaugeCenterLabel));
        assertEquals("9", label(cancer, R.id.riskGaugeRightLabel));
        // The circle scales from 1 at the lowest value to 1.5 at the highest: 1 + 0.5 × (0.4 −
        // 0.3) / (9.0 − 0.3) ≈ 1.0057.
        assertEquals(1f + 0.5f * (0.1f / 8.7f), scale(cancer), 0.001f);

        View apoplexy = screen.findViewById(R.id.graphApoplexy);
        // For apoplexy, 2.6 shows as 3 and the midpoint 11.3 as 11.
        assertEquals("3", label(apoplexy, R.id.riskGaugeLeftLabel));
        assertEquals("11", label(apoplexy, R.id.riskGaugeCenterLabel));
        // Actual 50 is above the highest value of 20, so the scale is held at 1.5.
        assertEquals(1.5f, scale(apoplexy), 0.001f);
        // Brain's 0.5 is below its lowest value of 1 and is held at 1.0; myocardial gives 1 + 0.5
        // × (3 − 2) / (6 − 2) = 1.125.
        assertEquals(1.0f, scale(screen.findViewById(R.id.graphBrainInflation)), 0.001f);
        assertEquals(1.125f, scale(screen.findViewById(R.id.graphMyocardialInflation)), 0.001f);

        // The diabetic risk is absent from the JSON, so its gauge shows the age-range text for 30
        // to 83 instead of a value.
        View diabetic = screen.findViewById(R.id.graphDiabetic);
        assertEquals(View.VISIBLE, diabetic.findViewById(R.id.txtDataNull).getVisibility());
        assertEquals(screen.getString(R.string.riskcheck_out_of_age, 30, 83), label(diabetic, R.id.txtDataNull));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.checkResultDescription).getVisibility());
        assertEquals(View.INVISIBLE, cancer.findViewById(R.id.txtDataNull).getVisibility());
    }

    /**
     * One result screen at a time; its closing dialog speaks to whether the checkup was read, and "later" goes back to
     * the home the check was started from, dropping the screens above it.
     */
    @Test
    public void resultScreenClosesToTheHomeItCameFrom() throws Exception {
        SignedInApp app = new SignedInApp();
        // An empty result, since only the closing flow is checked here.
        DiseaseRiskCheckModel risks = new DiseaseRiskCheckModel(new Gson().fromJson("{}", CA135Result.class));
        Activity first = Robolectric.buildActivity(RiskCheckResultActivity.class, RiskCheckResultActivity.createIntent(
                app.context, risks, MembershipType.STANDARD, false, 55, "男性")).setup().get();
        // Built with the flag false, so the closing dialog carries the not-done message.
        Dialog notDone = closingDialog(first);
        assertTrue(SignedInApp.texts(notDone.getWindow().getDecorView()).contains(
                first.getString(R.string.result_to_advice_message_not_done)));
        notDone.dismiss();

        Activity second = Robolectric.buildActivity(RiskCheckResultActivity.class, RiskCheckResultActivity.createIntent(
                app.context, risks, MembershipType.STANDARD, true, 55, "男性")).setup().get();
        // Opening a second result screen finishes the first.
        assertTrue("the earlier result screen stays open", first.isFinishing());
        Dialog closing = closingDialog(second);
        assertTrue(SignedInApp.texts(closing.getWindow().getDecorView()).contains(
                second.getString(R.string.result_to_advice_message_done)));
        // Drops the starts made so far, so the one after the later button is the home's.
        drainStarted(second);
        SignedInApp.touch(closing.findViewById(R.id.checkResultLater));
        SignedInApp.await(() -> shadowOf(second).peekNextStartedActivity() != null);
        Intent home = shadowOf(second).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity.class.getName(),
                home.getComponent().getClassName());
        // CLEAR_TOP must be set so that returning to the home drops the screens above it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(second.isFinishing());
    }

    /** Touches the result screen's bottom button and returns the closing dialog it shows. */
    private static Dialog closingDialog(Activity result) throws InterruptedException {
        // Keeps the dialog from before the touch, so the wait ends only on a new one that shows
        // the later button.
        Dialog before = ShadowDialog.getLatestDialog();
        SignedInApp.touch(result.findViewById(R.id.checkResultBottomButton));
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.checkResultLater) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static Activity history(SignedInApp app, int passwordResult) {
        // setup runs the activity through resume, and the password screen must be its first start
        // for a result.
        Activity history = Robolectric.buildActivity(RiskCheckHistoryActivity.class,
                RiskCheckHistoryActivity.createIntent(app.context, MembershipType.STANDARD)).setup().get();
        ShadowActivity.IntentForResult gate = shadowOf(history).getNextStartedActivityForResult();
        assertNotNull("no password asked for", gate);
        assertEquals(PremiumPassAuthActivity.class.getName(), gate.intent.getComponent().getClassName());
        // Drops the other starts made during setup, so later checks see only what the password
        // result leads to.
        drainStarted(history);
        // Hands the password result back as if the password screen had returned it.
        shadowOf(history).receiveResult(gate.intent, passwordResult, null);
        return history;
    }

    /** Drops the screens started so far (the start-up's among them). */
    private static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // nothing
        }
    }

    private static RiskCheckModel model(int age, String drinking, String amounts) {
        RiskCheckModel model = new RiskCheckModel();
        model.setAge(age);
        model.setDrinkingCode(drinking);
        // With null amounts, the frequency and all five amount codes stay unset; otherwise all six
        // take the same code.
        if (amounts != null) {
            model.setDrinkingFrequencyCode(amounts);
            model.setAlcoholConsumptionCodeSake(amounts);
            model.setAlcoholConsumptionCodeDistilledSpirits(amounts);
            model.setAlcoholConsumptionCodeBeer(amounts);
            model.setAlcoholConsumptionCodeWhiskey(amounts);
            model.setAlcoholConsumptionCodeWine(amounts);
        }
        return model;
    }

    private static boolean warned(RiskCheckBaseLayout question) {
        // A question counts as warned only when its own txtWarning view is VISIBLE; INVISIBLE and
        // GONE both count as not warned.
        return question.findViewById(R.id.txtWarning).getVisibility() == View.VISIBLE;
    }

    private static String label(View gauge, int id) {
        return ((TextView) gauge.findViewById(id)).getText().toString();
    }

    private static float scale(View gauge) {
        // The gauge's placing is read from the circle view's horizontal scale.
        return gauge.findViewById(R.id.resultCircleView).getScaleX();
    }

    private static <T extends RiskCheckBaseLayout> T question(Activity check, Class<T> type) {
        // Looks only under the questions container, so a view of the same type elsewhere is never
        // returned.
        return SignedInApp.find(check.findViewById(R.id.riskCheckQuestions), type);
    }
}
