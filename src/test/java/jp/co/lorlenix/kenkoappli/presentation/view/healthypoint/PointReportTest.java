package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.io.File;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.news.OrgPointReportListActivity;

/**
 * Health points: the point report lists the points still to earn today, and the point history shows the month's
 * points as the server granted them (the user signed up and met the step goal today).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointReportTest {

    private SignedInApp app;

    @Before
    public void signInAndWalk() throws Exception {
        app = new SignedInApp();
        app.call("activity/info/create", new JSONObject().put("sendDate", LocalDate.now() + " 08:00:00").put("activityData",
                new JSONArray().put(new JSONObject().put("measurementType", 1).put("recordingDate", LocalDate.now().toString())
                        .put("quantities", new JSONArray().put(new JSONObject().put("quantity", 12000))))).toString());
    }

    /** Each point the server still offers today is a row with its points. */
    @Test
    public void thePointReportListsTheServersRows() throws Exception {
        JSONArray rows = new JSONObject(app.call("point/point-report/retrieve?targetDate=" + LocalDate.now(), null)).getJSONArray("result");
        assertTrue(rows.length() > 0);
        Activity report = SignedInApp.start(OrgPointReportListActivity.createIntent(app.context));
        RecyclerView list = report.findViewById(R.id.pointCountList);
        SignedInApp.await(() -> list.getAdapter() != null);
        assertNotNull("no point list", list.getAdapter());
        assertEquals(rows.length(), list.getAdapter().getItemCount());
        // Each row takes the height of its content: several show on one screen.
        assertTrue(list.getChildCount() > 1 && list.getChildAt(1).getGlobalVisibleRect(new Rect()));
        for (int i = 0; i < rows.length(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            String points = report.getString(R.string.point_report_value, rows.getJSONObject(i).getInt("expectedPoints"));
            assertTrue(points + " not in " + SignedInApp.texts(report), SignedInApp.texts(report).contains(points));
        }
    }

    /** The point history shows each grant the server holds as a row, several on one screen, an earned row once with its points. */
    @Test
    public void thePointHistoryShowsItsRowsOnOneScreen() throws Exception {
        JSONArray history = new JSONObject(app.call("point/used-history/retrieve?AppModeCode=01", null))
                .getJSONObject("result").getJSONArray("pointUsedHistory");
        Activity screen = SignedInApp.start(HealthyPointHistoryActivity.createIntent(app.context));
        ViewGroup rows = screen.findViewById(R.id.healthyPointHistoryCard);
        SignedInApp.await(() -> rows.getChildCount() > 0);
        assertEquals(history.length(), rows.getChildCount());
        int[] at = new int[2];
        rows.getChildAt(1).getLocationInWindow(at);
        assertTrue(rows.getChildAt(1).getHeight() > 0 && at[1] + rows.getChildAt(1).getHeight() < screen.getWindow().getDecorView().getHeight());
        JSONObject first = history.getJSONObject(0);
        assertEquals("01", first.getString("eventType"));
        assertEquals(Arrays.asList(DateUtils.formatDate(DateUtils.parseDateTime(first.getString("occuredDate"))), first.getString("eventName"),
                String.valueOf(first.getInt("earnedPoints"))), SignedInApp.texts(rows.getChildAt(0)));
        screen.finish();
    }

    /** The history's month total is the sum of the points the server granted for this month, the steps' among them. */
    @Test
    public void thePointHistoryTotalsTheMonth() throws Exception {
        JSONArray history = new JSONObject(app.call("point/used-history/retrieve?AppModeCode=01", null))
                .getJSONObject("result").getJSONArray("pointUsedHistory");
        String granted = YearMonth.now().plusMonths(1).toString();
        int total = 0;
        int walk = 0;
        for (int i = 0; i < history.length(); i++) {
            JSONObject h = history.getJSONObject(i);
            if ("01".equals(h.getString("eventType")) && h.getString("occuredDate").startsWith(granted)) {
                total += h.getInt("earnedPoints");
                walk += "02".equals(h.getString("functionId")) ? h.getInt("earnedPoints") : 0;
            }
        }
        assertTrue("no step points granted", walk > 0);
        HealthyPointHistoryDLActivity screen = (HealthyPointHistoryDLActivity) SignedInApp.start(
                HealthyPointHistoryDLActivity.createIntent(app.context));
        SignedInApp.await(() -> !"-".contentEquals(screen.mSumPoint.getText()) && screen.mSumPoint.getText().length() > 0);
        assertEquals(String.valueOf(total), screen.mSumPoint.getText().toString());
        assertEquals(String.valueOf(walk), screen.mWalkPoint.getText().toString());
        SignedInApp.save(screen.getWindow().getDecorView(), new File("target/screens/pointHistoryDL.png"));
        // the figures show with their labels, inside the area the screen shows
        List<String> shown = SignedInApp.texts(screen.healthyPointLayout);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("保有ヘルシーポイント", "日々の行動", "合計獲得ポイント")));
        assertEquals(Arrays.asList(screen.getString(R.string.point_report_walk), String.valueOf(walk)), SignedInApp.texts(screen.mWalkLine));
    }

    /** Opened with no connection, the point history's dialog tells of the connection (not of an input error); its button closes it. */
    @Test
    public void thePointHistoryOfflineTellsOfTheConnection() throws Exception {
        // Fully qualified names keep this change inside the method.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) app.context
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        org.robolectric.android.controller.ActivityController<HealthyPointHistoryDLActivity> controller = org.robolectric.Robolectric
                .buildActivity(HealthyPointHistoryDLActivity.class, HealthyPointHistoryDLActivity.createIntent(app.context)).setup();
        SignedInApp.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        com.afollestad.materialdialogs.MaterialDialog told =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("接続エラー", "ネットワークに接続できません。接続を確認してください。", "閉じる"),
                SignedInApp.texts(told.getWindow().getDecorView()));
        SignedInApp.save(told.getWindow().getDecorView(), new File("target/screens/pointHistoryOffline.png"));
        Rect button = new Rect();
        told.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).getGlobalVisibleRect(button);
        SignedInApp.touch(told.getWindow().getDecorView(), button.exactCenterX(), button.exactCenterY());
        assertTrue("the dialog stays", !told.isShowing());
        controller.pause().stop().destroy();
        assertTrue("a dialog is left showing",
                org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
    }
}
