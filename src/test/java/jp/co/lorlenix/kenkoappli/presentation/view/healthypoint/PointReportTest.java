/*
 * Tests the health point screens against the server's own answers. Before each test, signInAndWalk
 * makes a new SignedInApp and posts today's activity record, so the server has points to offer and
 * grant. Each test first reads the expected rows or totals through app.call, then opens the screen
 * and compares its texts, row counts and layout with those values. The last test walks the whole
 * path: a profile update to a second organization, the organization home's point card, its
 * download history, and a fresh start from the launcher. Screens are closed through their
 * controllers, and the tests end by checking that no dialog is left showing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.OrganizationGuideActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.OrgPointReportListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ProfileEditActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditStepCountSettingActivity;

/**
 * Health points: the point report lists the points still to earn today, and the point history shows the month's
 * points as the server granted them (the user signed up and met the step goal today).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointReportTest {

    /**
     * Replaced before every test, so no test sees another test's app state.
     */
    private SignedInApp app;

    @Before
    public void signInAndWalk() throws Exception {
        app = new SignedInApp();
        // One activity record dated today at 08:00, with a quantity of 12000, is posted before
        // every test.
        app.call("activity/info/create", new JSONObject().put("sendDate", LocalDate.now() + " 08:00:00").put("activityData",
                new JSONArray().put(new JSONObject().put("measurementType", 1).put("recordingDate", LocalDate.now().toString())
                        .put("quantities", new JSONArray().put(new JSONObject().put("quantity", 12000))))).toString());
    }

    /** Each point the server still offers today is a row with its points. */
    @Test
    public void thePointReportListsTheServersRows() throws Exception {
        // The expected rows come straight from the server, so the test follows whatever the server
        // offers today.
        JSONArray rows = new JSONObject(app.call("point/point-report/retrieve?targetDate=" + LocalDate.now(), null)).getJSONArray("result");
        assertTrue(rows.length() > 0);
        Activity report = SignedInApp.start(OrgPointReportListActivity.createIntent(app.context));
        RecyclerView list = report.findViewById(R.id.pointCountList);
        SignedInApp.await(() -> list.getAdapter() != null);
        assertNotNull("no point list", list.getAdapter());
        // One list item for each server row.
        assertEquals(rows.length(), list.getAdapter().getItemCount());
        // Each row takes the height of its content: several show on one screen.
        assertTrue(list.getChildCount() > 1 && list.getChildAt(1).getGlobalVisibleRect(new Rect()));
        for (int i = 0; i < rows.length(); i++) {
            // Scrolling to each position and idling the looper lets the list bind that row,
            // because only rows near the screen exist as views whose text can be read.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Each row's points are formatted with the point_report_value string from the row's
            // expectedPoints.
            String points = report.getString(R.string.point_report_value, rows.getJSONObject(i).getInt("expectedPoints"));
            assertTrue(points + " not in " + SignedInApp.texts(report), SignedInApp.texts(report).contains(points));
        }
        // The bar's back mark (the screen empties its 戻る label) closes the report
        SignedInApp.touch(report.findViewById(R.id.navbarLeftImage));
        // The touch is checked through isFinishing, as the activity is not destroyed here.
        assertTrue(report.isFinishing());
    }

    /** The point history shows each grant the server holds as a row, several on one screen, an earned row once with its points. */
    @Test
    public void thePointHistoryShowsItsRowsOnOneScreen() throws Exception {
        // Reads the history with AppModeCode 01, the same request the screen is compared against.
        JSONArray history = new JSONObject(app.call("point/used-history/retrieve?AppModeCode=01", null))
                .getJSONObject("result").getJSONArray("pointUsedHistory");
        Activity screen = SignedInApp.start(HealthyPointHistoryActivity.createIntent(app.context));
        ViewGroup rows = screen.findViewById(R.id.healthyPointHistoryCard);
        SignedInApp.await(() -> rows.getChildCount() > 0);
        // The card holds one child view for each history entry.
        assertEquals(history.length(), rows.getChildCount());
        int[] at = new int[2];
        rows.getChildAt(1).getLocationInWindow(at);
        // The second row has a height and its bottom lies above the window's bottom; with a row at
        // y 600 and 200 px tall, 800 must be less than the window height.
        assertTrue(rows.getChildAt(1).getHeight() > 0 && at[1] + rows.getChildAt(1).getHeight() < screen.getWindow().getDecorView().getHeight());
        JSONObject first = history.getJSONObject(0);
        // The first entry must have eventType 01, the kind the month totals below add up.
        assertEquals("01", first.getString("eventType"));
        // The first row's texts are exactly, in order, the formatted date, the event name and the
        // earned points.
        assertEquals(Arrays.asList(DateUtils.formatDate(DateUtils.parseDateTime(first.getString("occuredDate"))), first.getString("eventName"),
                String.valueOf(first.getInt("earnedPoints"))), SignedInApp.texts(rows.getChildAt(0)));
        screen.finish();
    }

    /** The history's month total is the sum of the points the server granted for this month, the steps' among them. */
    @Test
    public void thePointHistoryTotalsTheMonth() throws Exception {
        JSONArray history = new JSONObject(app.call("point/used-history/retrieve?AppModeCode=01", null))
                .getJSONObject("result").getJSONArray("pointUsedHistory");
        // Rows count toward the total when their occuredDate begins with this year-month string,
        // taken one month after the current month.
        String granted = YearMonth.now().plusMonths(1).toString();
        int total = 0;
        int walk = 0;
        for (int i = 0; i < history.length(); i++) {
            JSONObject h = history.getJSONObject(i);
            // Only eventType 01 rows in that month are added; those with functionId 02 are also
            // added to walk.
            if ("01".equals(h.getString("eventType")) && h.getString("occuredDate").startsWith(granted)) {
                total += h.getInt("earnedPoints");
                walk += "02".equals(h.getString("functionId")) ? h.getInt("earnedPoints") : 0;
            }
        }
        // If walk is zero, the step record posted in the setup produced no grant, and the rest of
        // the test would prove nothing.
        assertTrue("no step points granted", walk > 0);
        HealthyPointHistoryDLActivity screen = (HealthyPointHistoryDLActivity) SignedInApp.start(
                HealthyPointHistoryDLActivity.createIntent(app.context));
        // Waits until the sum is neither empty nor "-", the text it shows before the server
        // answers.
        SignedInApp.await(() -> !"-".contentEquals(screen.mSumPoint.getText()) && screen.mSumPoint.getText().length() > 0);
        assertEquals(String.valueOf(total), screen.mSumPoint.getText().toString());
        assertEquals(String.valueOf(walk), screen.mWalkPoint.getText().toString());
        SignedInApp.save(screen.getWindow().getDecorView(), new File("target/screens/pointHistoryDL.png"));
        // the figures show with their labels, inside the area the screen shows
        List<String> shown = SignedInApp.texts(screen.healthyPointLayout);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("保有ヘルシーポイント", "日々の行動", "合計獲得ポイント")));
        // The walk line holds exactly two texts: the point_report_walk label and the walk value.
        assertEquals(Arrays.asList(screen.getString(R.string.point_report_walk), String.valueOf(walk)), SignedInApp.texts(screen.mWalkLine));
    }

    /** Opened with no connection, the point history's dialog tells of the connection (not of an input error); its button closes it. */
    @Test
    public void thePointHistoryOfflineTellsOfTheConnection() throws Exception {
        // Clearing the active network info makes the app see no connection before the screen is
        // set up.
        shadowOf((ConnectivityManager) app.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<HealthyPointHistoryDLActivity> controller = Robolectric.buildActivity(HealthyPointHistoryDLActivity.class,
                HealthyPointHistoryDLActivity.createIntent(app.context)).setup();
        // Waits for the latest dialog to be showing, since the screen reports the missing
        // connection on its own.
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog told = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's texts must be exactly the connection error's title, message and button; any
        // extra text, such as an input error, fails the test.
        assertEquals(Arrays.asList("接続エラー", "ネットワークに接続できません。接続を確認してください。", "閉じる"),
                SignedInApp.texts(told.getWindow().getDecorView()));
        SignedInApp.save(told.getWindow().getDecorView(), new File("target/screens/pointHistoryOffline.png"));
        Rect button = new Rect();
        told.getActionButton(DialogAction.POSITIVE).getGlobalVisibleRect(button);
        // The touch goes to the centre of the positive button's visible rectangle, so the dialog
        // is closed through the same touch path a user would take.
        SignedInApp.touch(told.getWindow().getDecorView(), button.exactCenterX(), button.exactCenterY());
        assertTrue("the dialog stays", !told.isShowing());
        // After the screen is destroyed, no dialog may still be showing.
        controller.pause().stop().destroy();
        assertTrue("a dialog is left showing", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /**
     * A member of ORG001 who has seen its home moves to the organization of the download history (ORG002, organization
     * type 0) in the profile edit, a wrong organization ID refused first: the organization home, and a new start from the
     * launcher, then name ORG002, the point card's figures show with their words, and its 履歴 opens the download history
     * with the points the server holds.
     */
    @Test
    public void aDaiichiMemberReachesTheDownloadHistoryFromThePointCard() throws Exception {
        // Looks in the latest dialog's window for a TextView whose text matches the given word
        // exactly, and returns null if there is none.
        Function<String, View> inDialog = word -> {
            View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            return SignedInApp.find(window, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText()));
        };
        // Sets a whole profile on the server, with ORG001 as the organization and a start weight,
        // before any screen opens.
        app.call("account/own/update", "{\"lastName\":\"山田\",\"firstName\":\"太郎\",\"lastKana\":\"ヤマダ\",\"firstKana\":\"タロウ\","
                + "\"genderCode\":1,\"birthDate\":\"1980-01-01\",\"prefectureCode\":\"13\",\"height\":171.0,\"weight\":68.0,"
                + "\"startWeight\":68.0,\"organizationManageCode\":\"ORG001\"}");
        // Its registration done as the sign-up leaves it: the profile whole (the start weight) and a step device linked.
        SignedInApp.linkDevice(new Intent(app.context, UserEditStepCountSettingActivity.class), R.id.fitbitButton);
        // The first home must name ORG001's two-line header; it is then closed, so the member has
        // seen it.
        named(OrganizationTopActivity.createIntent(app.context), "健康組合\n本社").pause().stop().destroy();
        // The settings' profile edit, behind its password check, takes the organization ID.
        ActivityController<SettingPassAuthActivity> gate = Robolectric.buildActivity(SettingPassAuthActivity.class,
                SettingPassAuthActivity.createIntent(app.context, PassAuthType.STD_PROFILE)).setup();
        // Drains the intents the password gate queued during setup, so the one read after OK is
        // the profile edit.
        while (shadowOf(gate.get()).getNextStartedActivity() != null) {
            // the screens the start-up opened
        }
        SignedInApp.typePassword(gate.get().findViewById(R.id.passwordEditText), SignedInApp.PASSWORD);
        SignedInApp.touch(gate.get().findViewById(R.id.passwordOkButton));
        // The gate finishes once the correct password is accepted; the profile edit intent it
        // started is then built.
        SignedInApp.await(gate.get()::isFinishing);
        ActivityController<ProfileEditActivity> edit = Robolectric.buildActivity(ProfileEditActivity.class,
                shadowOf(gate.get()).getNextStartedActivity()).setup();
        gate.pause().stop().destroy();
        Activity form = edit.get();
        // Waits until the latest dialog has closed, so the typing below reaches the form itself.
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The first-name field is reached through its parent views, because the name edit views
        // share ids inside the kanji name block.
        SignedInApp.type(form.findViewById(R.id.profileKanjiName).findViewById(R.id.firstNameEditView).findViewById(R.id.nameEditText), "次郎");
        SignedInApp.type(form.findViewById(R.id.organizationCodeEdit), "ORG999");
        SignedInApp.touch(form.findViewById(R.id.profileNextButton));
        SignedInApp.await(() -> inDialog.apply("閉じる") != null);
        // The wrong ID ORG999 must bring up a dialog holding the server's unknown organization
        // code text.
        assertNotNull("a wrong organization ID was taken", inDialog.apply("unknown organization code"));
        SignedInApp.touch(inDialog.apply("閉じる"));
        SignedInApp.type(form.findViewById(R.id.organizationCodeEdit), "ORG002");
        SignedInApp.touch(form.findViewById(R.id.profileNextButton));
        // ORG002 is accepted when a dialog with 同意する appears; touching it finishes the form.
        SignedInApp.await(() -> inDialog.apply("同意する") != null);
        assertNotNull("ORG002 was not taken", inDialog.apply("同意する"));
        SignedInApp.touch(inDialog.apply("同意する"));
        SignedInApp.await(form::isFinishing);
        // The form's next started intent opens the organization guide, whose next button leads to
        // the organization home.
        ActivityController<OrganizationGuideActivity> guide = Robolectric.buildActivity(OrganizationGuideActivity.class,
                shadowOf(form).getNextStartedActivity()).setup();
        edit.pause().stop().destroy();
        SignedInApp.touch(guide.get().findViewById(R.id.orgGuideNext));
        Intent toHome = shadowOf(guide.get()).getNextStartedActivity();
        guide.pause().stop().destroy();
        // The guide must lead to the organization home, which is then opened and must name
        // ORG002's header.
        assertEquals(OrganizationTopActivity.class.getName(), toHome.getComponent().getClassName());
        ActivityController<OrganizationTopActivity> home = named(toHome, "第一組合\n支店");
        Activity top = home.get();

        // The point card is on the present tab: each figure with its words.
        SignedInApp.touch(((TabLayout) top.findViewById(R.id.organizationTabLayout)).getTabAt(3).getCustomView());
        // The card's expected figures are read from point/info/retrieve right after the point tab
        // is touched.
        View card = top.findViewById(R.id.orgHealthPoint);
        JSONObject points = new JSONObject(app.call("point/info/retrieve", null)).getJSONObject("result");
        // Waits for more than six texts on the card, meaning its figures have loaded; the full
        // expected list has nine entries.
        SignedInApp.await(() -> card.isShown() && SignedInApp.texts(card).size() > 6);
        SignedInApp.save(top.getWindow().getDecorView(), new File("target/screens/organizationPointCard.png"));
        // The header's names lie clear of お知らせ, one line each and uncut; each tab's label shows whole in the bar.
        TextView names = top.findViewById(R.id.organizationNameView);
        Rect name = new Rect(), notice = new Rect(), bar = new Rect(), label = new Rect();
        assertTrue(names.getGlobalVisibleRect(name) && top.findViewById(R.id.orgNotificationButton).getGlobalVisibleRect(notice));
        // The names must not overlap the notice button, must be uncut in height, and must take one
        // line per newline-separated part; the two-part header must use exactly 2 lines.
        assertTrue("names " + name + " under お知らせ " + notice, !Rect.intersects(name, notice) && name.height() == names.getHeight()
                && names.getLineCount() == names.getText().toString().split("\n").length);
        TabLayout tabs = top.findViewById(R.id.organizationTabLayout);
        tabs.getGlobalVisibleRect(bar);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.orgTabTitle);
            // Each tab's title must lie inside the tab bar, be visible at its full width and at
            // least its text layout's height, and use one line.
            assertTrue("tab label cut: " + title.getText(), title.getGlobalVisibleRect(label) && bar.contains(label)
                    && label.width() == title.getWidth() && label.height() >= title.getLayout().getHeight() && title.getLineCount() == 1);
        }
        // The card's texts are compared in order: held points, the expiring points formatted with
        // their expiry date, today's date, then the card's button labels.
        assertEquals(Arrays.asList("保有ヘルシーポイント", String.valueOf(points.getInt("currentPoints")), "失効予定ポイント", "：",
                top.getString(R.string.org_lost_point_value, points.getInt("expirePoints"), DateUtils.formatDate(DateUtils.parseDate(points.getString("pointsExpireDate")))),
                DateUtils.formatDate(DateUtils.now()), "現在", "ポイント交換", "履歴"), SignedInApp.texts(card));

        // 履歴 opens the download history, with the points held and the month's points the server granted.
        while (shadowOf(top).getNextStartedActivity() != null) {
            // the screens the home opened on its own
        }
        // Touching 履歴 must start the download history screen.
        SignedInApp.touch(top.findViewById(R.id.orgSeePointHistory));
        Intent toHistory = shadowOf(top).getNextStartedActivity();
        assertEquals(HealthyPointHistoryDLActivity.class.getName(), toHistory.getComponent().getClassName());
        ActivityController<HealthyPointHistoryDLActivity> download = Robolectric.buildActivity(HealthyPointHistoryDLActivity.class, toHistory).setup();
        HealthyPointHistoryDLActivity screen = download.get();
        JSONArray history = new JSONObject(app.call("point/used-history/retrieve?AppModeCode=01", null))
                .getJSONObject("result").getJSONArray("pointUsedHistory");
        int total = 0;
        for (int i = 0; i < history.length(); i++) {
            JSONObject h = history.getJSONObject(i);
            // Uses the same month rule as thePointHistoryTotalsTheMonth: eventType 01 rows whose
            // occuredDate starts with the following month's year-month string.
            total += "01".equals(h.getString("eventType")) && h.getString("occuredDate").startsWith(YearMonth.now().plusMonths(1).toString()) ? h.getInt("earnedPoints") : 0;
        }
        assertTrue("no points granted", total > 0);
        SignedInApp.await(() -> screen.mSumPoint.getText().length() > 0 && !"-".contentEquals(screen.mSumPoint.getText()));
        SignedInApp.save(screen.getWindow().getDecorView(), new File("target/screens/organizationPointHistoryDL.png"));
        // The screen must show the server's current points as held and the month's total as the
        // sum.
        assertEquals(Arrays.asList(String.valueOf(points.getInt("currentPoints")), String.valueOf(total)),
                Arrays.asList(screen.mPossesion.getText().toString(), screen.mSumPoint.getText().toString()));
        download.pause().stop().destroy();
        home.pause().stop().destroy();
        // A new start from the launcher opens the organization home.
        Activity splash = SignedInApp.start(app.context.getPackageManager().getLaunchIntentForPackage(app.context.getPackageName()));
        SignedInApp.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent launched = shadowOf(splash).getNextStartedActivity();
        // For a member of an organization, the launch must lead to the organization home and not
        // to another start screen.
        assertEquals(OrganizationTopActivity.class.getName(), launched.getComponent().getClassName());
        named(launched, "第一組合\n支店").pause().stop().destroy();
        assertFalse("a dialog was left showing", ShadowDialog.getLatestDialog().isShowing());
    }

    /** The organization home the intent opens, once its header names the organization. */
    private static ActivityController<OrganizationTopActivity> named(Intent intent, String names) throws Exception {
        // Sets up the home and waits until its header has text, because the header is filled only
        // after the organization's data arrives.
        ActivityController<OrganizationTopActivity> home = Robolectric.buildActivity(OrganizationTopActivity.class, intent).setup();
        TextView header = home.get().findViewById(R.id.organizationNameView);
        SignedInApp.await(() -> header.length() > 0);
        // The expected names include their newline, so both the names and their line split are
        // compared.
        assertEquals(names, header.getText().toString());
        return home;
    }
}
