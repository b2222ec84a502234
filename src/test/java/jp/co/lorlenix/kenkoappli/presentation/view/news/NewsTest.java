/*
 * Runs the news flows end to end under Robolectric with native graphics: the list is opened from a
 * home activity, rows are tapped, and each started intent is turned into its real activity with
 * Robolectric.buildActivity so the extras the list sends reach the next screen. Server state is
 * set up and read back through SignedInApp.call, first posting step data or account changes and
 * then comparing the screens with the server's notice list, unread count and BMI values.
 * Screenshots of the detail and both list kinds are saved under target/screens. Each flow drains
 * earlier started activities before a tap so the next intent it checks is the tap's own.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.io.File;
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
import org.robolectric.annotation.GraphicsMode;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

/**
 * News: the list the home opens shows the server's news, newest first; a tap opens the item's detail, which shows its content
 * on the first screen and which the server counts as read; the standard and contractor's lists then tell the read row from
 * the unread ones.
 * An older report notice shows its own week's or month's steps. The contractor's report shows the start and target BMI at one
 * decimal, as the server answers them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsTest {

    @Test
    public void newsListShowsTheServersNewsAndOpensADetail() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup().get();
        Activity news = Robolectric.buildActivity(NewsActivity.class, NewsActivity.createIntent(home, false)).setup().get();
        SignedInApp.await(() -> SignedInApp.texts(news).contains("メンテナンスのお知らせ"));
        List<String> texts = SignedInApp.texts(news);
        // Both titles must be present and the newer column must come before the maintenance
        // notice, which checks newest-first order.
        assertTrue(texts.toString(), texts.indexOf("新しいコラム") >= 0
                && texts.indexOf("新しいコラム") < texts.indexOf("メンテナンスのお知らせ"));

        // Drains starts queued while the home and list were set up, so the next intent checked is
        // the tap's.
        while (shadowOf(news).getNextStartedActivity() != null) {
            // screens the start and the home opened before
        }
        int unread = unread(app);
        RecyclerView list = news.findViewById(R.id.newsList);
        // Each row takes the height of its content, so the news shows several rows on one screen.
        assertTrue(list.getChildAt(1).getGlobalVisibleRect(new Rect()));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedInApp.await(() -> shadowOf(news).peekNextStartedActivity() != null);
        Intent next = shadowOf(news).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // Building the detail from the started intent itself means it receives exactly the extras
        // the list put in.
        Activity detail = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // The title, date and content rows take their content's height, so the content shows on the first screen.
        SignedInApp.await(() -> SignedInApp.texts(detail).contains("睡眠のコラムを公開しました。"));
        TextView content = detail.findViewById(R.id.view_news_detail_text_element_text);
        // Native graphics mode, set on the class, makes this a real rendering rather than a blank
        // bitmap.
        SignedInApp.save(detail.getWindow().getDecorView(), new File("target/screens/news-detail.png"));
        assertTrue(SignedInApp.texts(detail).toString(), SignedInApp.texts(detail).contains("新しいコラム")
                && content.getGlobalVisibleRect(new Rect()));
        // Opening the detail is what the server counts as a read, so the count drops by exactly
        // one.
        assertEquals("the server marks the opened item read", unread - 1, unread(app));

        // The standard and the contractor's list: the read row and the unread ones are told apart, both readable on white.
        for (Intent open : new Intent[]{NewsActivity.createIntent(home, false), ContractorNewsActivity.createIntent(home, false)}) {
            Activity shown = SignedInApp.start(open);
            RecyclerView rows = shown.findViewById(R.id.newsList);
            SignedInApp.await(() -> rows.getChildCount() > 1);
            assertTrue(rows.getChildAt(1).getGlobalVisibleRect(new Rect()));
            SignedInApp.save(shown.getWindow().getDecorView(), new File("target/screens/" + shown.getClass().getSimpleName() + ".png"));
            int read = ((TextView) rows.getChildAt(0).findViewById(R.id.newsTitle)).getCurrentTextColor();
            int unreadColour = ((TextView) rows.getChildAt(1).findViewById(R.id.newsTitle)).getCurrentTextColor();
            // 4.5 is the contrast ratio for normal text in the Web Content Accessibility
            // Guidelines; both colours must meet it against white and differ from each other.
            assertTrue(Integer.toHexString(unreadColour), unreadColour != read && ColorUtils.calculateContrast(unreadColour, Color.WHITE) >= 4.5
                    && ColorUtils.calculateContrast(read, Color.WHITE) >= 4.5);
            shown.finish();
        }
    }

    /**
     * Steps of ended weeks and the points granted on the 1st (for last month's step goal) make report notices: the
     * first activity report row opens the activity report, the point row the point report, and both count as read.
     */
    @Test
    public void reportRowsOpenTheActivityAndPointReports() throws Exception {
        SignedInApp app = new SignedInApp();
        JSONArray days = new JSONArray();
        // Two days with 12,000 steps each: the 15th of last month and one week ago.
        for (LocalDate day : new LocalDate[]{LocalDate.now().minusMonths(1).withDayOfMonth(15), LocalDate.now().minusWeeks(1)}) {
            days.put(new JSONObject().put("measurementType", 1).put("recordingDate", day.toString())
                    .put("quantities", new JSONArray().put(new JSONObject().put("quantity", 12000))));
        }
        app.call("activity/info/create", new JSONObject().put("sendDate", LocalDate.now() + " 08:00:00").put("activityData", days).toString());
        // The notices are read after the steps are posted, so positions found here match the rows
        // the list will show.
        JSONArray notices = new JSONObject(app.call("notification/list/retrieve?fetchCount=20", null)).getJSONObject("result").getJSONArray("notifications");
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup().get();
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class, NewsActivity.createIntent(home, false)).setup();
        NewsActivity news = controller.get();
        SignedInApp.await(() -> news.newsItems.size() == notices.length());
        while (shadowOf(news).getNextStartedActivity() != null) {
            // screens the start and the home opened before
        }
        int unread = unread(app);
        for (Object[] row : new Object[][]{{10, ActivityReportActivity.class}, {12, OrgPointReportListActivity.class}}) {
            int position = 0;
            // Finds the first notice of the row's type; if none exists, getJSONObject throws once
            // past the end.
            while (notices.getJSONObject(position).getInt("notificationType") != (int) row[0]) {
                position++;
            }
            RecyclerView list = news.findViewById(R.id.newsList);
            list.scrollToPosition(position);
            int at = position;
            SignedInApp.await(() -> list.findViewHolderForAdapterPosition(at) != null);
            // The lookup from the position is safe only after the await above has seen the row
            // bound.
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            SignedInApp.await(() -> shadowOf(news).peekNextStartedActivity() != null);
            Intent next = shadowOf(news).getNextStartedActivity();
            assertNotNull("row " + row[0] + " opened nothing", next);
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // Brings the list back to the foreground, as after returning from a report, before the
            // next row is tapped.
            controller.pause().resume();
        }
        // Each of the two taps counts as one read.
        SignedInApp.await(() -> unread(app) == unread - 2);
        assertEquals(unread - 2, unread(app));
        controller.pause().stop().destroy();
    }

    /**
     * An older activity report shows the steps a day of the week it names, and an older monthly review those of its month,
     * not the latest week's: the report screens send the notice's id.
     */
    @Test
    public void olderReportNoticesShowTheirOwnWeekAndMonth() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/takeover", "{\"contractNo\":\"C1000001\",\"birthDate\":\"1980-04-01\"}");
        // The coming Saturday (or today if it is one) moved back three weeks; the named week runs
        // from six days before it to that Saturday.
        LocalDate olderWeek = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)).minusWeeks(3);
        YearMonth olderMonth = YearMonth.now().minusMonths(2);
        JSONArray days = new JSONArray();
        // The step count two weeks later falls outside the named week, so a report that showed the
        // latest week instead would not show the older week's figure.
        Object[][] sent = {{olderWeek, 7000}, {olderWeek.plusWeeks(2), 14000}, {olderMonth.atDay(9), 9000}, {olderMonth.atDay(10), 12000}};
        for (Object[] day : sent) {
            days.put(new JSONObject().put("measurementType", 1).put("recordingDate", day[0].toString())
                    .put("quantities", new JSONArray().put(new JSONObject().put("quantity", day[1]))));
        }
        app.call("activity/info/create", new JSONObject().put("sendDate", LocalDate.now() + " 08:00:00").put("activityData", days).toString());
        JSONArray notices = new JSONObject(app.call("notification/list/retrieve?fetchCount=40", null)).getJSONObject("result").getJSONArray("notifications");
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup().get();
        ActivityController<ContractorNewsActivity> controller = Robolectric.buildActivity(ContractorNewsActivity.class,
                ContractorNewsActivity.createIntent(home, false)).setup();
        ContractorNewsActivity news = controller.get();
        RecyclerView list = news.findViewById(R.id.newsList);
        SignedInApp.await(() -> list.getChildCount() > 1);
        DateTimeFormatter md = DateTimeFormatter.ofPattern("M/d");
        // Notices are found by the start of their content: the week as "M/d〜M/d", the month as its
        // number followed by 月の.
        String[] named = {olderWeek.minusDays(6).format(md) + "〜" + olderWeek.format(md), olderMonth.getMonthValue() + "月の"};
        // 7,000 steps over the week; 21,000 over the month's days
        String[] shown = {"1,000歩", String.valueOf(21000 / olderMonth.lengthOfMonth())};
        for (int i = 0; i < named.length; i++) {
            while (shadowOf(news).getNextStartedActivity() != null) {
                // screens opened before the tap
            }
            int position = 0;
            // Throws once past the end if no notice content starts with the expected text.
            while (!notices.getJSONObject(position).getString("content").startsWith(named[i])) {
                position++;
            }
            list.scrollToPosition(position);
            int at = position;
            SignedInApp.await(() -> list.findViewHolderForAdapterPosition(at) != null);
            SignedInApp.tap(list.findViewHolderForAdapterPosition(at).itemView);
            SignedInApp.await(() -> shadowOf(news).peekNextStartedActivity() != null);
            Intent next = shadowOf(news).getNextStartedActivity();
            // The report is built from the tap's own intent, so the notice id it carries decides
            // which week or month is shown.
            ActivityController<? extends Activity> report = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            String steps = shown[i];
            SignedInApp.await(() -> SignedInApp.texts(report.get()).contains(steps));
            assertTrue(named[i] + ": " + SignedInApp.texts(report.get()), SignedInApp.texts(report.get()).contains(steps));
            // Recreated, as on a rotation, the report keeps the notice's id.
            report.recreate();
            SignedInApp.await(() -> SignedInApp.texts(report.get()).contains(steps));
            assertTrue(named[i] + " recreated: " + SignedInApp.texts(report.get()), SignedInApp.texts(report.get()).contains(steps));
            report.pause().stop().destroy();
            // Returns the list to the foreground before the next notice is tapped.
            controller.pause().resume();
        }
        controller.pause().stop().destroy();
    }

    private static int unread(SignedInApp app) {
        try {
            // Unlike the regex helper in the rules tests, a missing field here throws and becomes
            // an AssertionError.
            return new JSONObject(app.call("notification/whats-new/count", null)).getJSONObject("result").getInt("newNotificationCount");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void contractorReportShowsTheStartAndTargetBmiAtOneDecimal() throws Exception {
        SignedInApp app = new SignedInApp();
        // Height, weight, start and target weights are set first so the server's report has BMI
        // values to return.
        app.call("account/own/update", "{\"birthDate\":\"1980-01-01\",\"height\":170,\"weight\":70,\"startWeight\":63.67,\"objectiveWeight\":61}");
        JSONObject bmi = new JSONObject(app.call("activity/activity-report/retrieve", null)).getJSONObject("result").getJSONObject("bmi");
        ActivityController<ContractorActivityReportActivity> report = Robolectric.buildActivity(ContractorActivityReportActivity.class).setup();
        TextView start = report.get().findViewById(R.id.start_bmi_text);
        TextView objective = report.get().findViewById(R.id.objective_bmi_text);
        // optDouble declares no exception, so it can be used inside the await condition; outside
        // it, getDouble is used.
        SignedInApp.await(() -> start.getText().toString().equals(String.valueOf((float) bmi.optDouble("startValue"))));
        assertEquals(String.valueOf((float) bmi.getDouble("startValue")), start.getText().toString());
        assertEquals(String.valueOf((float) bmi.getDouble("objectiveValue")), objective.getText().toString());
        // With String.valueOf of a float, a value such as 22.0f prints as "22.0"; the pattern then
        // demands exactly one digit after each point.
        assertTrue(start.getText() + " " + objective.getText(), (start.getText() + " " + objective.getText()).matches("\\d+\\.\\d \\d+\\.\\d"));
        // 閉じる, below the BMI and the risk graphs, is scrolled to and closes the report
        SignedInApp.touch(report.get().findViewById(R.id.close_button));
        // isFinishing turns true once the close button has called finish on the report.
        assertTrue(report.get().isFinishing());
        report.pause().stop().destroy();
    }
}
