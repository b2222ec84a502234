/*
 * Runs the app's sign-up and login screens under Robolectric against ApiStandIn, which is started
 * once for the whole class after AndroidKeyStoreStandIn is installed. Each test starts from the
 * launcher intent, follows the splash screen to the top screen, and reaches the password
 * registration and login screens either by building their activities directly or by clicking
 * through. Helpers fill the EditTexts and click buttons. They then poll the main looper until a
 * new activity intent or a new dialog appears, and hand the intent or the dialog's visible texts
 * to the assertions. Every poll has a wall-clock limit, so a screen that never moves on gives null
 * instead of hanging the test.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/** Sign-up (password registration screen) and login (login screen) against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpLoginTest {

    /**
     * Runs once before every test in the class, so all tests share one server and the accounts
     * they create; that is why each test signs up with its own address.
     */
    @BeforeClass
    public static void server() throws Exception {
        AndroidKeyStoreStandIn.install();
        ApiStandIn.start();
    }

    @Test
    public void signedUpAccountLogsInAndRoutesOn() throws Exception {
        Activity appTop = appTop();
        // signUp clicks registration without waiting; waitForNext then polls for up to 10 s for
        // the intent the registration screen starts, and returns null if none comes.
        Intent afterSignUp = waitForNext(signUp("taro@example.com", "Passw0rd"));
        assertNotNull("sign-up did not route on", afterSignUp);
        assertEquals(UserRegisterProfileActivity.class.getName(), afterSignUp.getComponent().getClassName());

        // The account has no profile yet, so the login resumes the registration at the profile screen.
        Activity login = login(appTop);
        // The dialog texts attempt returns are ignored here: a successful login shows no dialog,
        // so attempt waits its full 3 s and returns null.
        attempt(login, "taro@example.com", "Passw0rd");
        Intent next = waitForNext(login);
        assertNotNull("login did not route on", next);
        assertEquals(UserRegisterProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void repeatedFailuresLockTheAccountOut() throws Exception {
        Activity appTop = appTop();
        waitForNext(signUp("jiro@example.com", "Passw0rd"));
        Activity login = login(appTop);
        // A wrong password is refused, again and again until the server locks the account.
        String refused = login.getString(R.string.LT0006);
        // attempt returns null when no dialog appears, so every wrong attempt in this test must
        // show one, or dialog.get(0) fails.
        List<String> dialog = attempt(login, "jiro@example.com", "wrong");
        assertEquals(refused, dialog.get(0));
        // getNextStartedActivity consumes the queued intent; null here shows the refused login did
        // not navigate.
        assertNull(shadowOf(login).getNextStartedActivity());
        // At most 20 more tries, each with a different wrong password, stopping as soon as the
        // dialog's first text is no longer LT0006; the lock-out must therefore come within 21
        // wrong attempts.
        for (int i = 0; i < 20 && refused.equals(dialog.get(0)); i++) {
            dialog = attempt(login, "jiro@example.com", "wrong" + i);
        }
        assertEquals(login.getString(R.string.LT0004), dialog.get(0));
        // Locked: the right password is refused too, with the lock-out dialog rather than the validation one.
        dialog = attempt(login, "jiro@example.com", "Passw0rd");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(login.getString(R.string.LT0004), dialog.get(0));
    }

    @Test
    public void inputRules() throws Exception {
        Activity appTop = appTop();
        Context context = RuntimeEnvironment.getApplication();
        Activity signUp = Robolectric.buildActivity(UserRegisterPassActivity.class,
                UserRegisterPassActivity.createIntent(context, "saburo@example.com")).setup().get();
        ((EditText) signUp.findViewById(R.id.passwordEditText1)).setText("Passw0rd");
        // With only the first password field filled, registration stays disabled.
        assertFalse(signUp.findViewById(R.id.registrationButton).isEnabled());
        ((EditText) signUp.findViewById(R.id.passwordEditText2)).setText("Passw0rd!");
        // The latest dialog is recorded before the click so newDialog can tell a new dialog from
        // one left over by an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        signUp.findViewById(R.id.registrationButton).performClick();
        assertTrue(newDialog(before).contains(signUp.getString(R.string.password_not_match)));
        // A mismatch must not start the next screen.
        assertNull(shadowOf(signUp).getNextStartedActivity());

        Activity login = login(appTop);
        ((EditText) login.findViewById(R.id.loginMailEditText)).setText("saburo@example.com");
        // An address without a password leaves login disabled.
        assertFalse(login.findViewById(R.id.loginButton).isEnabled());
    }

    /** The app's start: the launcher (which sets up the keys) routes on to the top screen. */
    private static Activity appTop() throws Exception {
        // The package manager resolves the manifest's launcher activity, so this follows the same
        // entry point as a real start.
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The splash screen routes on asynchronously; waitForNext idles the looper until it has
        // started something.
        Intent next = waitForNext(splash);
        System.out.println("After splash: " + next);
        return start(next);
    }

    /**
     * Builds whichever activity an intent names, found by reflection from its component class
     * name; setup() takes it through create, start and resume.
     */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Both fields get the same password, and the button must be enabled before the click; the
     * activity is returned without waiting so callers decide what to await.
     */
    private static Activity signUp(String email, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(UserRegisterPassActivity.class,
                UserRegisterPassActivity.createIntent(context, email)).setup().get();
        ((EditText) activity.findViewById(R.id.passwordEditText1)).setText(password);
        ((EditText) activity.findViewById(R.id.passwordEditText2)).setText(password);
        assertTrue(activity.findViewById(R.id.registrationButton).isEnabled());
        activity.findViewById(R.id.registrationButton).performClick();
        return activity;
    }

    /**
     * Clicks the top screen's login entry and requires the started intent to target LoginActivity
     * before building it.
     */
    private static Activity login(Activity appTop) throws Exception {
        appTop.findViewById(R.id.appTopLogin).performClick();
        Intent intent = waitForNext(appTop);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Fills the login screen and taps login; returns the texts of the dialog it then shows, if any. */
    private static List<String> attempt(Activity login, String email, String password) throws Exception {
        ((EditText) login.findViewById(R.id.loginMailEditText)).setText(email);
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText(password);
        // Asserting enabled first makes a disabled button fail here, since performClick on it
        // would quietly do nothing.
        assertTrue(login.findViewById(R.id.loginButton).isEnabled());
        // Captured before the click so only a dialog shown by this click counts.
        Dialog before = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.loginButton).performClick();
        List<String> texts = newDialog(before);
        if (texts != null) {
            // Dismissing keeps the login screen usable and makes the next attempt's dialog the
            // newest one.
            ShadowDialog.getLatestDialog().dismiss();
        }
        return texts;
    }

    /** The texts of the first dialog with texts shown after the given one (waiting for it a while), or null. */
    private static List<String> newDialog(Dialog before) throws InterruptedException {
        // One list is shared with the lambda and cleared on every poll, so only the newest
        // dialog's texts are kept.
        List<String> texts = new ArrayList<>();
        idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            texts.clear();
            // Compares by identity. When no dialog was ever shown, both are null and the check
            // stops before isShowing.
            if (dialog != before && dialog.isShowing()) {
                collectTexts(dialog.getWindow().getDecorView(), texts);
            }
            // A dialog without any text, such as a bare progress dialog, does not count and
            // polling goes on.
            return !texts.isEmpty();
        }, 3000);
        // After 3000 ms without a dialog that has text, null is returned instead of an empty list.
        return texts.isEmpty() ? null : texts;
    }

    /**
     * Depth-first pre-order walk, so texts come in layout order; TextViews with empty text are
     * skipped.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static Intent waitForNext(Activity activity) throws Exception {
        // A one-element array lets the lambda hand back the intent, since it cannot assign a
        // local.
        Intent[] next = new Intent[1];
        // The assignment inside the condition consumes the first intent that appears and stops
        // polling at once.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    /**
     * Checks done before each round, so it returns at once when the condition already holds. Each
     * round sleeps 20 ms to let background work progress and then runs pending main-looper tasks.
     * At the limit it returns quietly, and callers inspect their own results; a 3000 ms limit
     * allows roughly 150 rounds.
     */
    private static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
