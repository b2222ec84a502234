package jp.co.lorlenix.kenkoappli.presentation.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList.HealthyPointGrantListWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditStepCountSettingActivity;
import standin.api.DeviceStandIn;


/**
 * Home: after the start and a sign-in, the standard home comes up with this week's stamps and opens the news; a sync's
 * steps show at once; its risk-check button says what it opens; the organization home's present page leads to the point
 * grant list and the weight input, its drawer's ログアウト asks to log out, and its organization notice, once opened, is
 * not offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void standardHomeComesUpAfterSignInAndOpensTheNews() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup();
        Activity home = controller.get();
        SignedInApp.await(() -> !SignedInApp.texts(home).isEmpty());
        assertTrue(SignedInApp.texts(home).toString(), SignedInApp.texts(home).stream().anyMatch(t -> t.contains("〜")));

        home.findViewById(R.id.homeNewsButton).performClick();
        // The tap's debounce lifts on the next main-looper turn, as between two real taps.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());

        // The user comes back from the news.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens opened before the tap
        }
        TextView riskCheck = shown(home.getWindow().getDecorView(), R.id.myCalorieCheckArea);
        riskCheck.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RiskCheckHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(riskCheck.getText().toString(), riskCheck.getText().toString().contains("リスクチェック"));
        controller.pause().stop().destroy();
    }

    @Test
    public void organizationHomesPresentPageOpensTheGrantListAndTheWeightInput() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<OrganizationTopActivity> controller = Robolectric.buildActivity(OrganizationTopActivity.class,
                OrganizationTopActivity.createIntent(app.context)).setup();
        Activity org = controller.get();
        TabLayout tabs = SignedInApp.find(org.getWindow().getDecorView(), TabLayout.class);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        SignedInApp.await(() -> org.findViewById(R.id.orgPointGrantList) != null && org.findViewById(R.id.orgPointGrantList).isShown());
        Class<?>[] opened = {HealthyPointGrantListWebViewActivity.class, BmiHistoryActivity.class};
        int[] buttons = {R.id.orgPointGrantList, R.id.orgPointWeightInput};
        for (int i = 0; i < buttons.length; i++) {
            // The user is back on the home (from the screen the last tap opened).
            controller.pause().resume();
            ShadowLooper.idleMainLooper();
            while (shadowOf(org).getNextStartedActivity() != null) {
                // screens opened before the tap
            }
            View button = org.findViewById(buttons[i]);
            assertTrue(button.isShown() && button.getHeight() > 0);
            button.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(opened[i].getName(), shadowOf(org).getNextStartedActivity().getComponent().getClassName());
        }
        controller.pause().stop().destroy();
    }

    /** The organization's notice comes up when the user is back on the organization home; 詳細 opens it, and then it is not offered again. */
    @Test
    public void organizationNoticeOpensItsDetailAndIsNotOfferedAgain() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/update", "{\"lastName\":\"山田\",\"firstName\":\"太郎\",\"lastKana\":\"ヤマダ\",\"firstKana\":\"タロウ\","
                + "\"genderCode\":2,\"birthDate\":\"1980-01-01\",\"organizationManageCode\":\"ORG001\"}");
        ActivityController<OrganizationTopActivity> controller = Robolectric.buildActivity(OrganizationTopActivity.class,
                OrganizationTopActivity.createIntent(app.context)).setup();
        Activity org = controller.get();
        // The user leaves the home once it shows the organization's name (its top info is loaded), and comes back.
        SignedInApp.await(() -> ((TextView) org.findViewById(R.id.organizationNameView)).length() > 0);
        controller.pause().resume();
        SignedInApp.await(() -> notice() != null);
        Dialog notice = notice();
        assertNotNull("no organization notice", notice);
        assertTrue(SignedInApp.texts(notice.getWindow().getDecorView()).toString(), SignedInApp.texts(notice.getWindow().getDecorView()).contains("組合からのお知らせ"));
        while (shadowOf(org).getNextStartedActivity() != null) {
            // screens opened before the tap
        }
        SignedInApp.tap(notice.findViewById(R.id.notificationCheck));
        SignedInApp.await(() -> shadowOf(org).peekNextStartedActivity() != null);
        Intent next = shadowOf(org).getNextStartedActivity();
        assertNotNull("詳細 opened nothing", next);
        ActivityController<NewsDetailActivity> detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup();
        SignedInApp.await(() -> SignedInApp.texts(detail.get()).contains("組合からのお知らせ"));
        assertTrue(SignedInApp.texts(detail.get()).toString(), SignedInApp.texts(detail.get()).contains("組合からのお知らせ"));
        detail.pause().stop().destroy();

        // Back on the home its check asks for the notice again, behind a progress dialog, and gets none.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull("the opened notice is offered again", notice());
        controller.pause().stop().destroy();
    }

    /** The organization home's drawer, opened by its menu button, reaches ログアウト, and a touch on it asks to log out. */
    @Test
    public void organizationDrawersLogoutAsksToLogOut() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<OrganizationTopActivity> controller = Robolectric.buildActivity(OrganizationTopActivity.class,
                OrganizationTopActivity.createIntent(app.context)).setup();
        Activity org = controller.get();
        View root = org.getWindow().getDecorView();
        SignedInApp.await(() -> ((TextView) org.findViewById(R.id.organizationNameView)).length() > 0);
        SignedInApp.touch(org.findViewById(R.id.orgHambergerButton));
        SignedInApp.drawFrames(root);
        SignedInApp.touch(org.findViewById(R.id.orgDrawerLogout));
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("キャンセル"));
        List<String> texts = SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("キャンセル") && texts.contains("ログアウト"));
        ShadowDialog.getLatestDialog().dismiss();
        controller.pause().stop().destroy();
    }

    /** The organization notice's dialog, while it shows. */
    private static Dialog notice() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.notificationCheck) != null) {
                return shown;
            }
        }
        return null;
    }

    /**
     * 「プレミアムに切り替えますか？」 comes once on the home, however often the home comes back while it is up; once
     * answered it does not come again that day.
     */
    @Test
    public void premiumPromptComesOnceADay() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup();
        SignedInApp.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !premiumPrompts().isEmpty();
        });
        for (int i = 0; i < 2; i++) {
            home.pause().resume();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
        assertEquals(1, premiumPrompts().size());
        SignedInApp.tap(((MaterialDialog) premiumPrompts().get(0)).getActionButton(DialogAction.NEGATIVE));
        home.pause().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, premiumPrompts().size());
        home.pause().stop().destroy();
    }

    private static List<Dialog> premiumPrompts() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && SignedInApp.texts(d.getWindow().getDecorView()).contains("プレミアムに切り替えますか？")).collect(Collectors.toList());
    }

    /** The view with this id that is shown (the card pager holds a copy of each card for its pages). */
    private static <T extends View> T shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Back from the check history the home syncs the step device; each sync's steps and kcal show at once. */
    @Test
    public void standardHomeShowsTheStepsOfEachSync() throws Exception {
        SignedInApp app = new SignedInApp();
        SignedInApp.linkDevice(new Intent(app.context, UserEditStepCountSettingActivity.class), R.id.fitbitButton);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup();
        HomeActivity home = controller.get();
        String today = "?recordingDateFrom=" + LocalDate.now() + "&recordingDateTo=" + LocalDate.now();
        for (int steps : new int[] {4321, 9876}) {
            DeviceStandIn.putSteps(LocalDate.now().toString(), steps);
            SignedInApp.await(() -> home.findViewById(R.id.myCalorieCheckArea) != null);
            home.findViewById(R.id.myCalorieCheckArea).performClick();
            Intent next;
            // the launcher's own routing is not this job
            while ((next = shadowOf(home).getNextStartedActivity()) != null && !next.getComponent().getClassName().equals(RiskCheckHistoryActivity.class.getName())) {
            }
            assertNotNull("the check history did not open", next);
            controller.pause().resume();
            SignedInApp.runStepSync();
            JsonObject day = new JsonParser().parse(app.call("activity/daily/step/retrieve" + today, null)).getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
            JsonObject kcal = new JsonParser().parse(app.call("activity/daily-calorie-consumption/retrieve" + today, null)).getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
            assertEquals(day.get("step").getAsString(), ((TextView) home.findViewById(R.id.homeStepsValue)).getText().toString());
            assertEquals(String.valueOf((int) kcal.get("calorie").getAsFloat()), ((TextView) home.findViewById(R.id.homeCalorieValue)).getText().toString());
        }
        controller.pause().stop().destroy();
    }
}
