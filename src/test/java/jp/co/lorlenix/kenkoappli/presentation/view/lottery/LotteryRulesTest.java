/*
 * Drives the lottery and coupon screens under Robolectric and checks how they sort and present
 * model objects built in memory. Each test fixes "today" in SyncDateHolder before building an
 * activity. It then hands models straight to the screen's show methods and reads back visibility,
 * texts, view tags and started intents. The helpers at the bottom wrap response entities
 * (CA022Result, the CA034 details, CA020Result) in the model types the screens accept, so every
 * outcome rests only on the fields set there. The per-test setup has to run before any activity is
 * built, because setup() starts the screens' own loads.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.SyncDateHolder;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultCampaignDetails;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultHonkakuDetails;
import jp.co.lorlenix.kenkoappli.model.CouponModel;
import jp.co.lorlenix.kenkoappli.model.LotteryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;
import jp.co.lorlenix.kenkoappli.model.LotteryPremium;
import jp.co.lorlenix.kenkoappli.model.LotteryWinningTicketModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotterySharedData;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/**
 * Lottery and coupon rules: which of my coupons are usable or recently expired, the near-expiry notices, the stamp and
 * clover draw button, and the campaign coupon list's stock rule. "Today" is the synced server date the screens read,
 * set here; the screens' own loads go to the stand-in without a sign-in, so they bring no data and no date.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryRulesTest {

    /**
     * Runs before every test, so each activity built later finds AndroidKeyStoreStandIn installed
     * and ApiStandIn running.
     */
    @Before
    public void standIn() throws Exception {
        AndroidKeyStoreStandIn.install();
        ApiStandIn.start();
    }

    /** A coupon is usable through its expiry day, listed as expired for 30 days after, and then dropped. */
    @Test
    public void myCouponsSplitIntoUsableAndRecentlyExpired() {
        // Noon on coupon 1's expiry day, so the first check depends on a coupon staying usable for
        // the whole of its last day and not only until some earlier hour.
        LotteryCouponListActivity screen = couponScreen(PlanType.STANDARD, "2026-03-10 12:00:00");
        // Coupons go straight into showItemsWithTags, skipping the network load. The empty second
        // list means no winning tickets add cards.
        screen.showItemsWithTags(Arrays.asList(
                myCoupon(1, "2026-03-10", "2026-03-01", null, null),   // expires today, at noon still usable
                myCoupon(2, "2026-02-20", "2026-02-01", null, null),   // expired 18 days ago
                myCoupon(3, "2026-02-01", "2026-01-01", null, null),   // expired 37 days ago
                myCoupon(4, "2026-04-30", null, null, null),           // no start date: not usable
                myCoupon(5, "2026-03-20", null, "01", "02"),           // shipped petit gift: needs no start date
                myCoupon(6, "2026-04-15", "2026-03-15", null, null)),  // listed, but its use starts on 03-15
                Collections.<LotteryWinningTicketModel>emptyList());

        // Traced against today: coupon 2 expired 18 days earlier, inside the 30-day window, so it
        // is listed as expired. Coupon 3 expired 37 days earlier and is in neither list, and
        // neither is coupon 4, which has no start date and no item or gift type. Cards keep the
        // order they were given in.
        assertEquals(Arrays.asList("myCouponId_1", "myCouponId_5", "myCouponId_6"), tags(screen.availableCouponInfo));
        assertEquals(Collections.singletonList("myCouponId_2"), tags(screen.expiredCouponInfo));
        // Usable cards exist, so the no-coupon block stays hidden.
        assertEquals(View.GONE, screen.noCouponInfo.getVisibility());
        View today = screen.availableCouponInfo.getChildAt(0);
        // Child 0 is coupon 1, the one expiring on the synced day, so only its card carries 本日まで.
        assertTrue(SignedInApp.texts(today).contains("本日まで"));
        // Child 1 is coupon 5, the shipped gift, whose card offers 応募する where the plain coupons
        // offer use.
        assertTrue(SignedInApp.texts(screen.availableCouponInfo.getChildAt(1)).contains("応募する"));
        // Child 2 is coupon 6: its use starts five days after today, so it is listed but its use
        // button is disabled.
        assertFalse(screen.availableCouponInfo.getChildAt(2).findViewById(R.id.lotteryCouponCardUseButton).isEnabled());

        // Using a usable coupon opens its use screen.
        today.findViewById(R.id.lotteryCouponCardUseButton).performClick();
        // getNextStartedActivity returns null when the click started nothing, and the chained call
        // would then throw instead of failing the assertion cleanly.
        assertEquals(CouponUseActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The notice shows for a usable coupon expiring within 6 days; the no-coupon text only when nothing is listed at all. */
    @Test
    public void couponNoticeAndNoCouponMessage() {
        // Expiry 7 days after today: the notice stays hidden.
        LotteryCouponListActivity sevenDays = couponScreen(PlanType.STANDARD, "2026-03-10 12:00:00");
        sevenDays.showItemsWithTags(Collections.singletonList(myCoupon(1, "2026-03-17", "2026-03-01", null, null)),
                Collections.<LotteryWinningTicketModel>emptyList());
        assertEquals(View.GONE, sevenDays.couponNoticeLabel.getVisibility());

        // Expiry 6 days after today: the notice shows. Together with the case above, this puts the
        // boundary between 6 and 7 days.
        LotteryCouponListActivity sixDays = couponScreen(PlanType.STANDARD, "2026-03-10 12:00:00");
        sixDays.showItemsWithTags(Collections.singletonList(myCoupon(1, "2026-03-16", "2026-03-01", null, null)),
                Collections.<LotteryWinningTicketModel>emptyList());
        assertEquals(View.VISIBLE, sixDays.couponNoticeLabel.getVisibility());

        // Expired 9 days before today, inside the 30-day window, so the expired block shows and
        // the no-coupon text stays hidden, even though nothing is usable.
        LotteryCouponListActivity onlyExpired = couponScreen(PlanType.STANDARD, "2026-03-10 12:00:00");
        onlyExpired.showItemsWithTags(Collections.singletonList(myCoupon(1, "2026-03-01", "2026-02-01", null, null)),
                Collections.<LotteryWinningTicketModel>emptyList());
        assertEquals(View.GONE, onlyExpired.noCouponInfo.getVisibility());
        assertEquals(View.VISIBLE, onlyExpired.expiredCouponInfo.getVisibility());

        // Expired far more than 30 days earlier, so the coupon is dropped and nothing is listed.
        // This case uses the premium plan, and the exact message text is checked as well.
        LotteryCouponListActivity nothing = couponScreen(PlanType.PREMIUM, "2026-03-10 12:00:00");
        nothing.showItemsWithTags(Collections.singletonList(myCoupon(1, "2026-01-01", "2025-12-01", null, null)),
                Collections.<LotteryWinningTicketModel>emptyList());
        assertEquals(View.VISIBLE, nothing.noCouponInfo.getVisibility());
        assertEquals("特典はありません", nothing.noCouponInfoLabel.getText().toString());
    }

    /**
     * Stamps: last week's step and friend stamps are counted, and the draw button carries the campaign of the first stamp
     * whose result is drawn, unconfirmed and not past its deadline; with none such the button is shown disabled.
     */
    @Test
    public void lastWeeksStampsDecideTheDrawButton() {
        // 2026-03-11 is a Wednesday: last week is Sunday 03-01 to Saturday 03-07.
        LotteryCouponListActivity screen = couponScreen(PlanType.STANDARD, "2026-03-11 12:00:00");
        // Of the five stamps, 88, 66 and 77 were issued last week, 99 this week and 55 two weeks
        // ago. Last week therefore counts two stamps (66, 77) and one friend (88). The draw button
        // skips 88 (confirmed) and 66 (not drawn) and takes 77. Stamp 99 alone makes this week's
        // count of 1.
        screen.showHistory(Arrays.asList(
                stamp(88, "30", "2", true, "2026-03-12", "2026-03-04"),   // friend, result already confirmed
                stamp(66, "20", "00", false, "2026-03-14", "2026-03-05"), // not drawn yet
                stamp(77, "20", "1", false, "2026-03-14", "2026-03-03"),  // claimable
                stamp(99, "20", "1", false, "2026-03-14", "2026-03-10"),  // this week
                stamp(55, "20", "1", false, "2026-03-14", "2026-02-25"))); // two weeks ago
        // The last-week block has to be shown for its counts to matter.
        assertEquals(View.VISIBLE, screen.stampLastWeekInfo.getVisibility());
        assertEquals("スタンプ 2個", screen.stampLastWeekInfoStampNum.getText().toString());
        assertEquals("友だち 1人", screen.stampLastWeekInfoFriendNum.getText().toString());
        assertEquals("あと2日", screen.stampLastWeekInfoRemaining.getText().toString());
        assertTrue(screen.drawLotButton.isEnabled());
        // The campaign id is stored as a long tag, so the expected value is 77L. A plain 77 would
        // box to Integer and never be equal.
        assertEquals(77L, screen.drawLotButton.getTag(R.id.lottery_coupon_list_campaign_tag));
        assertEquals("スタンプ 1個", screen.stampThisWeekInfoStampNum.getText().toString());

        // Stamp 77's deadline fell the day before today, and stamp 88 is already confirmed, so no
        // stamp qualifies for the draw.
        LotteryCouponListActivity expired = couponScreen(PlanType.STANDARD, "2026-03-11 12:00:00");
        expired.showHistory(Arrays.asList(
                stamp(77, "20", "1", false, "2026-03-10", "2026-03-03"),  // deadline passed
                stamp(88, "20", "2", true, "2026-03-14", "2026-03-04")));
        // With nothing to draw, the button stays on screen, disabled, rather than being hidden.
        assertEquals(View.VISIBLE, expired.drawLotButton.getVisibility());
        assertFalse(expired.drawLotButton.isEnabled());
    }

    /** Clovers: last month's clovers can be drawn up to the 10th, the days left count the deadline day, then it closes. */
    @Test
    public void lastMonthsCloversDrawUpToTheTenth() {
        // This month (campaign 55) is not drawable yet. Last month (campaign 44) is drawable, with
        // a confirm deadline of the 12th.
        List<LotteryPremium> months = Arrays.asList(
                clovers("2026-03", 55, 0, 3, false, null),
                clovers("2026-02", 44, 2, 1, true, "2026-03-12"));

        // On the 10th the draw is open. "あと3日" counts the 10th, 11th and 12th, deadline day
        // included.
        LotteryCouponListActivity open = couponScreen(PlanType.PREMIUM, "2026-03-10 12:00:00");
        open.showNotifications(months);
        assertTrue(open.drawLotButton.isEnabled());
        assertEquals(44L, open.drawLotButton.getTag(R.id.lottery_coupon_list_campaign_tag));
        assertEquals("あと3日", open.cloverLastMonthInfoRemaining.getText().toString());
        // Four-task count 2 comes from last month's entry, and three-task count 3 from this
        // month's. Each block reads its own month.
        assertEquals("4タスク達成：2回", open.cloverLastMonthFourTaskCount.getText().toString());
        assertEquals("3タスク達成：3回", open.cloverThisMonthThreeTaskCount.getText().toString());
        // With no campaign running, this month's clovers give way to the no-incentive message.
        open.showItems(Collections.emptyList());
        // showItems with an empty list hides this month's clover label on a screen that already
        // showed it.
        assertEquals(View.GONE, open.cloverThisMonthInfoLabel.getVisibility());

        // The same months one day later. The draw closes after the 10th even though the confirm
        // deadline is the 12th, so the deadline only feeds the days-left text.
        LotteryCouponListActivity closed = couponScreen(PlanType.PREMIUM, "2026-03-11 12:00:00");
        closed.showNotifications(months);
        assertFalse(closed.drawLotButton.isEnabled());
        assertEquals("先月分の受付は終了しました", closed.cloverLastMonthInfoRemaining.getText().toString());
    }

    /** A campaign's coupon list labels each stock state, and an out-of-stock coupon cannot be chosen. */
    @Test
    public void outOfStockCouponCannotBeChosen() {
        // CouponListActivity does not go through couponScreen, so the synced date is set here
        // directly.
        SyncDateHolder.getInstance().setDate(DateUtils.parseDateTime("2026-03-10 12:00:00"));
        CouponListActivity screen = Robolectric.buildActivity(CouponListActivity.class,
                CouponListActivity.createIntent(RuntimeEnvironment.getApplication(), PlanType.STANDARD, 1)).setup().get();
        // The three stock codes are given in order, and the labels are expected in that same
        // order.
        screen.showList(Arrays.asList(campaignCoupon(1, "10"), campaignCoupon(2, "20"), campaignCoupon(3, "30")));

        ListView list = screen.couponListView;
        List<String> labels = new ArrayList<>();
        List<Boolean> selectable = new ArrayList<>();
        // Rows come from the adapter's getView with a fresh parent, not from the ListView's
        // children, so every row is checked whatever the list has laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, new FrameLayout(screen));
            labels.add(((android.widget.TextView) row.findViewById(R.id.stockValueLabel)).getText().toString());
            // A row counts as selectable only when its button is both enabled and has a click
            // listener. An enabled button with no listener, or a disabled one with a listener,
            // both count as not selectable.
            selectable.add(row.findViewById(R.id.selectButton).isEnabled() && row.findViewById(R.id.selectButton).hasOnClickListeners());
        }
        // Labels appear in the order of the codes given. The third, out-of-stock row is the one
        // that cannot be chosen.
        assertEquals(Arrays.asList("在庫あり", "残りわずか", "在庫なし"), labels);
        assertEquals(Arrays.asList(true, true, false), selectable);
    }

    /**
     * A regular draw's result: the BMI gap left to the goal (or the goal reached), and closing it goes to the coupon list
     * after a win, else back to the home screen the draw came from.
     */
    @Test
    public void regularResultShowsBmiGapAndClosesByOutcome() {
        // BMI 23.5 against a goal of 22.0 leaves a gap of 1.5, shown as "あと1.5". The draw was lost
        // and the caller is premium, so closing returns to ContractorHomeActivity.
        LotteryRegularResultActivity lost = resultScreen(PlanType.PREMIUM, false, LotteryKind.PREMIUM, 23.5f, 22.0f);
        assertEquals("あと1.5", lost.diffBmiView.getText().toString());
        lost.onCloseButtonClick();
        assertEquals(ContractorHomeActivity.class.getName(),
                Shadows.shadowOf(lost).getNextStartedActivity().getComponent().getClassName());

        // BMI 21.0 is already below the goal of 22.0, so "目標達成" shows instead of a gap. The draw
        // was won, so closing opens the coupon list.
        LotteryRegularResultActivity won = resultScreen(PlanType.STANDARD, true, LotteryKind.STANDARD, 21.0f, 22.0f);
        assertEquals("目標達成", won.diffBmiView.getText().toString());
        won.onCloseButtonClick();
        assertEquals(LotteryCouponListActivity.class.getName(),
                Shadows.shadowOf(won).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers

    private static LotteryRegularResultActivity resultScreen(PlanType plan, boolean won, LotteryKind caller,
                                                             float bmi, float objectiveBmi) {
        // The result screen reads the synced date too, so it is fixed here like in couponScreen.
        SyncDateHolder.getInstance().setDate(DateUtils.parseDateTime("2026-03-10 12:00:00"));
        LotterySharedData data = new LotterySharedData();
        // Premium draws are marked monthly and all other plans weekly, so plan and lottery type
        // stay consistent in the shared data.
        data.setLotteryType(plan == PlanType.PREMIUM ? NotificationFrequency.MONTHLY : NotificationFrequency.WEEKLY);
        data.setLottoWon(won);
        data.setCampaignId(1L);
        data.setBmiActualValue(bmi);
        data.setBmiObjectiveValue(objectiveBmi);
        // The caller kind goes into the intent; the close button decides where to go from it
        // together with the win flag.
        return Robolectric.buildActivity(LotteryRegularResultActivity.class,
                LotteryRegularResultActivity.newIntent(RuntimeEnvironment.getApplication(), plan, data, caller)).setup().get();
    }

    private static LotteryCouponListActivity couponScreen(PlanType plan, String now) {
        // Set before the build, so the screen already sees this date from its first lifecycle
        // step.
        SyncDateHolder.getInstance().setDate(DateUtils.parseDateTime(now));
        return Robolectric.buildActivity(LotteryCouponListActivity.class,
                LotteryCouponListActivity.createIntent(RuntimeEnvironment.getApplication(), plan)).setup().get();
    }

    /**
     * One expire date feeds the exchange URL expiry, the available end and the publish end alike,
     * so every expiry rule in the screen sees the same day. Null item and gift types give a plain
     * coupon.
     */
    private static LotteryMyCoupon myCoupon(long id, String expire, String start, String itemType, String giftType) {
        CA022Result r = new CA022Result();
        r.setMyCouponId(id);
        r.setTitle("coupon " + id);
        r.setExchangeUrlExpireDate(expire);
        r.setAvailableStartDate(start);
        r.setAvailableEndDate(expire);
        r.setPublishEndDate(expire);
        r.setItemType(itemType);
        r.setExternalLotteryServiceType(giftType);
        r.setExchangeFlag(false);
        r.setUsedStatus(0);
        // Each coupon starts unexchanged and unused, so only the dates and types decide where it
        // lands.
        return new LotteryMyCoupon(r);
    }

    private static LotteryModel stamp(long campaignId, String benefitType, String status, boolean confirmed,
                                      String confirmExpire, String issued) {
        CA034ResultCampaignDetails d = new CA034ResultCampaignDetails();
        d.setCampaignId(campaignId);
        // The lottery id is derived as ten times the campaign id, so every stamp gets a distinct
        // lottery id without a separate argument.
        d.setLotteryId(campaignId * 10);
        d.setBenefitType(benefitType);
        d.setStatus(status);
        d.setResultConfirmFlag(confirmed);
        d.setResultConfirmExpireDate(confirmExpire);
        d.setIssueDate(issued);
        return new LotteryModel(d);
    }

    /**
     * Holds one month's clover counts, the drawable flag and the confirm deadline, which may be
     * null when nothing is drawable.
     */
    private static LotteryPremium clovers(String month, long campaignId, int four, int three, boolean available,
                                          String confirmExpire) {
        CA034ResultHonkakuDetails d = new CA034ResultHonkakuDetails();
        d.setLotteryMonth(month);
        d.setCampaignId(campaignId);
        d.setFourTaskCloverCount(four);
        d.setThreeTaskCloverCount(three);
        d.setLotteryAvailableFlag(available);
        d.setResultConfirmExpireDate(confirmExpire);
        return new LotteryPremium(d);
    }

    /**
     * Only the id, title, shop and stock code are set, so the row's label and button depend on the
     * stock code alone.
     */
    private static CouponModel campaignCoupon(long id, String stock) {
        CA020Result r = new CA020Result();
        r.setCouponId(id);
        r.setTitle("coupon " + id);
        r.setUsefulShop("shop");
        r.setStockStatusType(stock);
        return new CouponModel(r);
    }

    private static List<String> tags(ViewGroup group) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // String.valueOf turns a missing tag into "null", so an untagged child shows up as a
            // mismatch in the assertion instead of throwing.
            tags.add(String.valueOf(group.getChildAt(i).getTag()));
        }
        return tags;
    }
}
