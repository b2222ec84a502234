/*
 * Drives the advice screen for a premium member who has a checkup on the server. memberWithCheckup
 * signs in through SignedInApp, submits a profile with SubmitPresenter and creates one checkup
 * through the ocr/create call. Each test then starts AdviceActivity and waits for its views.
 * Expected texts come from asking the server the same questions, through SignedInApp.call and the
 * result helper, rather than from fixed strings.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice;

import static jp.co.lorlenix.kenkoappli.SignedInApp.await;
import static jp.co.lorlenix.kenkoappli.SignedInApp.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ScreenView;
import jp.co.lorlenix.kenkoappli.presenter.SubmitPresenter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationResultDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;

/**
 * The advice screen of a member with a checkup: its checkup tab leads with the advice for the checkup's health type, and
 * simulates the health age of another weight and height.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviceCheckupTest {

    @Test
    public void theAdviceScreenOpensWithACheckup() throws Exception {
        SignedInApp app = memberWithCheckup();
        Activity advice = SignedInApp.start(AdviceActivity.createIntent(app.context, MembershipType.PREMIUM));
        // The adapter is set once the screen's data is in, so both the list and its adapter are
        // awaited.
        await(() -> advice.findViewById(R.id.recyclerView) != null && ((RecyclerView) advice.findViewById(R.id.recyclerView)).getAdapter() != null);
        RecyclerView list = advice.findViewById(R.id.recyclerView);

        // The explanation the server gives for the checkup's health type heads the list.
        String type = result(app.call("advice/medical-checkup/result/retrieve", null)).getAsJsonArray("medicalCheckupResults").get(0)
                .getAsJsonObject().get("healthType").getAsString();
        // The loop keeps the last explanation in the answer; if the answer is empty it stays null
        // and the header check fails.
        String explanation = null;
        for (JsonElement e : new JsonParser().parse(app.call("advice/health-type/retrieve?healthType=" + type, null)).getAsJsonObject().getAsJsonArray("result")) {
            explanation = e.getAsJsonObject().get("healthTypeExplanation").getAsString();
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder for position 0 is created and bound directly through the adapter, so the
        // header is checked whether or not the list has laid it out.
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);
        assertTrue(texts(header.itemView).toString(), texts(header.itemView).contains(explanation));
    }

    /**
     * The health-age simulation: its link opens the weight and height entry, whose 確認 sends 64 kg and 172 cm; the result
     * shows the BMI and the health age the server computed for them, until 閉じる.
     */
    @Test
    public void theSimulationShowsTheBmiAndHealthAgeOfTheWeightAndHeightEntered() throws Exception {
        SignedInApp app = memberWithCheckup();
        Activity advice = SignedInApp.start(AdviceActivity.createIntent(app.context, MembershipType.PREMIUM));
        await(() -> advice.findViewById(R.id.txt_simulation) != null && advice.findViewById(R.id.txt_simulation).isShown());
        SignedInApp.touch(advice.findViewById(R.id.txt_simulation));
        // The entry dialog is tagged with the simple class name and the result dialog below with
        // the full name, and shown waits for each by its tag.
        View input = shown(advice, AdviceSimulationInputDialog.class.getSimpleName()).getDialog().getWindow().getDecorView();
        // Each entry row holds its own numericInputValue, which is found under that row's id.
        pick(input.findViewById(R.id.weight_input).findViewById(R.id.numericInputValue), 64);
        pick(input.findViewById(R.id.height_input).findViewById(R.id.numericInputValue), 172);
        // textView2 is the entry's sending touch.
        SignedInApp.touch(input.findViewById(R.id.textView2));

        DialogFragment result = shown(advice, AdviceSimulationResultDialog.class.getName());
        // The same weight and height are sent to the server directly, to get the health age it
        // computes.
        JsonObject computed = result(app.call("advice/bmi-simulation/retrieve?weight=64&height=172", null));
        View window = result.getDialog().getWindow().getDecorView();
        // 21.6 is 64 / (1.72 × 1.72) ≈ 21.63 at one decimal, and the expected health age is
        // formatted through the advice_age string.
        assertTrue(texts(window).toString(), texts(window).containsAll(Arrays.asList("21.6",
                advice.getString(R.string.advice_age, computed.get("healthAge").getAsFloat()))));
        // The result dialog is closed by the button whose text is OK.
        SignedInApp.touch(SignedInApp.find(window, v -> v instanceof Button && "OK".contentEquals(((Button) v).getText())));
        // A closed DialogFragment is no longer added to its manager.
        assertFalse(result.isAdded());
    }

    /**
     * The list header's 病気リスクチェック: from the advice screen it opens the risk check (its history); from the advice a
     * risk check result opened, it returns to that result.
     */
    @Test
    public void theHeadersRiskCheckLinkLeadsToTheRiskCheck() throws Exception {
        SignedInApp app = memberWithCheckup();
        Activity advice = SignedInApp.start(AdviceActivity.createIntent(app.context, MembershipType.PREMIUM));
        await(() -> advice.findViewById(R.id.gotoRiskCheckButton) != null);
        SignedInApp.touch(advice.findViewById(R.id.gotoRiskCheckButton));
        // The next started intent is null if the touch started nothing, and the null-safe
        // comparison then fails by naming null.
        Intent next = Shadows.shadowOf(advice).getNextStartedActivity();
        assertEquals(RiskCheckHistoryActivity.class.getName(), next == null ? null : next.getComponent().getClassName());

        // With the risk flag set, the link must finish this screen instead of starting another
        // one.
        Activity fromResult = SignedInApp.start(AdviceActivity.createIntentWithRiskFlag(app.context, MembershipType.PREMIUM, true));
        await(() -> fromResult.findViewById(R.id.gotoRiskCheckButton) != null);
        SignedInApp.touch(fromResult.findViewById(R.id.gotoRiskCheckButton));
        assertTrue(fromResult.isFinishing());
    }

    /** The dialog the screen shows under this tag, once it shows. */
    private static DialogFragment shown(Activity screen, String tag) throws InterruptedException {
        // Uses the framework FragmentManager, where the screen adds these dialogs.
        await(() -> screen.getFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) screen.getFragmentManager().findFragmentByTag(tag);
    }

    /** Touches the value, turns the picker it opens to the whole number and touches 完了. */
    private static void pick(View value, int number) {
        SignedInApp.touch(value);
        // Touching the value shows the picker as the latest dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.intPartPicker)).setValue(number);
        ((NumberPicker) picker.findViewById(R.id.pointPartPicker)).setValue(0);
        SignedInApp.touch(picker.findViewById(R.id.numberPickerDone));
        // The done touch must close the picker.
        assertFalse(picker.isShowing());
    }

    /** A registered member (born 1980, 170 cm, 80 kg) with a checkup read by the OCR library. */
    private static SignedInApp memberWithCheckup() throws Exception {
        SignedInApp app = new SignedInApp();
        // A registered member: the registration screens' submit stores the profile.
        UserProfileModel profile = UserProfileModel.getInstance();
        profile.setLastName("山田");
        profile.setFirstName("太郎");
        profile.setGenderType(Gender.MALE);
        profile.setBirthDate("1980-01-01");
        profile.setHeight(170);
        profile.setWeight(80);
        // The ScreenView is a proxy whose every method returns null, so the presenter's calls back
        // to the screen do nothing.
        new SubmitPresenter(app.context, (ScreenView) Proxy.newProxyInstance(ScreenView.class.getClassLoader(), new Class<?>[]{ScreenView.class},
                (proxy, method, args) -> null)).submitData(profile, false);
        // The submit completes later, and the stored profile appears once it has.
        await(() -> CoreDelegate.loadStoredProfile() != null);
        // A checkup read by the OCR library (its create call).
        JsonObject created = new JsonParser().parse(app.call("ocr/create", "{\"meddata\":[{\"gender\":\"0\",\"age\":\"45\",\"visitdate\":\"2026/04/01\","
                + "\"height\":\"170\",\"weight\":\"80\",\"bmi\":\"27.7\",\"ch014\":\"150\",\"ch016\":\"95\",\"ch019\":\"200\"}]}")).getAsJsonObject();
        // A status of 0 is taken to mean created, and the failure message carries the whole
        // answer.
        assertEquals(created.toString(), 0, created.getAsJsonObject("result").get("status").getAsInt());
        return app;
    }

    private static JsonObject result(String answer) {
        // Each answer wraps its payload in a result object, which is returned here.
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("result");
    }
}
