package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;

/**
 * Lottery and coupons: a campaign's coupon list shows the server's coupons with their shop and stock state; the premium coupon
 * list opens for a user without clovers; the stamps' list counts last week's stamps; a campaign card invites a friend.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Test
    public void couponListShowsTheServersCoupons() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity coupons = Robolectric.buildActivity(CouponListActivity.class,
                CouponListActivity.createIntent(app.context, PlanType.STANDARD, 1)).setup().get();
        SignedInApp.await(() -> SignedInApp.texts(coupons).contains("コーヒー1杯"));
        List<String> texts = SignedInApp.texts(coupons);
        assertTrue(texts.toString(), texts.contains("コーヒー1杯") && texts.contains("喫茶ひだまり") && texts.contains("在庫あり"));
    }

    /** The premium coupon list of a new user (no clovers last month) shows last month's counts centred in their frame. */
    @Test
    public void premiumCouponListShowsLastMonthWithoutClovers() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<LotteryCouponListActivity> controller = Robolectric.buildActivity(LotteryCouponListActivity.class,
                LotteryCouponListActivity.createIntent(app.context, PlanType.PREMIUM)).setup();
        LotteryCouponListActivity coupons = controller.get();
        SignedInApp.await(() -> coupons.stampArea.isShown());
        // The whole clover area comes up (the counts' centring no longer stops it half-way).
        assertTrue(coupons.stampArea.isShown() && coupons.cloverLastMonthFourTaskCount.getHeight() > 0);
        assertEquals(coupons.getString(R.string.lottery_clover_four_task_count, 0), coupons.cloverLastMonthFourTaskCount.getText().toString());
        controller.pause().stop().destroy();
    }

    /** Two days of last week met the step goal; the coupon list counts last week's stamps as the server holds them. */
    @Test
    public void couponListCountsLastWeeksStamps() throws Exception {
        SignedInApp app = new SignedInApp();
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(1);
        for (LocalDate day : new LocalDate[] {sunday.plusDays(2), sunday.plusDays(4)}) {
            app.call("activity/info/create", new JSONObject().put("sendDate", LocalDate.now() + " 08:00:00").put("activityData",
                    new JSONArray().put(new JSONObject().put("measurementType", 1).put("recordingDate", day.toString())
                            .put("quantities", new JSONArray().put(new JSONObject().put("quantity", 12000))))).toString());
        }
        JSONArray stamps = new JSONObject(app.call("coupon/lottery-ticket/retrieve?lotteryType=7&recordingDateFrom=" + sunday
                + "&recordingDateTo=" + sunday.plusDays(6), null)).getJSONObject("result").getJSONArray("campaignDetails");
        ActivityController<LotteryCouponListActivity> controller = Robolectric.buildActivity(LotteryCouponListActivity.class,
                LotteryCouponListActivity.createIntent(app.context, PlanType.STANDARD)).setup();
        TextView count = controller.get().findViewById(R.id.stampLastWeekInfoStampNum);
        String expected = app.context.getString(R.string.lottery_stamp_stamp_num, stamps.length());
        SignedInApp.await(() -> count.isShown() && expected.equals(count.getText().toString()));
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
        LocalDate sunday = YearMonth.now().atDay(1).minusDays(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        try {
            System.setProperty("standin.api.today", sunday.plusDays(10).toString());
            JSONArray days = new JSONArray();
            for (LocalDate day : new LocalDate[] {sunday, sunday.plusDays(6)}) {
                days.put(new JSONObject().put("measurementType", 1).put("recordingDate", day.toString())
                        .put("quantities", new JSONArray().put(new JSONObject().put("quantity", 12000))));
            }
            app.call("activity/info/create", new JSONObject().put("sendDate", sunday.plusDays(10) + " 08:00:00").put("activityData", days).toString());
            LotteryActivity lottery = (LotteryActivity) SignedInApp.start(
                    LotteryActivity.createRegularIntent(app.context, PlanType.STANDARD, LotteryKind.STANDARD));
            SignedInApp.await(() -> lottery.findViewById(R.id.pulledArea) != null);
            assertEquals("2個", ((TextView) lottery.findViewById(R.id.stampNumber)).getText().toString());
            // the postcard is pulled away and the movie ends (LotteryDrawTest plays them)
            lottery.onMovieEnd();
            LotteryRegularResultActivity result = (LotteryRegularResultActivity) SignedInApp.start(shadowOf(lottery).getNextStartedActivity());
            DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy/MM/dd");
            assertEquals(sunday.format(shown) + "〜" + sunday.plusDays(6).format(shown), result.durationView.getText().toString());
        } finally {
            System.clearProperty("standin.api.today");
        }
    }

    /** The campaign list's 友だちを招待 button, tapped where the list shows it, opens the invitation. */
    @Test
    public void campaignCardInvitesAFriend() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<CampaignListActivity> controller = Robolectric.buildActivity(CampaignListActivity.class,
                new Intent(app.context, CampaignListActivity.class)).setup();
        CampaignListActivity list = controller.get();
        SignedInApp.await(() -> list.findViewById(R.id.campaignCardFriendButton) != null);
        SignedInApp.tap(list.findViewById(R.id.campaignCardFriendButton));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(InvitationActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
