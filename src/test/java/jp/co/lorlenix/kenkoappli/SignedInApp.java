package jp.co.lorlenix.kenkoappli;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.AsyncProgressBar;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.SignInPresenter;
import jp.co.lorlenix.kenkoappli.presenter.SignInView;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/** Test support: the app started from its launcher against the API stand-in, and a new account signed in by the app's own sign-in. */
public final class SignedInApp {

    public static final String PASSWORD = "Passw0rd!";

    public final Context context;
    public final String base;
    public final String email = "t" + System.nanoTime() + "@example.com";

    public SignedInApp() throws Exception {
        AndroidKeyStoreStandIn.install();
        base = ApiStandIn.start();
        context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        start(launch);
        assertTrue("sign-in failed", signIn(email, PASSWORD));
    }

    /** Signs in (a new address signs up) through the app's own presenter; true when the app reports success. */
    public boolean signIn(String mail, String password) throws InterruptedException {
        Answer answer = new Answer();
        // The password goes first, as the sign-up screen passes it.
        new SignInPresenter(context, answer).signIn(password, mail);
        await(() -> answer.name != null);
        return "onSignInSuccess".equals(answer.name);
    }

    /** Sends a call to the stand-in with the stored login (a GET when json is null). */
    public String call(String path, String json) throws Exception {
        String token = new AccountPresenter(context, "test").getAuthorization();
        assertNotNull(token);
        Request.Builder request = new Request.Builder().url(base + path).header("Authorization", "Bearer " + token);
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** Sends a call from another login of the user (another device). */
    public void fromAnotherLogin(String path, JSONObject body) throws Exception {
        String other = new JSONObject(call("auth/login", "{\"email\":\"" + email + "\",\"loginPassword\":\"" + PASSWORD + "\"}"))
                .getJSONObject("result").getString("authToken");
        new OkHttpClient().newCall(new Request.Builder().url(base + path).header("Authorization", "Bearer " + other)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute().close();
    }

    /** Creates and shows the activity an intent names, as Android would start it, and lets its first tasks run. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** On the step device setting screen the intent starts: taps the device, signs in at its service (which redirects back) and registers it. */
    public static void linkDevice(Intent setting, int deviceButton) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(setting.getComponent().getClassName()).asSubclass(Activity.class), setting).setup();
        Activity screen = controller.get();
        screen.findViewById(deviceButton).performClick();
        HttpURLConnection conn = (HttpURLConnection) new URL(Shadows.shadowOf(screen).getNextStartedActivity().getDataString()).openConnection();
        conn.setInstanceFollowRedirects(false);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(conn.getHeaderField("Location"))));
        conn.disconnect();
        View register = screen.findViewById(R.id.devSettingBottomButton);
        await(register::isEnabled);
        register.performClick();
        await(screen::isFinishing);
        assertTrue("the device was not linked", screen.isFinishing());
        controller.pause().stop().destroy();
    }

    /** Runs the step upload that a screen's sync started (the sync service), as Android runs a started service. */
    public static void runStepSync() throws InterruptedException {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] sync = new Intent[1];
        // The screens start their sync after a short delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> {
            for (Intent next; sync[0] == null && (next = app.getNextStartedService()) != null; ) {
                sync[0] = next.getComponent().getClassName().equals(StepSyncIntentService.class.getName()) ? next : null;
            }
            return sync[0] != null;
        });
        Robolectric.buildIntentService(StepSyncIntentService.class, sync[0]).create().handleIntent();
        ShadowLooper.idleMainLooper();
    }


    /** A finger's touch down and up at this point of the window. */
    public static void touch(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(touch);
            touch.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** A finger's touch at the view's centre, the view scrolled onto the screen first and the scroll come to rest. */
    public static void touch(View view) {
        assertTrue("not on the screen: " + view, view != null && view.isShown() && view.getWidth() > 0);
        scrolledTo(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Two display frames a second apart, the window drawn at each: what a picker's turn or a drawer's slide waits for. */
    public static void drawFrames(View screen) {
        for (int frame = 0; frame < 2; frame++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** Scrolls the view onto the screen as a finger would, the scroll come to rest; true when it then shows whole. */
    public static boolean scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Rect shown = new Rect();
        return view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /**
     * Runs the main looper until the condition holds (the app's calls run on background threads), for up to about 20 s:
     * a busy machine (a CI run beside another build) may take that long.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view and returns the texts of the dialog that answers it (then dismissed). */
    public static String tapForDialog(View button) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() > 0);
        Dialog shown = ShadowDialog.getLatestDialog();
        String texts = texts(shown.getWindow().getDecorView()).toString();
        shown.dismiss();
        // The tap's debounce lifts on the next main-looper turn, as between two real taps.
        ShadowLooper.idleMainLooper();
        return texts;
    }

    /** A progress the user sees: a dialog up, or the loading bar over the screen. */
    public static boolean progressUp(Activity screen) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return find(screen.getWindow().getDecorView(), v -> v instanceof AsyncProgressBar && v.isShown()) != null;
    }

    /** Saves the view as it draws (a screen's window, say) as a PNG, for a look at the screen. */
    public static void save(View root, File file) throws Exception {
        // The frame time the display's draw would set (this host draws no frames), so a view's animation draws as it stands now.
        Object window = ReflectionHelpers.getField(root, "mAttachInfo");
        if (window != null) {
            ReflectionHelpers.setField(window, "mDrawingTime", SystemClock.uptimeMillis());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The first view under this one (itself included) of the given type, or null. */
    public static <T> T find(View view, Class<T> type) {
        return type.cast(find(view, type::isInstance));
    }

    /** The first view under this one (itself included) that matches, or null. */
    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view a finger can reach (enabled, shown with a size); the tap's debounce lifts on the next main-looper turn, as between two real taps. */
    public static void tap(View view) {
        assertTrue("a tap on a view that is disabled or has no size: " + view,
                view.isEnabled() && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into a field as a finger would: it shows, at least half the screen wide, with a hint that names it. */
    public static void type(View field, String text) {
        TextView edit = (TextView) field;
        assertTrue("a field that can't be tapped or read: " + edit.getWidth() + " px wide, hint " + edit.getHint(), edit.isShown()
                && edit.getWidth() * 2 >= edit.getRootView().getWidth() && edit.getHint() != null && edit.getHint().length() > 0);
        edit.setText(text);
    }

    /** Types a password as a finger would, into a field that hides what is typed (a password's input type). */
    public static void typePassword(View field, String text) {
        assertTrue("the password shows as typed",
                (((TextView) field).getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD);
        type(field, text);
    }

    /** The texts the user sees on the screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown under a view (a dialog's window, say). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Notes the first outcome the app reports: success, or the dialog it would show. */
    private static final class Answer implements SignInView {
        volatile String name;
        private void note(String outcome) { if (name == null) name = outcome; }
        public void onSignInSuccess() { note("onSignInSuccess"); }
        public void showProgress() { }
        public void showAlert(FeatureMenu code) { note("showAlert"); }
        public void showAlertWithMessage(FeatureMenu code, String message) { note("showAlertWithMessage"); }
        public void showServerError(DialogModel model) { note("showServerError"); }
        public void showUserInfo(UserProfileModel userInfo) { }
        public void showNetworkError(ChangeType executor) { note("showNetworkError"); }
        public void hideProgress() { }
        public void showValidationError(DialogModel model) { note("showValidationError"); }
        public void showRetry() { note("showRetry"); }
        public void showWarning(DialogModel model) { note("showWarning"); }
        public void showInfo(DialogModel model) { note("showInfo"); }
        public void showConfirm(DialogModel model) { note("showConfirm"); }
        public void showDismiss(DialogModel model) { note("showDismiss"); }
    }
}
