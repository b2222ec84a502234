package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;


import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;
import jp.co.lorlenix.kenkoappli.commons.util.SyncDateHolder;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.EmailDomain;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassForgetActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassUpdateDoneActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassUpdateInputActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.SecretQuestionActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.PasswordCheckPresenter;
import jp.co.lorlenix.kenkoappli.presenter.PasswordView;
import standin.api.ApiStandIn;

/**
 * Rules under sign-up, login and the start: where the launcher sends each kind of user, the mail address screen's
 * gate and the address it composes, the password reset by one-time link, the secret question asked at login, and the
 * daily password-validity check.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpLoginRulesTest {

    /**
     * The launcher: a signed-in user whose profile is unfinished resumes at the profile screen; a user who left the
     * add-info registration half done is signed out and sent to the login; a signed-out user gets the plain top.
     */
    @Test
    public void launcherRoutesBySignInState() throws Exception {
        SignedInApp app = new SignedInApp();
        Intent next = launch();
        assertEquals(UserRegisterProfileActivity.class.getName(), next.getComponent().getClassName());

        PreferenceStorage prefs = new PreferenceStorage(app.context);
        prefs.putBoolean("HEALTHY_USER_REGIST_ADDING_INFO_FLAG", true);
        next = launch();
        assertEquals(AppTopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppTopActivity.PassThroughScreen.LOGIN, next.getSerializableExtra("PassThroughScreen"));
        assertNull("the half-done registration signs out", prefs.getString("HEALTHY_AUTHORIZATION"));
        // The top opens the login once; back from it, the user stays on the top.
        ActivityController<AppTopActivity> top = Robolectric.buildActivity(AppTopActivity.class, next).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        top.pause().resume();
        assertNull(nextStarted());

        next = launch();
        assertEquals(AppTopActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getSerializableExtra("PassThroughScreen"));
    }

    /**
     * The address screen: next only with a domain and two equal local parts (case counts); the address asked about
     * and handed to the password screen is local part + "@" + the chosen domain. An address the server already holds
     * is asked about once more before the registration goes on.
     */
    @Test
    public void mailAddressNeedsADomainAndMatchingParts() throws Exception {
        SignedInApp app = new SignedInApp();
        String local = "hanako" + System.nanoTime();
        assertTrue(app.signIn(local + "@gmail.com", SignedInApp.PASSWORD));
        drain();
        Activity mail = Robolectric.buildActivity(UserRegisterMailActivity.class).setup().get();
        EditText address = mail.findViewById(R.id.startMailEditText);
        EditText confirm = mail.findViewById(R.id.mailConfirmEditText);
        Spinner domain = mail.findViewById(R.id.domainPicker);
        View next = mail.findViewById(R.id.mailNextButton);

        address.setText(local);
        confirm.setText(local);
        assertFalse("no domain chosen", next.isEnabled());
        domain.setSelection(EmailDomain.GMAIL.ordinal());
        SignedInApp.await(() -> next.isEnabled());
        assertTrue(next.isEnabled());
        confirm.setText(local.toUpperCase());
        assertFalse("the parts differ in case", next.isEnabled());
        confirm.setText(local);
        assertTrue(next.isEnabled());

        Dialog before = ShadowDialog.getLatestDialog();
        next.performClick();
        MaterialDialog ask = (MaterialDialog) newDialog(before);
        assertTrue(SignedInApp.texts(ask.getWindow().getDecorView()).toString().contains(local + "@gmail.com"));
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        // A progress dialog shows while the server checks the address; once it has closed, the confirm dialog shows.
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView() != null);
        MaterialDialog sure = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the confirm dialog did not show", sure.getContentView());
        assertEquals("another dialog is still open", 1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        assertEquals(mail.getString(R.string.user_register_mail_confirm_dialog_message),
                sure.getContentView().getText().toString());
        assertNull("the registration went on without asking", nextStarted());
        sure.getActionButton(DialogAction.NEGATIVE).performClick();
        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(UserRegisterPassActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(local + "@gmail.com", started.getStringExtra("EmailAddress"));
    }

    /**
     * The sign-in's stored address and login are encrypted with a fresh IV each time, so the same address stored by
     * two sign-ins reads differently; a login stored before in the old form (fixed IV) still reads.
     */
    @Test
    public void storedSignInDiffersEachTimeAndTheOldFormStillReads() throws Exception {
        SignedInApp app = new SignedInApp();
        PreferenceStorage prefs = new PreferenceStorage(app.context);
        String address = prefs.getString("HEALTHY_EMAIL");
        assertTrue(app.signIn(app.email, SignedInApp.PASSWORD));
        assertNotEquals("the same address stored twice reads alike", address, prefs.getString("HEALTHY_EMAIL"));

        String token = new AccountPresenter(app.context, "test").getAuthorization();
        Method aesKey = KeyStoreCipher.class.getDeclaredMethod("getAesKey", Context.class);
        aesKey.setAccessible(true);
        Cipher old = Cipher.getInstance("AES/CBC/PKCS5Padding");
        old.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(((String) aesKey.invoke(null, app.context)).getBytes(), "AES"),
                new IvParameterSpec("kt7ZMFTDfrfC7SGn".getBytes()));
        prefs.putString("HEALTHY_AUTHORIZATION", Base64.encodeToString(old.doFinal(token.getBytes()), Base64.DEFAULT));
        assertEquals(token, new AccountPresenter(app.context, "test").getAuthorization());
    }

    /**
     * Password reset: a link without a token is refused and leads back to the top; the mailed token lets a new
     * password be set (both entries must match), after which only the new password signs in.
     */
    @Test
    public void passwordIsResetThroughTheOneTimeLink() throws Exception {
        SignedInApp app = new SignedInApp();
        Context context = app.context;
        drain();

        PassUpdateInputActivity bad = Robolectric.buildActivity(PassUpdateInputActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/reset"), context, PassUpdateInputActivity.class))
                .setup().get();
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.LM0001), refused.getContentView().getText().toString());
        refused.getActionButton(DialogAction.POSITIVE).performClick();
        Intent top = nextStarted();
        assertEquals(AppTopActivity.class.getName(), top.getComponent().getClassName());
        assertTrue(bad.isFinishing());

        Activity forget = Robolectric.buildActivity(PassForgetActivity.class, PassForgetActivity.createIntent(context)).setup().get();
        View send = forget.findViewById(R.id.passForgetSubmitButton);
        EditText mail = forget.findViewById(R.id.passForgetEmailEditText);
        mail.setText("x");
        mail.setText("");
        assertFalse(send.isEnabled());
        mail.setText(app.email);
        assertTrue(send.isEnabled());
        assertTrue(SignedInApp.tapForDialog(send).contains(context.getString(R.string.common_mail_completed_dialog_title)));
        String token = ApiStandIn.onetimeToken(app.email);
        assertNotNull("no token was mailed", token);

        PassUpdateInputActivity update = Robolectric.buildActivity(PassUpdateInputActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/reset?t=" + token), context,
                        PassUpdateInputActivity.class)).setup().get();
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        EditText password = update.findViewById(R.id.passwordEditText);
        EditText again = update.findViewById(R.id.confirmPasswordEditText);
        View register = update.findViewById(R.id.passUpdateRegistrationButton);
        password.setText("NewPassw0rd!");
        assertFalse(register.isEnabled());
        again.setText("NewPassw0rd?");
        assertTrue(SignedInApp.tapForDialog(register).contains(context.getString(R.string.password_not_match)));
        assertNull(nextStarted());

        again.setText("NewPassw0rd!");
        register.performClick();
        Intent[] done = new Intent[1];
        SignedInApp.await(() -> (done[0] = nextStarted()) != null);
        assertNotNull(done[0]);
        assertEquals(PassUpdateDoneActivity.class.getName(), done[0].getComponent().getClassName());
        assertNotNull("the reset signs in", done[0].getStringExtra("authToken"));
        assertNull("the token is used up", ApiStandIn.onetimeToken(app.email));
        // Its OK resumes the registration (no profile yet) with no dialog left open.
        ActivityController<PassUpdateDoneActivity> doneScreen = Robolectric.buildActivity(PassUpdateDoneActivity.class, done[0]).setup();
        doneScreen.get().findViewById(R.id.okButton).performClick();
        SignedInApp.await(() -> (done[0] = nextStarted()) != null);
        assertEquals(UserRegisterProfileActivity.class.getName(), done[0].getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        doneScreen.pause().stop().destroy();

        assertFalse(app.signIn(app.email, SignedInApp.PASSWORD));
        assertTrue(app.signIn(app.email, "NewPassw0rd!"));
    }

    /**
     * Login of an account that has a secret question goes to the question screen with the address and password;
     * there, next needs a question and an answer, and a wrong answer keeps the user on the screen.
     */
    @Test
    public void accountWithASecretQuestionIsAskedItAtLogin() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/update", "{\"secretQuestionCode\":\"02\",\"secretQuestionAnswer\":\"Minami\",\"lastName\":\"佐藤\",\"firstName\":\"一郎\","
                + "\"lastKana\":\"サトウ\",\"firstKana\":\"イチロウ\",\"genderCode\":1,\"birthDate\":\"1980-04-01\",\"height\":171.0,\"weight\":68.0,\"startWeight\":68.0}");
        drain();
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app.context)).setup().get();
        ((EditText) login.findViewById(R.id.loginMailEditText)).setText(app.email);
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText(SignedInApp.PASSWORD);
        login.findViewById(R.id.loginButton).performClick();
        Intent[] next = new Intent[1];
        SignedInApp.await(() -> (next[0] = nextStarted()) != null);
        assertNotNull(next[0]);
        assertEquals(SecretQuestionActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getExtras().toString().contains(app.email));
        assertTrue(next[0].getExtras().toString().contains(SignedInApp.PASSWORD));

        ActivityController<SecretQuestionActivity> screen = Robolectric.buildActivity(SecretQuestionActivity.class, next[0]).setup();
        Activity question = screen.get();
        SecretQuestionView input = question.findViewById(R.id.secretQandAView);
        View go = question.findViewById(R.id.secretNextButton);
        assertFalse(go.isEnabled());
        input.setQuestion(SecretQuestion.SCHOOL);
        assertFalse("an answer is needed too", go.isEnabled());
        input.setAnswer("Kita");
        assertTrue(go.isEnabled());

        String dialog = SignedInApp.tapForDialog(go);
        assertTrue(dialog, dialog.contains(question.getString(R.string.LT0006)));
        assertNull(nextStarted());
        assertFalse(question.isFinishing());
        // The right answer routes on as a login does (to the step device, which this device has none of), no dialog left open.
        input.setAnswer("Minami");
        go.performClick();
        SignedInApp.await(() -> (next[0] = nextStarted()) != null);
        assertEquals(UserRegisterStepCountSettingActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        screen.pause().stop().destroy();
    }

    /**
     * The password's validity (the route to the expired-password change): a valid password lets the user on to the
     * top and is not asked about again the same day; the next day it is checked again.
     */
    @Test
    public void passwordValidityIsCheckedOncePerDay() throws Exception {
        SignedInApp app = new SignedInApp();
        List<String> calls = new CopyOnWriteArrayList<>();
        PasswordView view = (PasswordView) Proxy.newProxyInstance(PasswordView.class.getClassLoader(),
                new Class<?>[]{PasswordView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        PasswordCheckPresenter check = new PasswordCheckPresenter(app.context, view);
        assertTrue(check.isPasswordCheckDue());
        check.checkPassword();
        SignedInApp.await(() -> !calls.isEmpty());
        assertEquals(Collections.singletonList("navigateToTop"), calls);
        assertFalse("checked today", check.isPasswordCheckDue());
        try {
            SyncDateHolder.getInstance().setDate(new Date(DateUtils.currentDate().getTime() + 24L * 60 * 60 * 1000));
            assertTrue("a new day", check.isPasswordCheckDue());
        } finally {
            SyncDateHolder.getInstance().setDate(null);
        }
    }

    /** Launches the app from its launcher and returns where it routes. */
    private static Intent launch() throws Exception {
        drain();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent[] next = new Intent[1];
        SignedInApp.await(() -> (next[0] = nextStarted()) != null);
        assertNotNull("the launcher did not route on", next[0]);
        return next[0];
    }

    /** The next screen started by any activity (Robolectric records them application-wide). */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void drain() {
        while (nextStarted() != null) {
            // Drops the screens started before.
        }
    }

    private static Dialog newDialog(Dialog before) throws InterruptedException {
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }
}
