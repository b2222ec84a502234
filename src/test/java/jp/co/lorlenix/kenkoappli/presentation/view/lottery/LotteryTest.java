/*
 * Runs the lottery, coupon and campaign screens end to end against a SignedInApp. Its server calls
 * first record steps, task completions or an account takeover, then an activity is built. Loads
 * are asynchronous, so each test polls with SignedInApp.await until the expected view or text
 * appears, then checks texts, view state and started intents. Tests that move the server's date
 * through the standin.api.today property always clear it in finally, so later tests see the normal
 * date. Controllers are taken through pause, stop and destroy at the end.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.domain.service.PopupCheckIntentService;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;

/**
 * Lottery and coupons: a campaign's coupon list shows the server's coupons with their shop and stock state; the premium coupon
 * list opens for a user without clovers; the stamps' list counts last week's stamps; a campaign card invites a friend.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Test
    public void couponListShowsTheServersCoupons() throws Exception {
        // A fresh signed-in app, whose server supplies the campaign's coupons.
        SignedInApp app = new SignedInApp();
        Activity coupons = Robolectric.buildActivity(CouponListActivity.class,
                CouponListActivity.createIntent(app.context, PlanType.STANDARD, 1)).setup().get();
        // The list fills after an asynchronous load, so the test waits for the title before
        // reading all texts at once.
        SignedInApp.await(() -> SignedInApp.texts(coupons).contains("コーヒー1杯"));
        List<String> texts = SignedInApp.texts(coupons);
        // Passing texts.toString() as the message shows everything on screen if any of the title,
        // shop or stock label is missing.
        assertTrue(texts.toString(), texts.contains("コーヒー1杯") && texts.contains("喫茶ひだまり") && texts.contains("在庫あり"));
    }

    /** The premium coupon list of a new user (no clovers last month) shows last month's counts centred in their frame. */
    @Test
    public void premiumCouponListShowsLastMonthWithoutClovers() throws Exception {
        // A new user has no clovers, so last month's counts come out as zero.
        SignedInApp app = new SignedInApp();
        ActivityController<LotteryCouponListActivity> controller = Robolectric.buildActivity(LotteryCouponListActivity.class,
                LotteryCouponListActivity.createIntent(app.context, PlanType.PREMIUM)).setup();
        LotteryCouponListActivity coupons = controller.get();
        // Waits for the stamp area, which only shows once loading is done.
        SignedInApp.await(() -> coupons.stampArea.isShown());
        // The whole clover area comes up (the counts' centring no longer stops it half-way).
        assertTrue(coupons.stampArea.isShown() && coupons.cloverLastMonthFourTaskCount.getHeight() > 0);
        // Expected text is built from the same string resource with a count of 0, so a wording
        // change in the resource cannot break the test.
        assertEquals(coupons.getString(R.string.lottery_clover_four_task_count, 0), coupons.cloverLastMonthFourTaskCount.getText().toString());
        controller.pause().stop().destroy();
    }

    /** Two days of last week met the step goal; the coupon list counts last week's stamps as the server holds them. */
    @Test
    public void couponListCountsLastWeeksStamps() throws Exception {
        SignedInApp app = new SignedInApp();
        // previousOrSame gives this week's Sunday (today, if today is a Sunday), and one week back
        // gives last week's Sunday. For example, a Wednesday the 11th gives Sunday the 8th, then
        // Sunday the 1st.
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(1);
        // Tuesday and Thursday of last week, each recorded with 12000 steps and sent today.
        for (LocalDate day : new LocalDate[] {sunday.plusDays(2), sunday.plusDays(4)}) {
            app.call("activity/info/create", new JSONObject().put("sendDate", LocalDate.now() + " 08:00:00").put("activityData",
                    new JSONArray().put(new JSONObject().put("measurementType", 1).put("recordingDate", day.toString())
                            .put("quantities", new JSONArray().put(new JSONObject().put("quantity", 12000))))).toString());
        }
        // The expected count comes from the server's own answer for last Sunday to Saturday, not a
        // fixed 2, so the test follows whatever the server awards.
        JSONArray stamps = new JSONObject(app.call("coupon/lottery-ticket/retrieve?lotteryType=7&recordingDateFrom=" + sunday
                + "&recordingDateTo=" + sunday.plusDays(6), null)).getJSONObject("result").getJSONArray("campaignDetails");
        ActivityController<LotteryCouponListActivity> controller = Robolectric.buildActivity(LotteryCouponListActivity.class,
                LotteryCouponListActivity.createIntent(app.context, PlanType.STANDARD)).setup();
        TextView count = controller.get().findViewById(R.id.stampLastWeekInfoStampNum);
        String expected = app.context.getString(R.string.lottery_stamp_stamp_num, stamps.length());
        // Waits for both visibility and the exact text, because the count view can show before its
        // final value arrives.
        SignedInApp.await(() -> count.isShown() && expected.equals(count.getText().toString()));
        // Requiring at least one stamp keeps the test from passing on an empty week that shows
        // zero on both sides.
        assertTrue(stamps.length() > 0 && count.isShown());
        assertEquals(expected, count.getText().toString());
        controller.pause().stop().destroy();
    }

    /**
     * On a Wednesday (the stand-in's day) the weekly draw, as the lottery screen hands it to its result, is labelled
     * with the drawn Sunday-to-Saturday week: the week before. That week holds last month's last day; its postcard counts
     * both of its stamps (its Sunday's, last month's, and its Saturday's), which the draw takes.
     */
    @Test
    public void theWeeklyResultShowsTheDrawnWeek() throws Exception {
        SignedInApp app = new SignedInApp();
        // Steps back from the first of this month to the last day of last month, then to the
        // Sunday on or before it. That Sunday's week therefore holds last month's last day, and
        // the Sunday itself is in last month.
        LocalDate sunday = YearMonth.now().atDay(1).minusDays(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        try {
            // Sunday plus 10 days is the Wednesday of the following week. This makes the drawn
            // week the one before the server's today.
            System.setProperty("standin.api.today", sunday.plusDays(10).toString());
            JSONArray days = new JSONArray();
            // Records the week's Sunday and its Saturday (Sunday plus 6), so the postcard should
            // count exactly these two stamps.
            for (LocalDate day : new LocalDate[] {sunday, sunday.plusDays(6)}) {
                days.put(new JSONObject().put("measurementType", 1).put("recordingDate", day.toString())
                        .put("quantities", new JSONArray().put(new JSONObject().put("quantity", 12000))));
            }
            app.call("activity/info/create", new JSONObject().put("sendDate", sunday.plusDays(10) + " 08:00:00").put("activityData", days).toString());
            // Opens the regular weekly draw for a standard plan.
            LotteryActivity lottery = (LotteryActivity) SignedInApp.start(
                    LotteryActivity.createRegularIntent(app.context, PlanType.STANDARD, LotteryKind.STANDARD));
            // The pulled area only exists once the draw screen has loaded its data.
            SignedInApp.await(() -> lottery.findViewById(R.id.pulledArea) != null);
            assertEquals("2個", ((TextView) lottery.findViewById(R.id.stampNumber)).getText().toString());
            // the postcard is pulled away and the movie ends (LotteryDrawTest plays them)
            lottery.onMovieEnd();
            LotteryRegularResultActivity result = (LotteryRegularResultActivity) SignedInApp.start(shadowOf(lottery).getNextStartedActivity());
            DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy/MM/dd");
            // Expects the drawn Sunday to Saturday, in yyyy/MM/dd form, joined by 〜.
            assertEquals(sunday.format(shown) + "〜" + sunday.plusDays(6).format(shown), result.durationView.getText().toString());
        } finally {
            // Cleared even when an assertion fails, so no later test inherits the moved date.
            System.clearProperty("standin.api.today");
        }
    }

    /**
     * On the 10th a contract's holder has a weekly result (a stamp of the week before) and last month's clovers to draw: the
     * premium home shows each popup once, the clover popup after the result popup is closed, and its 抽選する opens the draw.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theResultAndCloverPopupsShowOneAfterTheOther() throws Exception {
        SignedInApp app = new SignedInApp();
        // Taking over a contract makes this user a contract holder, the case the premium home
        // serves.
        app.call("account/own/takeover", "{\"contractNo\":\"C1000001\",\"birthDate\":\"1980-04-01\"}");
        // The 10th of the current month, the last day last month's clovers can still be drawn.
        LocalDate tenth = YearMonth.now().atDay(10);
        try {
            // A month earlier, the user signs in and completes three tasks, which gives last month
            // clovers to draw.
            System.setProperty("standin.api.today", tenth.minusMonths(1).toString());
            assertTrue(app.signIn(app.email, SignedInApp.PASSWORD));
            for (String task : new String[] {"10", "11", "12"}) {
                app.call("common/task-completion/update", new JSONObject().put("contentType", task).toString());
            }
            // Back on the 10th, one day's steps from a week earlier give a weekly result to show.
            System.setProperty("standin.api.today", tenth.toString());
            app.call("activity/info/create", new JSONObject().put("sendDate", tenth + " 08:00:00").put("activityData", new JSONArray().put(
                    new JSONObject().put("measurementType", 1).put("recordingDate", tenth.minusWeeks(1).toString())
                            .put("quantities", new JSONArray().put(new JSONObject().put("quantity", 12000))))).toString());
            ActivityController<ContractorHomeActivity> home = Robolectric.buildActivity(ContractorHomeActivity.class,
                    ContractorHomeActivity.createPrimaryIntent(app.context)).setup();
            // Drains the activities started during setup, so the later search for the draw only
            // sees what the popups start.
            while (shadowOf(home.get()).getNextStartedActivity() != null) {
                // screens the launcher opened
            }
            // Two rounds: the first shows and closes the result popup, the second shows the clover
            // popup and taps its draw.
            for (int i = 0; i < 2; i++) {
                // the home comes to the front again (as back from another screen) and checks its popups again
                home.pause().resume();
                // Runs each queued PopupCheckIntentService in place, since Robolectric does not
                // run started services by itself. Other services are skipped.
                for (Intent check; (check = shadowOf(home.get()).getNextStartedService()) != null; ) {
                    if (PopupCheckIntentService.class.getName().equals(check.getComponent().getClassName())) {
                        Robolectric.buildIntentService(PopupCheckIntentService.class, check).create().handleIntent();
                    }
                }
                // A final copy of i, so the wait's lambda can use it.
                int shown = i;
                // Waits until popup number i exists and is showing. The result popup has to be
                // closed before the clover popup can appear.
                SignedInApp.await(() -> popups(home.get()).size() > shown && popups(home.get()).get(shown).isShowing());
                View popup = popups(home.get()).get(i).getWindow().getDecorView();
                SignedInApp.save(popup, new File("target/screens/lottery-popup-" + i + ".png"));
                // The first text of each popup is its title, so the order shown is checked here.
                assertEquals(i == 0 ? "抽選結果" : "クローバー抽選", SignedInApp.texts(popup).get(0));
                // Closes the result popup in round one and taps 抽選する on the clover popup in round
                // two.
                SignedInApp.tap(popup.findViewById(i == 0 ? R.id.startLottoClose : R.id.startLottoDraw));
            }
            // Exactly two popups in total: neither one came back after the resumes.
            assertEquals("a popup shown again", 2, popups(home.get()).size());
            Intent draw;
            // Skips any other started screens until a LotteryActivity turns up, or the queue runs
            // out.
            do {
                draw = shadowOf(home.get()).getNextStartedActivity();
            } while (draw != null && !LotteryActivity.class.getName().equals(draw.getComponent().getClassName()));
            assertTrue("抽選する opened no draw", draw != null);
            Activity lottery = SignedInApp.start(draw);
            // The four-task count shows once the clover draw has loaded.
            SignedInApp.await(() -> lottery.findViewById(R.id.fourTaskCloverCount) != null);
            SignedInApp.save(lottery.getWindow().getDecorView(), new File("target/screens/lottery-popup-draw.png"));
            assertTrue(lottery.findViewById(R.id.fourTaskCloverCount).isShown());
            home.pause().stop().destroy();
        } finally {
            System.clearProperty("standin.api.today");
        }
    }

    /** The lottery popups (a weekly result's, a clover draw's) the screen has shown, in order. */
    private static List<Dialog> popups(Activity screen) {
        // Only dialogs owned by this activity that contain the lottery title count. They keep the
        // order ShadowDialog recorded them in.
        List<Dialog> popups = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getOwnerActivity() == screen && dialog.findViewById(R.id.startLottoTitle) != null) {
                popups.add(dialog);
            }
        }
        return popups;
    }

    /** The campaign list's 友だちを招待 button, tapped where the list shows it, opens the invitation. */
    @Test
    public void campaignCardInvitesAFriend() throws Exception {
        // A campaign list for the signed-in user.
        SignedInApp app = new SignedInApp();
        ActivityController<CampaignListActivity> controller = Robolectric.buildActivity(CampaignListActivity.class,
                new Intent(app.context, CampaignListActivity.class)).setup();
        CampaignListActivity list = controller.get();
        // Waits for the card's friend button, which exists only after the list has loaded.
        SignedInApp.await(() -> list.findViewById(R.id.campaignCardFriendButton) != null);
        SignedInApp.tap(list.findViewById(R.id.campaignCardFriendButton));
        Intent next = shadowOf(list).getNextStartedActivity();
        // A null intent becomes null here, so the assertion reports that nothing opened instead of
        // throwing.
        assertEquals(InvitationActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
