/*
 * Drives the lottery screens as the app starts them and compares what they show with the server's
 * lottery tickets. @Before signs in a new account and registers a one-second duration for each of
 * the three draw movies, so ShadowMediaPlayer can play them to their end. drawToResult takes a
 * lottery screen through the postcard drag, the movie's surface and enough looper time, then
 * builds the result activity it starts. ticket, tickets and confirmed read the server's ticket
 * list by lotteryType: 7 for the weekly draw, 30 for the premium draw and 0 for the real-time
 * draw. The system property standin.api.today moves the server's date and is cleared in finally
 * blocks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.domain.service.PopupCheckIntentService;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ActivityReportActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryVideoView;

/**
 * Lottery draws from the screens that start them: the weekly stamp draw and the premium clover draw (postcard, movie,
 * result) and the real-time download draw (movie, result); each result is the one the server drew, and seeing it
 * confirms it. A prize is chosen only with a won ticket.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LotteryDrawTest {

    /**
     * Set afresh before each test, so no account or ticket carries over between tests.
     */
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp();
        // the draw movies play for a second
        for (int movie : new int[]{R.raw.chusen, R.raw.chusen_premium, R.raw.chusen_dl}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.context, Uri.parse("android.resource://"
                    + app.context.getPackageName() + "/" + movie)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    /**
     * Last week's step goal gave a stamp; the home's weekly draw shows the server's result and confirms it, with last
     * Sunday-to-Saturday week's steps over a seven-day label, the figure the activity report shows for last week.
     */
    @Test
    public void theWeeklyDrawShowsLastWeeksResult() throws Exception {
        // previousOrSame finds this week's Sunday and minusWeeks(1) steps back to the Sunday
        // starting last week; on a Sunday this is exactly seven days ago.
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(1);
        // Wednesday of last week, the issueDate the stamp ticket is expected to carry.
        LocalDate lastWeek = sunday.plusDays(3);
        JSONArray days = new JSONArray();
        int sum = 0;
        // last week's seven days (the goal met on one), and this week's Sunday, which is not last week's
        for (int i = 0; i <= 7; i++) {
            // Day 3 reaches 12000 and the others get 1000 + 100 × i: 1000, 1100, 1200, 12000,
            // 1400, 1500, 1600, so sum is 19800. Day 7 (1700, this week's Sunday) is sent but left
            // out of the sum.
            int steps = i == 3 ? 12000 : 1000 + 100 * i;
            sum += i < 7 ? steps : 0;
            days.put(new JSONObject().put("measurementType", 1).put("recordingDate", sunday.plusDays(i).toString())
                    .put("quantities", new JSONArray().put(new JSONObject().put("quantity", steps))));
        }
        // All eight days go to the server in one call, stamped today at 08:00.
        app.call("activity/info/create", new JSONObject().put("sendDate", LocalDate.now() + " 08:00:00").put("activityData", days).toString());

        LotteryRegularResultActivity result = (LotteryRegularResultActivity) drawToResult(
                LotteryActivity.createRegularIntent(app.context, PlanType.STANDARD, LotteryKind.STANDARD));

        JSONObject stamp = ticket(7);
        assertEquals(lastWeek.toString(), stamp.getString("issueDate"));
        assertCouponOnlyForAWin(result, stamp, "weekly");
        SignedInApp.await(() -> confirmed(7));
        assertTrue("the result was not confirmed", confirmed(7));
        // With the values above the summary must read 19800歩, without digit grouping.
        assertEquals(sum + "歩", result.stepCountSummaryView.getText().toString());
        String[] period = result.durationView.getText().toString().split("〜");
        // The period splits on 〜, slashes become dashes for LocalDate.parse, and the two ends must
        // be six days apart, a seven-day span inclusive.
        assertEquals(6, ChronoUnit.DAYS.between(LocalDate.parse(period[0].replace('/', '-')), LocalDate.parse(period[1].replace('/', '-'))));

        ActivityController<ActivityReportActivity> report = Robolectric.buildActivity(ActivityReportActivity.class,
                ActivityReportActivity.createIntent(app.context, -1L)).setup();
        // The result's figure is stripped of 歩 and reformatted with Locale.JAPAN grouping, so 2829
        // would become 2,829歩, the form the report shows.
        String average = String.format(Locale.JAPAN, "%1$,3d歩", Integer.parseInt(result.stepCountView.getText().toString().replace("歩", "")));
        SignedInApp.await(() -> SignedInApp.texts(report.get()).contains(average));
        List<String> texts = SignedInApp.texts(report.get());
        // The average must come immediately after last week's duration label in the report's text
        // order, so a matching figure under another week fails.
        assertTrue(average + " not in " + texts, texts.indexOf(average) == texts.indexOf(DateUtils.formatWeekDuration(DateUtils.toCalendar(sunday.toString()))) + 1);
        report.pause().stop().destroy();
    }

    /** A new user holds an undrawn download ticket: the home's popup check offers its popup, whose button opens the draw. */
    @Test
    public void theDownloadPopupOpensTheDraw() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup();
        Intent check;
        // Services the home started before the popup check are consumed and skipped.
        do {
            check = shadowOf(home.get()).getNextStartedService();
        } while (!PopupCheckIntentService.class.getName().equals(check.getComponent().getClassName()));
        // Runs the popup check's handleIntent directly on the test thread instead of waiting for
        // the service to be scheduled.
        Robolectric.buildIntentService(PopupCheckIntentService.class, check).create().handleIntent();
        // Waits for the popup whose layout holds drawNowButton.
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.drawNowButton) != null);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SignedInApp.save(popup, new File("target/screens/downloadPopup.png"));
        assertTrue("the popup does not say what it offers: " + SignedInApp.texts(popup), SignedInApp.texts(popup).containsAll(Arrays.asList(
                home.get().getString(R.string.download_benefit_title), home.get().getString(R.string.download_benefit_message))));
        SignedInApp.tap(popup.findViewById(R.id.drawNowButton));
        // The draw button's intent is started from the home and run through the draw.
        LotteryRealtimeResultActivity result = (LotteryRealtimeResultActivity) drawToResult(shadowOf(home.get()).getNextStartedActivity());
        // Status "1" counts as a win throughout these tests, and only a win shows the select
        // button.
        assertEquals("1".equals(ticket(0).getString("status")) ? View.VISIBLE : View.GONE, result.selectButton.getVisibility());
        // After the draw the popup list for notificationType 4 is empty.
        assertEquals("the drawn ticket's popup is gone", "[]", new JSONObject(app.call("notification/popup/retrieve?notificationType=4", null))
                .getJSONArray("result").toString());
        home.pause().stop().destroy();
    }

    /**
     * A four-task day of last month and two of this month give a clover each (the stand-in's days moved by its setting).
     * After the 10th the premium coupon list offers no draw, and a premium draw (as the home's clover popup starts it)
     * finds nothing to draw: this month's clovers are not drawn. Up to the 10th the list's 抽選する draws last month's
     * clovers; the draw screen shows them, and its result last month's steps; the result is the server's and is confirmed.
     */
    @Test
    public void theCouponListDrawsLastMonthsCloversUpToTheTenth() throws Exception {
        YearMonth month = YearMonth.now();
        // steps on two days of last month and one of this month
        JSONArray steps = new JSONArray();
        // Steps go in on the 1st and 20th of last month and the 2nd of this month, each worth 1000
        // plus its day: 1001, 1020 and 1002.
        for (LocalDate day : new LocalDate[]{month.minusMonths(1).atDay(1), month.minusMonths(1).atDay(20), month.atDay(2)}) {
            steps.put(new JSONObject().put("measurementType", 1).put("recordingDate", day.toString())
                    .put("quantities", new JSONArray().put(new JSONObject().put("quantity", 1000 + day.getDayOfMonth()))));
        }
        app.call("activity/info/create", new JSONObject().put("sendDate", LocalDate.now() + " 08:00:00").put("activityData", steps).toString());
        try {
            // For each day the server's date is moved, the user signs in again for that day, and
            // task types 10, 11 and 12 are completed.
            for (LocalDate day : new LocalDate[]{month.minusMonths(1).atDay(20), month.atDay(2), month.atDay(3)}) {
                System.setProperty("standin.api.today", day.toString());
                assertTrue(app.signIn(app.email, SignedInApp.PASSWORD));
                for (String task : new String[]{"10", "11", "12"}) {
                    app.call("common/task-completion/update", new JSONObject().put("contentType", task).toString());
                }
            }
            // The 11th is the first day after the draw window, so the list must offer no draw.
            System.setProperty("standin.api.today", month.atDay(11).toString());
            LotteryCouponListActivity late = cloverList();
            assertFalse("a draw is offered after the 10th", late.drawLotButton.isEnabled());
            TextView close = late.findViewById(R.id.closeButton);
            // Scrolling to the bottom puts the close button in the saved screenshot.
            SignedInApp.find(late.getWindow().getDecorView(), ScrollView.class).scrollTo(0, 9999);
            SignedInApp.save(late.getWindow().getDecorView(), new File("target/screens/coupon-list-end.png"));
            assertEquals("閉じる", close.getText().toString());
            SignedInApp.tap(close);
            assertTrue("the list stays", late.isFinishing());
            // A premium draw started directly, as the home's clover popup would, has nothing to
            // draw on the 11th.
            Activity refused = SignedInApp.start(LotteryActivity.createRegularIntent(app.context, PlanType.PREMIUM, LotteryKind.PREMIUM));
            String title = refused.getString(R.string.LT0004);
            // Waits for a showing dialog whose texts include the LT0004 string.
            SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(title));
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            SignedInApp.save(dialog, new File("target/screens/premium-draw-refused.png"));
            // The refusal leaves the server with no premium ticket.
            assertEquals(0, tickets(30).length());
            // The dialog's close button is found by its text, since it is not reached through an
            // id.
            SignedInApp.tap(SignedInApp.find(dialog, v -> v instanceof TextView && "閉じる".equals(((TextView) v).getText().toString())));
            assertTrue("the draw screen stays", refused.isFinishing());
            // The 10th is the last day the list offers a draw.
            System.setProperty("standin.api.today", month.atDay(10).toString());
            LotteryCouponListActivity coupons = cloverList();
            SignedInApp.save(coupons.getWindow().getDecorView(), new File("target/screens/premium-coupon-list.png"));
            SignedInApp.tap(coupons.drawLotButton);
            // The draw button's intent is built as the lottery screen.
            Activity lottery = SignedInApp.start(shadowOf(coupons).getNextStartedActivity());
            SignedInApp.await(() -> lottery.findViewById(R.id.pulledArea) != null);
            // last month's clover (not this month's two), each count with its label, and last month's steps
            assertEquals(Arrays.asList("4タスク達成：", "1", "回"), SignedInApp.texts((View) lottery.findViewById(R.id.fourTaskCloverCount).getParent()));
            assertEquals(Arrays.asList("3タスク達成：", "0", "回"), SignedInApp.texts((View) lottery.findViewById(R.id.threeTaskCloverCount).getParent()));
            LotteryRegularResultActivity result = (LotteryRegularResultActivity) drawToResult(lottery);
            // Only last month's steps count: 1001 + 1020 = 2021, so the summary must read 2021歩;
            // this month's 1002 is left out.
            assertEquals((1001 + 1020) + "歩", result.stepCountSummaryView.getText().toString());

            JSONObject drawn = ticket(30);
            // The ticket's lotteryMonth is last month's YearMonth text, such as 2023-05 for a June
            // run.
            assertEquals(month.minusMonths(1).toString(), drawn.getString("lotteryMonth"));
            assertCouponOnlyForAWin(result, drawn, "premium");
            SignedInApp.await(() -> confirmed(30));
            assertTrue("the result was not confirmed", confirmed(30));
            // A list opened after confirmation no longer offers a draw.
            assertFalse("drawn again", cloverList().drawLotButton.isEnabled());
        } finally {
            System.clearProperty("standin.api.today");
        }
    }

    /** Opens the premium coupon list, as its menu entry starts it, once it shows last month's clover (one four-task day). */
    private LotteryCouponListActivity cloverList() throws Exception {
        // Built like the menu entry's start, with the premium plan type.
        LotteryCouponListActivity coupons = Robolectric.buildActivity(LotteryCouponListActivity.class,
                LotteryCouponListActivity.createIntent(app.context, PlanType.PREMIUM)).setup().get();
        // The expected text is the four-task count string formatted with 1; waiting for it ensures
        // the list has loaded from the server before callers read its buttons.
        String count = coupons.getString(R.string.lottery_clover_four_task_count, 1);
        SignedInApp.await(() -> count.equals(coupons.cloverLastMonthFourTaskCount.getText().toString()));
        assertEquals(count, coupons.cloverLastMonthFourTaskCount.getText().toString());
        return coupons;
    }

    /** The download campaign's real-time draw shows the server's result; a win leads to that campaign's prizes. */
    @Test
    public void theRealtimeDrawShowsItsResultAndPrizes() throws Exception {
        // The real-time draw has no postcard, so drawToResult goes straight to the movie.
        LotteryRealtimeResultActivity result = (LotteryRealtimeResultActivity) drawToResult(
                LotteryActivity.createRealtimeIntent(app.context, LotteryKind.STANDARD));

        JSONObject ticket = ticket(0);
        boolean won = "1".equals(ticket.getString("status"));
        assertEquals(won ? View.VISIBLE : View.GONE, result.selectButton.getVisibility());
        SignedInApp.await(() -> confirmed(0));
        assertTrue("the result was not confirmed", confirmed(0));
        if (won) {
            result.selectButton.performClick();
            // the coupon service is checked first, then the campaign's prizes open
            Intent[] next = new Intent[1];
            // Every started intent is consumed; ones other than CouponListActivity, such as the
            // coupon service check, are skipped, and a match once found is kept.
            SignedInApp.await(() -> {
                Intent started = shadowOf(result).getNextStartedActivity();
                next[0] = started != null && CouponListActivity.class.getName().equals(started.getComponent().getClassName()) ? started : next[0];
                return next[0] != null;
            });
            assertNotNull("the prizes did not open", next[0]);
            Activity prizes = SignedInApp.start(next[0]);
            // The first coupon of the ticket's campaign, as the server lists it, must appear on
            // the prizes screen.
            String prize = new JSONObject(app.call("coupon/list/retrieve?fetchCount=20&campaignId=" + ticket.getLong("campaignId"), null))
                    .getJSONArray("result").getJSONObject(0).getString("title");
            SignedInApp.await(() -> SignedInApp.texts(prizes).contains(prize));
            assertTrue(SignedInApp.texts(prizes).toString(), SignedInApp.texts(prizes).contains(prize));
        }
    }

    /** Without a won lottery a prize cannot be chosen: the app shows the refusal and the user gets no coupon. */
    @Test
    public void aPrizeNeedsAWonTicket() throws Exception {
        // A fresh account has no won ticket, so choosing coupon 1 must be refused.
        Activity detail = SignedInApp.start(CouponDetailActivity.createIntent(app.context, PlanType.STANDARD, 1, 1));
        detail.findViewById(R.id.selectButton).performClick();
        // Runs the click's posted work so the confirm dialog is the newest one.
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((MaterialDialog) confirm).getActionButton(DialogAction.POSITIVE).performClick();
        // The choice is sent as a task behind a progress dialog (which has no text); the refusal follows it.
        BooleanSupplier refused = () -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing()
                && !SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty();
        SignedInApp.await(refused);
        assertTrue("no refusal shown", refused.getAsBoolean());
        // The user's own coupon list stays empty after the refusal.
        assertEquals(0, new JSONObject(app.call("coupon/my-list/retrieve?fetchCount=20", null)).getJSONArray("result").length());
    }

    /** The result offers its coupons (クーポンを選ぶ) for a won ticket only. */
    private static void assertCouponOnlyForAWin(LotteryRegularResultActivity result, JSONObject ticket, String name) throws Exception {
        boolean won = "1".equals(ticket.getString("status"));
        SignedInApp.save(result.getWindow().getDecorView(), new File("target/screens/lotteryResult-" + name + ".png"));
        // isShown requires the button and all its ancestors to be visible, so a hidden parent also
        // counts as no coupon offer.
        assertEquals(won, result.findViewById(R.id.lotteryResultRegularSelectButton).isShown());
    }

    /** Runs the lottery screen: saves it, pulls the postcard away by a finger on it (regular draws), plays the movie to its end, opens the result. */
    private static Activity drawToResult(Intent intent) throws Exception {
        // The overload that starts from an intent builds the lottery screen first and then runs
        // the draw.
        return drawToResult(SignedInApp.start(intent));
    }

    private static Activity drawToResult(Activity lottery) throws Exception {
        // A regular draw shows the postcard first; a real-time draw shows the movie right away.
        SignedInApp.await(() -> lottery.findViewById(R.id.pulledArea) != null || movie(lottery.getWindow().getDecorView()) != null);
        View pulled = lottery.findViewById(R.id.pulledArea);
        if (pulled != null) {
            View window = lottery.getWindow().getDecorView();
            // The stamp number is present only on the weekly screen, which picks the screenshot's
            // name.
            SignedInApp.save(window, new File("target/screens/" + (lottery.findViewById(R.id.stampNumber) != null ? "weekly" : "premium") + "-draw.png"));
            // a finger on the postcard where the window shows it pulls it down
            int[] at = new int[2];
            // Window coordinates are used because the touch is dispatched to the decor view.
            pulled.getLocationInWindow(at);
            float x = at[0] + pulled.getWidth() / 2f, y = at[1] + pulled.getHeight() / 2f;
            // Dragging by the full screen height moves the finger well past any threshold the
            // postcard needs.
            float height = lottery.getResources().getDisplayMetrics().heightPixels;
            // All three events share down time t; move and up follow at 100 and 150 ms, with meta
            // state 0.
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + height, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + height, 0));
            SignedInApp.await(() -> {
                // Each poll advances the main looper clock by a second so the pull animation can
                // finish and the movie view can appear.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                return movie(lottery.getWindow().getDecorView()) != null;
            });
        }
        LotteryVideoView movie = movie(lottery.getWindow().getDecorView());
        assertNotNull("no draw movie: " + SignedInApp.texts(lottery), movie);
        // the movie's surface appears and the movie plays to its end
        for (SurfaceHolder.Callback callback : shadowOf(movie).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(movie.getHolder());
        }
        // Two seconds pass the 1000 ms duration registered in @Before, so completion fires and the
        // result screen is started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(lottery).getNextStartedActivity();
        assertNotNull("no result screen", next);
        return SignedInApp.start(next);
    }

    /**
     * Depth-first search that returns the first LotteryVideoView found, or null when the tree has
     * none.
     */
    private static LotteryVideoView movie(View view) {
        if (view instanceof LotteryVideoView) {
            return (LotteryVideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LotteryVideoView found = movie(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user's ticket of a lottery type (its period in days) as the server holds it. */
    private JSONObject ticket(int lotteryType) throws Exception {
        JSONArray tickets = tickets(lotteryType);
        // Exactly one ticket of the type must exist; the failure message shows the whole array.
        assertEquals(tickets.toString(), 1, tickets.length());
        return tickets.getJSONObject(0);
    }

    private JSONArray tickets(int lotteryType) throws Exception {
        // Reads campaignDetails under result in the server's ticket list for the given type.
        return new JSONObject(app.call("coupon/lottery-ticket/retrieve?lotteryType=" + lotteryType, null))
                .getJSONObject("result").getJSONArray("campaignDetails");
    }

    /**
     * Checked exceptions are wrapped in AssertionError so this can run inside BooleanSupplier
     * lambdas passed to await.
     */
    private boolean confirmed(int lotteryType) {
        try {
            return ticket(lotteryType).getBoolean("resultConfirmFlag");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
