/*
 * Tests the premium home and the two camera screens under Robolectric with native graphics: layout
 * and sizes, badges, the task-card strip, drawers and side menus, returns from other screens, a
 * contract in its grace days, and a password change made elsewhere. DeviceCamera replaces Camera
 * for every test, so a shutter press yields a JPEG at once. Tests start the home through startHome
 * or ActivityController, tap through finger or SignedInApp, and wait with SignedInApp.await.
 * comeBack walks the other screen's lifecycle and returns to the home, and png saves each screen
 * under target/screens.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;
import java.time.LocalDate;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.ResultCode2;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.view.NotebookWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnListActivity;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.KeyView;
import jp.co.lorlenix.kenkoappli.presenter.RegistrationPresenter2;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.CameraActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CaloriePhotoHolder;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.MonthlyFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.AppTopMainFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookCameraActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ContractorNewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.FourLeavesView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area.TaskCardLearn;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area.TaskCardWalk;

/**
 * The premium home shows its content, the meal camera's photo goes on to the analysis and the notebook camera's buttons work.
 * Saves target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PremiumHomeAndCameraTest.DeviceCamera.class)
public class PremiumHomeAndCameraTest {

    /** The device's camera: focuses at once and delivers a JPEG of the picture size set, landscape as the sensor takes it. */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        /**
         * Robolectric injects the Camera that this shadow stands for; both callbacks below are
         * handed this object.
         */
        @RealObject
        private Camera camera;

        /**
         * Calls back with success before autoFocus returns, so any code that waits for focus goes
         * on at once.
         */
        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            callback.onAutoFocus(true, camera);
        }

        /**
         * The picture has the size set in the parameters, with a circle centred and one third of
         * the height as its radius. For example, 1600×1200 gives a circle at (800, 600) with
         * radius 400. Only shutter and jpeg are called: raw is never used, and shutter must be
         * non-null because it is called without a check.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Camera.Size size = getParameters().getPictureSize();
            Bitmap picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.WHITE);
            Paint paint = new Paint();
            paint.setColor(Color.rgb(180, 90, 30));
            new Canvas(picture).drawCircle(size.width / 2f, size.height / 2f, size.height / 3f, paint);
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, data);
            shutter.onShutter();
            jpeg.onPictureTaken(data.toByteArray(), camera);
        }
    }

    @Test
    public void premiumHomeShowsItsContent() throws Exception {
        // A new signed-in user, so the home shows a standard account without an organization.
        SignedInApp app = new SignedInApp();
        Activity home = SignedInApp.start(ContractorHomeActivity.createPrimaryIntent(app.context));
        png(home, "premium-home");
        // The task cards (each its slot of the strip), the bottom area's entries and the news icon have a size; 団体トップへ
        // is for organization users only.
        for (int id : new int[] {R.id.appTopTaskArea, R.id.stepCountValueView, R.id.objectiveStepsTitle, R.id.calorieListButton,
                R.id.learnTaskColumnTitle, R.id.appTopBottomArea, R.id.myHealthyCheckOnClickOverlay, R.id.medicationAlertOverlay,
                R.id.appTopNotificationIcon}) {
            // The message names the view by its resource entry, so a failing id can be read from
            // the report.
            View view = home.findViewById(id);
            assertTrue(view.getResources().getResourceEntryName(id) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        }
        assertFalse("団体トップへ shows to a user without an organization", home.findViewById(R.id.toOrganizationButton).isShown());

        // The home's top data loads; the news icon's badge shows the unread count, a tap on the icon opens the news, and
        // the four leaves draw.
        SignedInApp.await(() -> new PreferenceStorage(app.context).getString("LOCAL_STORAGE_KEY_OKUSURI_ROOT_PATH") != null);
        TextView badge = home.findViewById(R.id.unreadCount);
        // The expected count is read from the API directly, not from the screen, so the badge is
        // compared with the server's value.
        String unread = new JsonParser().parse(app.call("notification/whats-new/count", null)).getAsJsonObject().getAsJsonObject("result")
                .get("newNotificationCount").getAsString();
        SignedInApp.await(() -> badge.getText().toString().equals(unread));
        png(home, "premium-home-news");
        Rect seen = new Rect();
        // Text of at least 8 px that measures no wider than the badge, and a visible rect as wide
        // as the badge, mean the count is shown whole and not clipped sideways.
        assertTrue(badge.getText() + " at " + badge.getTextSize() + " px", badge.isShown() && badge.getText().toString().equals(unread)
                && badge.getTextSize() >= 8 && badge.getPaint().measureText(unread) <= badge.getWidth()
                && badge.getGlobalVisibleRect(seen) && seen.width() == badge.getWidth());
        // Each getNextStartedActivity call removes one recorded start, so the loop empties the
        // queue and the next read sees only the tap's start.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the start opened before
        }
        SignedInApp.tap(home.findViewById(R.id.appTopNotificationIcon));
        assertEquals(ContractorNewsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        FourLeavesView leaves = SignedInApp.find(home.getWindow().getDecorView(), FourLeavesView.class);
        // The leaves are drawn into a bitmap of their own size; a non-transparent centre pixel,
        // e.g. (150, 100) for 300×200, shows that they drew something.
        Bitmap drawn = Bitmap.createBitmap(leaves.getWidth(), leaves.getHeight(), Bitmap.Config.ARGB_8888);
        leaves.draw(new Canvas(drawn));
        assertTrue("the four leaves draw nothing", Color.alpha(drawn.getPixel(leaves.getWidth() / 2, leaves.getHeight() / 2)) > 0);

        // A tap on the task strip's right edge brings the next card to the middle, until the walk card is there; a tap on
        // its calorie list button (where the strip draws it) opens the list as a dialog of the home's content size.
        View walk = home.findViewById(R.id.calorieListButton);
        View area = home.findViewById(R.id.appTopTaskArea);
        View card = SignedInApp.find(area, TaskCardWalk.class);
        // Scrolls the strip fully into view, at once, so that touches at its coordinates land on
        // it.
        area.requestRectangleOnScreen(new Rect(0, 0, area.getWidth(), area.getHeight()), true);
        int[] at = new int[2];
        // At most four taps, one pixel inside the strip's right and top edges; it stops once the
        // walk card's window x is 0. at is filled inside the loop, so the strip's position is
        // re-read before each tap.
        for (int i = 0; i < 4 && at(card)[0] != 0; i++) {
            area.getLocationInWindow(at);
            SignedInApp.touch(area.getRootView(), at[0] + area.getWidth() - 1, at[1] + 1);
            // Two seconds let the card's move come to rest before the position is read again.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        walk.requestRectangleOnScreen(new Rect(0, 0, walk.getWidth(), walk.getHeight()), true);
        // The walk card is laid out at one place but drawn centred in the strip, so x adds the
        // centring offset and half the button's width. For example, a 1080 px strip, a 720 px card
        // and a 200 px button give (1080 − 720 + 200) / 2 = 280 px right of the button's layout x.
        SignedInApp.touch(area.getRootView(), at(walk)[0] + (area.getWidth() - card.getWidth() + walk.getWidth()) / 2f, at(walk)[1] + walk.getHeight() / 2f);
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list != null && list.isShowing());
        // The dialog's window height must equal appTopContentTop's height.
        assertEquals(home.findViewById(R.id.appTopContentTop).getHeight(), list.getWindow().getAttributes().height);
        list.dismiss();

        home.findViewById(R.id.appTopMonthlyButton).performClick();
        // The monthly page builds its views after the click, so the clover button is looked up
        // only once it exists.
        SignedInApp.await(() -> home.findViewById(R.id.cloverCalendarButton) != null);
        home.findViewById(R.id.cloverCalendarButton).performClick();
        // The next frame lays out the page flipped to.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        png(home, "premium-clovers");
        // A standard account's clover page shows the checkup clover's banner.
        View banner = home.findViewById(R.id.img_medical_checkup_clover);
        // The clover page must show the checkup banner and a clover button that both have a
        // height.
        assertTrue(banner.isShown() && banner.getHeight() > 0 && home.findViewById(R.id.cloverCalendarButton).getHeight() > 0);
    }

    /**
     * The cards turned by a finger bring the learn card to the front, where it draws its title; a flick that starts on the
     * cards scrolls the page and opens nothing (the page's scroll cancels the cards' touch); a tap opens the column.
     */
    @Test
    public void theLearnCardDrawsInFrontAndAFlickOnTheCardsOnlyScrolls() throws Exception {
        ActivityController<ContractorHomeActivity> controller = startHome();
        ContractorHomeActivity home = controller.get();
        View area = home.findViewById(R.id.appTopTaskArea);
        View root = area.getRootView();
        View learn = SignedInApp.find(area, TaskCardLearn.class);
        TextView title = home.findViewById(R.id.learnTaskColumnTitle);
        ScrollView page = SignedInApp.find(root, ScrollView.class);
        // Waits until the title has text that is not the no-data string, so the learn card has
        // loaded its column.
        SignedInApp.await(() -> title.getText().length() > 0 && !title.getText().toString().equals(home.getString(R.string.app_top_no_data)));
        area.requestRectangleOnScreen(new Rect(0, 0, area.getWidth(), area.getHeight()), true);
        // Lets the scroll and the layout settle before the card's position is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The learn card is in front when it stands a whole strip's width from the left (the strip draws it by its loop's copy).
        for (int i = 0; i < 4 && at(learn)[0] % ((View) learn.getParent()).getWidth() != 0; i++) {
            SignedInApp.touch(root, at(area)[0] + 1, at(area)[1] + 1);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        png(home, "premium-home-learn-card");
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The whole window is drawn into one bitmap, so the title is sampled where the strip draws
        // the card, not where it is laid out.
        root.draw(new Canvas(drawn));
        // The title where the front card stands (the middle slot): text on the card, not one colour.
        int left = at(area)[0] + (area.getWidth() - learn.getWidth()) / 2 + at(title)[0] - at(learn)[0];
        Set<Integer> colours = new HashSet<>();
        for (int x = left; x < left + title.getWidth(); x++) {
            for (int y = at(title)[1]; y < at(title)[1] + title.getHeight(); y++) {
                colours.add(drawn.getPixel(x, y));
            }
        }
        // More than two distinct colours inside the title's box means text was drawn over the
        // card's background.
        assertTrue("the learn card in front draws no title", at(learn)[0] % ((View) learn.getParent()).getWidth() == 0 && colours.size() > 2);

        // A flick up from the cards: the page takes it (it cancels the cards' touch) and scrolls, and nothing opens.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the start opened before
        }
        // The page's scroll before the flick; the assertion after the flick needs it to have
        // grown.
        int scrolled = page.getScrollY();
        float x = root.getWidth() / 2f;
        float y = at(title)[1];
        // The gesture starts at the title's top and moves up 25 px every 10 ms, four times, then
        // lifts at 100 px after 50 ms. It is fast and long enough to be taken by the page rather
        // than by the card.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, y - 25 * i, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y - 100, 0));
        // The page's fling runs its frames out (this host draws none of its own).
        for (int frame = 0; frame < 20; frame++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            root.draw(new Canvas(drawn));
        }
        png(home, "premium-home-flicked");
        // After the flick, nothing may have been started.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertTrue("scrolled from " + scrolled + " to " + page.getScrollY() + ", opened " + opened, page.getScrollY() > scrolled && opened == null);

        // A tap on the front card opens its column.
        title.requestRectangleOnScreen(new Rect(0, 0, title.getWidth(), title.getHeight()), true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Touches at the title's vertical middle, after the title is scrolled into view, to open
        // the front card's column.
        SignedInApp.touch(root, x, at(title)[1] + title.getHeight() / 2f);
        assertEquals(ColumnDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // After destroy, no dialog may be left showing.
        controller.pause().stop().destroy();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A contract in its grace days: after the login the premium home tells so, and the notebook opens from the server's root path and exports. */
    @Test
    public void contractInGraceDaysIsNoticedAndItsNotebookExports() throws Exception {
        SignedInApp app = new SignedInApp();
        // A one-slot array, so that the proxy's lambda can record the answer.
        String[] answer = new String[1];
        // The proxy records the name of any KeyView method called. Calls to Object's own methods
        // keep the previous value, so toString or hashCode does not count as an answer. Every call
        // returns null, so only methods returning void or an object can be handled.
        new RegistrationPresenter2(app.context, (KeyView) Proxy.newProxyInstance(KeyView.class.getClassLoader(), new Class<?>[] {KeyView.class},
                (proxy, method, args) -> {
                    answer[0] = method.getDeclaringClass() == Object.class ? answer[0] : method.getName();
                    return null;
                })).verifyContract("C1000002", "1975-08-15", new AccountPresenter(app.context, "test").getAuthorization());
        // The takeover is the presenter's task: the login follows once it has answered.
        SignedInApp.await(() -> answer[0] != null);
        Activity login = SignedInApp.start(LoginActivity.createIntent(app.context));
        ((EditText) login.findViewById(R.id.loginMailEditText)).setText(app.email);
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText(SignedInApp.PASSWORD);
        login.findViewById(R.id.loginButton).performClick();
        // peek leaves the login's start in the queue; only its existence shows that the login went
        // through.
        SignedInApp.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The home is built directly with the primary intent, not from the login's recorded start.
        ActivityController<ContractorHomeActivity> home = Robolectric.buildActivity(ContractorHomeActivity.class, ContractorHomeActivity.createPrimaryIntent(app.context)).setup();
        String notice = app.context.getString(R.string.grace_period_contractor_message);
        // Waits for a dialog that contains the grace-days message; the next line also requires it
        // to still be showing.
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(notice));
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(notice));
        ShadowDialog.getLatestDialog().dismiss();
        // The home is torn down before the notebook starts.
        home.pause().stop().destroy();

        // The notebook's page must start from this root path, read from the API.
        String root = new JsonParser().parse(app.call("apptop/retrieve", null)).getAsJsonObject().getAsJsonObject("result").get("okusuriRootPath").getAsString();
        Activity notebook = SignedInApp.start(NotebookActivity.newIntent(app.context, null));
        // The notebook first starts a password screen for a result.
        ShadowActivity.IntentForResult auth = shadowOf(notebook).getNextStartedActivityForResult();
        Activity password = SignedInApp.start(auth.intent);
        ((EditText) password.findViewById(R.id.passwordEditText)).setText(SignedInApp.PASSWORD);
        password.findViewById(R.id.passwordOkButton).performClick();
        SignedInApp.await(password::isFinishing);
        // Robolectric does not pass a result between activities that were started separately, so
        // the password screen's result code is delivered to the notebook by hand.
        shadowOf(notebook).receiveResult(auth.intent, shadowOf(password).getResultCode(), null);
        NotebookWebView web = notebook.findViewById(R.id.notebookWebView);
        // The web view's loaded URL is the page that the notebook opened after the password.
        SignedInApp.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertTrue(page.toString(), page.toString().startsWith(root + "/kenkoappli/"));
        // The page asks for the export with its login token; the notebook answers the page with the server's export.
        shadowOf((Application) app.context.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((NotebookActivity) notebook).onExportRequested(page.getQueryParameter("alliance_site_login_token"));
        // The export answers asynchronously, by loading a javascript: URL that calls
        // responseExport.
        SignedInApp.await(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:responseExport("));
        // The first argument must be ResultCode2.SUCCESS's code.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:responseExport(" + ResultCode2.SUCCESS.getCode() + ", "));
    }

    /**
     * The home the user comes back to (from the news list, from 設定 by 戻る) shows the news badge again and its メニュー
     * opens the drawer; on a later day the home comes back with the day's checks: a password changed from another login is told.
     */
    @Test
    public void theHomeComesBackWithItsBadgeMenuAndTheDaysChecks() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<ContractorHomeActivity> controller = Robolectric.buildActivity(ContractorHomeActivity.class,
                ContractorHomeActivity.createPrimaryIntent(app.context)).setup();
        ContractorHomeActivity home = controller.get();
        // The expected count from the API, compared with the badge after each return.
        String unread = new JsonParser().parse(app.call("notification/whats-new/count", null)).getAsJsonObject().getAsJsonObject("result")
                .get("newNotificationCount").getAsString();
        TextView badge = home.findViewById(R.id.unreadCount);
        DrawerLayout drawer = home.findViewById(R.id.appTopDrawerLayout);
        SignedInApp.await(() -> badge.getText().toString().equals(unread));
        SignedInApp.tap(home.findViewById(R.id.appTopNotificationIcon));
        // comeBack leaves the home for the news screen, taps its back and resumes the home.
        comeBack(controller, news -> news.findViewById(R.id.contractorNewListBack));
        // The news round ends by opening settings and coming back from it, so the settings round
        // checks the home after that second return.
        for (String from : new String[] {"news", "settings"}) {
            SignedInApp.await(() -> badge.isShown() && badge.getText().toString().equals(unread));
            SignedInApp.tap(home.findViewById(R.id.appTopHamberger));
            // One second lets the drawer slide open before the screen is saved and checked.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            png(home, "premium-home-back-from-" + from);
            assertTrue(from + ": badge " + badge.isShown() + " " + badge.getText() + " of " + unread + ", drawer " + drawer.isDrawerVisible(Gravity.START),
                    badge.isShown() && badge.getText().toString().equals(unread) && drawer.isDrawerVisible(Gravity.START));
            if (from.equals("news")) {
                // the finger scrolls the drawer's list down to 設定
                ((ListView) home.findViewById(R.id.drawer_menu)).setSelection(5);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                View setting = SignedInApp.find(home.findViewById(R.id.drawer_menu), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("設定"));
                int[] at = at(setting);
                // Touches the row's centre through the root view, as a finger would.
                SignedInApp.touch(drawer.getRootView(), at[0] + setting.getWidth() / 2f, at[1] + setting.getHeight() / 2f);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                comeBack(controller, menu -> SignedInApp.find(menu.getWindow().getDecorView(),
                        v -> v instanceof TextView && ((TextView) v).getText().toString().equals("戻る")));
            }
        }
        // Sets standin.api.today to tomorrow at 10:00 for the calls inside the try; the finally
        // clears it so that it does not carry into later tests.
        System.setProperty("standin.api.today", LocalDate.now().plusDays(1) + "T10:00");
        try {
            // The password is changed from another session, so this home's sign-in is told about
            // it on its next return.
            app.fromAnotherLogin("auth/password/update", new JSONObject().put("oldPassword", SignedInApp.PASSWORD).put("newPassword", "NewPassw0rd"));
            SignedInApp.tap(home.findViewById(R.id.appTopNotificationIcon));
            // The trip to the news screen and back makes the home resume, which is when the dialog
            // is expected.
            comeBack(controller, news -> news.findViewById(R.id.contractorNewListBack));
            SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null
                    && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("ログアウト"));
            Dialog told = ShadowDialog.getLatestDialog();
            assertTrue(SignedInApp.texts(told.getWindow().getDecorView()).toString(), told.isShowing()
                    && SignedInApp.texts(told.getWindow().getDecorView()).toString().contains("パスワード"));
            SignedInApp.tap(SignedInApp.find(told.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("ログアウト")));
            // peek waits for the start without removing it; the next line then takes it and checks
            // that it is the login.
            SignedInApp.await(() -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("standin.api.today");
        }
        controller.pause().stop().destroy();
        // Expects the dialog told above to exist and to be closed once the home is destroyed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFingerOpensTheDrawersServicesAndReachesTheirScreens() throws Exception {
        ActivityController<ContractorHomeActivity> controller = startHome();
        ContractorHomeActivity home = controller.get();
        ListView list = home.findViewById(R.id.drawer_menu);
        // Looks up a shown row by its exact text; it returns null when the row is not there, which
        // the assertions below use to tell whether the group is open.
        Function<String, View> row = word -> SignedInApp.find(list, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(word));
        Consumer<View> finger = v -> finger(home, v);
        // Each service opens the drawer anew, because the previous round left the home for another
        // screen.
        for (String service : new String[] {"コラム", "カロリーチェック"}) {
            // the menu works once the home has loaded (its news badge shows)
            SignedInApp.await(() -> home.findViewById(R.id.unreadCount).isShown());
            finger.accept(home.findViewById(R.id.appTopHamberger));
            assertTrue(((DrawerLayout) home.findViewById(R.id.appTopDrawerLayout)).isDrawerVisible(Gravity.START));
            // the first time, a second touch on サービス (a slip) closes the group again and a third, on its 開く, opens it
            for (int touch = 1; touch <= (service.equals("コラム") ? 3 : 1); touch++) {
                finger.accept(row.apply(touch == 3 ? "開く" : "サービス"));
                assertEquals("touch " + touch + " on the サービス row: " + SignedInApp.texts(list), touch % 2 == 1, row.apply("コラム") != null);
            }
            // the open group scrolls up to the row, as a finger's drag would
            list.scrollListBy(row.apply(service) == null ? list.getHeight() / 2 : 0);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            png(home, "premium-drawer-services-" + service);
            // For コラム the column list is expected; カロリーチェック opens a popup instead, which is
            // checked after the loop.
            finger.accept(row.apply(service));
            if (service.equals("コラム")) {
                assertEquals(ColumnListActivity.class.getName(), shadowOf(home).peekNextStartedActivity().getComponent().getClassName());
                comeBack(controller, columns -> columns.findViewById(R.id.columnListBackButton));
            }
        }
        // カロリーチェック asks first: its popup starts the meal camera
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.calorieCheckLaunchButton) != null);
        // Tapping the popup's launch button must start the meal camera.
        finger.accept(ShadowDialog.getLatestDialog().findViewById(R.id.calorieCheckLaunchButton));
        assertEquals(CameraActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
        // Every dialog that was shown must be closed once the home is destroyed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(SignedInApp.texts(dialog.getWindow().getDecorView()).toString(), dialog.isShowing());
        }
    }

    /**
     * From 月間, 今日 brings the home back with its news badge and a メニュー that opens the drawer and its routes; the back key
     * asks whether to end the app, and after its Cancel the same holds.
     */
    @Test
    public void theHomeBackFromMonthlyKeepsItsBadgeAndMenu() throws Exception {
        SignedInApp app = new SignedInApp();
        // a registered member, whose usage has started (月間 reads its start from the profile the home loads)
        app.call("account/own/update", "{\"lastName\":\"Yamada\",\"firstName\":\"Taro\",\"genderCode\":1,\"birthDate\":\"1980-01-01\"}");
        ActivityController<ContractorHomeActivity> controller = startHome(app);
        ContractorHomeActivity home = controller.get();
        String unread = new JsonParser().parse(app.call("notification/whats-new/count", null)).getAsJsonObject().getAsJsonObject("result")
                .get("newNotificationCount").getAsString();
        TextView badge = home.findViewById(R.id.unreadCount);
        DrawerLayout drawer = home.findViewById(R.id.appTopDrawerLayout);
        Function<String, View> row = word -> SignedInApp.find(drawer, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(word));
        // Two ways back to the home from 月間: its 今日 button, and the back key with Cancel in the
        // exit dialog.
        for (String back : new String[] {"今日", "back key"}) {
            SignedInApp.await(() -> badge.isShown() && badge.getText().toString().equals(unread)
                    && AccountPresenter.loadProfile() != null && AccountPresenter.loadProfile().getApplicationUsageStartDate() != null);
            // Compared by reference later: a different getMember object after 今日 shows that the
            // top data loaded again.
            Object loaded = home.getMember();
            SignedInApp.touch(home.findViewById(R.id.appTopMonthlyButton));
            SignedInApp.await(() -> home.getCurrentFragment() instanceof MonthlyFragment);
            if (back.equals("今日")) {
                SignedInApp.touch(home.findViewById(R.id.appTopTodayButton));
                // the home's top data loads again (月間's own count may show the badge before it)
                SignedInApp.await(() -> home.getCurrentFragment() instanceof AppTopMainFragment && home.getMember() != loaded);
            } else {
                // A back press is sent as a key down and a key up through the decor view, as the
                // device sends it.
                for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    home.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                }
                SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(home.getString(R.string.app_top_exit_confirm)));
                // Cancel keeps the app running, so the home must still work in the checks below.
                SignedInApp.touch(SignedInApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                        v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Cancel")));
            }
            // Opens the drawer by its menu button, then the screen is saved and the badge and
            // drawer are checked.
            finger(home, home.findViewById(R.id.appTopHamberger));
            png(home, "premium-home-menu-after-monthly-and-" + back);
            assertTrue(back + ": badge " + badge.isShown() + " " + badge.getText() + " of " + unread + ", drawer " + drawer.isDrawerVisible(Gravity.START),
                    badge.isShown() && badge.getText().toString().equals(unread) && drawer.isDrawerVisible(Gravity.START));
            // サービス opens its group, its コラム (マイコラム) the column list
            finger(home, row.apply("サービス"));
            // コラム is looked up inside the drawer, after サービス has opened its group.
            finger(home, row.apply("コラム"));
            assertEquals(ColumnListActivity.class.getName(), shadowOf(home).peekNextStartedActivity().getComponent().getClassName());
            // Returns to the home so that the next round starts from it.
            comeBack(controller, columns -> columns.findViewById(R.id.columnListBackButton));
        }
        controller.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The side menus open by a finger on their tabs at the home's edges, and the tab closes its menu again; the left one's
     * タニタ row opens the recipe list, the right one's news row the news, and the home comes back with its menu closed.
     */
    @Test
    public void theSideMenusOpenByTheirTabsAndTheirRowsOpenTheirScreens() throws Exception {
        ActivityController<ContractorHomeActivity> controller = startHome();
        ContractorHomeActivity home = controller.get();
        SignedInApp.await(() -> home.findViewById(R.id.unreadCount).isShown());
        // Drains the starts recorded on the application, where the rows' starts are also read
        // below.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            // screens the start opened before
        }
        for (int side : new int[] {R.id.leftMenuView, R.id.rightMenuView}) {
            View menu = home.findViewById(side);
            String name = home.getResources().getResourceEntryName(side);
            // Three touches on the tab: after touches 1 and 3 the menu stands at translation 0
            // (open); after touch 2 it does not.
            for (int touch = 1; touch <= 3; touch++) {
                finger(home, menu.findViewById(R.id.menuTab));
                assertEquals(name + " after touch " + touch, touch % 2 == 1, menu.getTranslationX() == 0);
            }
            png(home, "premium-home-menu-" + name);
            // The left menu's third row and the right menu's first row are used.
            ViewGroup rows = menu.findViewById(R.id.menuRecyclerView);
            // left: 医療サポート, 手帳, タニタ; right (a user who is not insured): ニュース first
            finger(home, rows.getChildAt(side == R.id.leftMenuView ? 2 : 0).findViewById(R.id.menuItemDimOverlay));
            assertEquals(side == R.id.leftMenuView ? TanitaRecipeListActivity.class.getName() : ContractorNewsActivity.class.getName(),
                    shadowOf(home.getApplication()).getNextStartedActivity().getComponent().getClassName());
            // the screen covers the home until its back brings the home back
            controller.pause().stop().restart().resume();
            // After the home comes back through its lifecycle, the looper runs one second so that
            // the menu can close.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(name + " stays open", menu.getTranslationX() == 0);
        }
        controller.pause().stop().destroy();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A new user signed in, on the premium home opened as the app opens it. */
    private static ActivityController<ContractorHomeActivity> startHome() throws Exception {
        return startHome(new SignedInApp());
    }

    /** The premium home of this user, opened as the app opens it. */
    private static ActivityController<ContractorHomeActivity> startHome(SignedInApp app) {
        // setup() drives the home through create, start, resume and visible, as launching it
        // would.
        return Robolectric.buildActivity(ContractorHomeActivity.class, ContractorHomeActivity.createPrimaryIntent(app.context)).setup();
    }

    /** Leaves the home for the screen it started, taps that screen's back and comes back to the home (with the screen's result). */
    private static void comeBack(ActivityController<ContractorHomeActivity> home, Function<Activity, View> back) throws Exception {
        // The newest start is kept for launching; the loop then drops the older ones.
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // screens started before (the newest comes first)
        }
        // The home is paused and stopped while the other screen covers it.
        home.pause().stop();
        // Builds the activity class named in the intent; asSubclass throws if the class is not an
        // Activity.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // Waits until back finds its view, since some screens build their views late.
        SignedInApp.await(() -> back.apply(screen.get()) != null);
        SignedInApp.tap(back.apply(screen.get()));
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        // The home always receives RESULT_CANCELED with no data, whatever the screen set.
        shadowOf(home.get()).receiveResult(next, Activity.RESULT_CANCELED, null);
        // The home restarts and resumes, so its return path runs as after a real back.
        home.restart().resume();
    }

    @Test
    public void aPhotoTakenOnTheMealCameraReachesTheAnalysis() throws Exception {
        SignedInApp app = new SignedInApp();
        // Camera permission is granted first, so the screen can open the camera without asking.
        shadowOf((Application) app.context.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = SignedInApp.start(new Intent(app.context, CameraActivity.class));
        ImageView frame = camera.findViewById(R.id.caloriePreviewClippingView);
        // The device's display hands the preview its surface once the screen is laid out.
        CameraTextureView preview = camera.findViewById(R.id.calorieCameraPreview);
        // The surface callback is called by hand, at the preview's laid-out size, so the preview
        // starts.
        preview.onSurfaceTextureAvailable(new SurfaceTexture(0), preview.getWidth(), preview.getHeight());
        camera.findViewById(R.id.calorieCheckShutterButton).performClick();
        // The analyze button shows once DeviceCamera has delivered the picture.
        SignedInApp.await(() -> camera.findViewById(R.id.cameraAnalyze).isShown());
        png(camera, "camera-photo");
        // The frame shows the photo cropped to it (a square frame, a square photo).
        Bitmap photo = ((BitmapDrawable) frame.getDrawable()).getBitmap();
        // The shown photo's aspect ratio must equal the frame's within 0.01; for example, a
        // 600×600 frame needs a square photo.
        assertEquals(frame.getWidth() / (float) frame.getHeight(), photo.getWidth() / (float) photo.getHeight(), 0.01f);

        camera.findViewById(R.id.cameraAnalyze).performClick();
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertNotNull("the analysis did not open", next);
        Activity analysis = SignedInApp.start(next);
        ListView dishes = analysis.findViewById(R.id.analysisDishList);
        SignedInApp.await(() -> dishes.getAdapter() != null);
        png(analysis, "camera-analysis");
        // The analysis must show the very bitmap object that the camera screen showed.
        assertSame(photo, ((BitmapDrawable) ((ImageView) analysis.findViewById(R.id.analysisPhoto)).getDrawable()).getBitmap());
        assertTrue("no dishes for the photo", dishes.getAdapter().getCount() > 0);
    }

    /** The notebook camera's 撮影 and 閉じる show beside the preview: 撮影 hands the photo's file back, 閉じる cancels. */
    @Test
    public void theNotebookCameraTakesAPhotoOrCloses() throws Exception {
        SignedInApp app = new SignedInApp();
        shadowOf((Application) app.context.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // Each button gets a fresh camera screen, since both finish the screen.
        for (int button : new int[] {R.id.cameraShutterButton, R.id.cameraViewClose}) {
            Activity camera = SignedInApp.start(NotebookCameraActivity.createIntent(app.context));
            CameraTextureView preview = camera.findViewById(R.id.cameraPreview);
            preview.onSurfaceTextureAvailable(new SurfaceTexture(0), preview.getWidth(), preview.getHeight());
            png(camera, "notebook-camera");
            View tap = camera.findViewById(button);
            // The button must have a height and end within the preview's height.
            assertTrue(tap.isShown() && tap.getHeight() > 0 && tap.getBottom() <= preview.getHeight());
            tap.performClick();
            SignedInApp.await(camera::isFinishing);
            Intent result = shadowOf(camera).getResultIntent();
            // A missing result intent counts as no photo.
            File photo = result == null ? null : (File) result.getSerializableExtra(NotebookCameraActivity.INTENT_PHOTO_FILE);
            // Only the shutter button may hand back a non-empty file; 閉じる hands back none.
            assertEquals(button == R.id.cameraShutterButton, photo != null && photo.length() > 0);
            // The result code must agree with the photo: RESULT_OK with a file, RESULT_CANCELED
            // without.
            assertEquals(photo != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
            ShadowLooper.idleMainLooper();
        }
    }

    /** A finger's touch at the view's centre, then the display's frames, a second apart: the drawer slides as it is drawn, its shade follows a frame later. */
    private static void finger(Activity activity, View v) {
        int[] at = at(v);
        // Touches the view's centre through the root view, so the touch is dispatched as a
        // finger's would be, rather than through performClick.
        SignedInApp.touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        // Frames are drawn after the touch so that animations that advance only when drawn, such
        // as the drawer's slide, move on.
        SignedInApp.drawFrames(activity.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        // Window coordinates, as the touches in this class use them.
        view.getLocationInWindow(at);
        return at;
    }

    /** Saves the screen as it draws, for a look. */
    private static void png(Activity activity, String name) throws Exception {
        // Each call overwrites the file of the same name.
        SignedInApp.save(activity.getWindow().getDecorView(), new File("target/screens/" + name + ".png"));
    }
}
