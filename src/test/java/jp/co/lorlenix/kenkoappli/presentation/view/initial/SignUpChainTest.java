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
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrmGuideFragment2;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.Prefecture;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodPresenter;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodView;
import jp.co.lorlenix.kenkoappli.presenter.KeyView;
import jp.co.lorlenix.kenkoappli.presenter.RegistrationPresenter2;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.EmailDomain;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/**
 * Sign-up through every screen from AppTop's Start, login after logout, a contractor's contract (held, unknown, in its
 * grace days, expired) and premium home, the premium guide, an enrollee and a QR registration, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpChainTest {

    @Test
    public void newUserSignsUpThroughEveryScreen() throws Exception {
        Activity appTop = appTop();
        tap(appTop.findViewById(R.id.appTopStart));
        Dialog start = ShadowDialog.getLatestDialog();
        tap(start.findViewById(R.id.negativeButton));
        Activity walk = next(appTop);
        for (int i = 0; i < 10 && shadowOf(walk).peekNextStartedActivity() == null; i++) {
            tap(walk.findViewById(R.id.walkThroughRightButton));
        }
        Activity face = next(walk);
        tap(face.findViewById(R.id.startFaceAiService));
        Activity terms = next(face);
        tap(terms.findViewById(R.id.termsAgreeButton));
        Activity mail = next(terms);
        String local = "u" + System.nanoTime();
        ((EditText) mail.findViewById(R.id.startMailEditText)).setText(local);
        ((Spinner) mail.findViewById(R.id.domainPicker)).setSelection(EmailDomain.GMAIL.ordinal());
        ((EditText) mail.findViewById(R.id.mailConfirmEditText)).setText(local);
        ShadowLooper.idleMainLooper();
        tap(mail.findViewById(R.id.mailNextButton));
        positive();
        Activity pass = next(mail);
        ((EditText) pass.findViewById(R.id.passwordEditText1)).setText(SignedInApp.PASSWORD);
        ((EditText) pass.findViewById(R.id.passwordEditText2)).setText(SignedInApp.PASSWORD + "x");
        tap(pass.findViewById(R.id.registrationButton));
        assertNull("a mistyped repeat goes nowhere", shadowOf(pass).peekNextStartedActivity());
        ((EditText) pass.findViewById(R.id.passwordEditText2)).setText(SignedInApp.PASSWORD);
        tap(pass.findViewById(R.id.registrationButton));
        Activity profile = next(pass);
        name(profile.findViewById(R.id.profileKanjiName), "山田", "花子");
        person(profile, R.id.profileKanaName, "ヤマダ", "ハナコ", R.id.checkBoxFemale, 1985, 4, 12);
        tap(profile.findViewById(R.id.editText));
        ListView prefectures = ShadowDialog.getLatestDialog().findViewById(R.id.prefectureListView);
        int tokyo = 0;
        while (prefectures.getAdapter().getItem(tokyo) != Prefecture.TOKYO) {
            tokyo++;
        }
        prefectures.performItemClick(null, tokyo, tokyo);
        ShadowLooper.idleMainLooper();
        tap(profile.findViewById(R.id.profileNextButton));
        Activity confirm = next(chooseStepDevice(nextIntent(profile)));
        tap(confirm.findViewById(R.id.confirmNextButton));
        Activity bodySize = next(confirm);
        tap(bodySize.findViewById(R.id.heightAndWeightSaveButton));
        Activity home = next(bodySize);
        assertEquals(HomeActivity.class, home.getClass());

        // The server holds the account with the profile typed.
        JsonObject held = new JsonParser().parse(get("account/own/retrieve")).getAsJsonObject().getAsJsonObject("result");
        assertEquals(local + "@gmail.com", held.get("email").getAsString());
        assertEquals("山田 花子 ヤマダ ハナコ", held.get("lastName").getAsString() + " " + held.get("firstName").getAsString()
                + " " + held.get("lastKana").getAsString() + " " + held.get("firstKana").getAsString());
        assertEquals(Gender.FEMALE, Gender.fromCode(held.get("genderCode").getAsInt()));
        assertEquals("1985-05-12", held.get("birthDate").getAsString().replace('/', '-'));
        assertEquals(Prefecture.TOKYO, Prefecture.fromCode(held.get("prefectureCode").getAsString()));

        // Registered, with its step device: the login goes straight back to the home.
        assertEquals(HomeActivity.class.getName(), logOutAndIn(home, local + "@gmail.com").getComponent().getClassName());
    }

    /** Taps a view; the tap's debounce lifts on the next main-looper turn, as between two real taps. */
    private static void tap(View view) {
        assertTrue("a tap on a disabled view: " + view, view.isEnabled());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void qrRegistrationOpensTheWalkThrough() throws Exception {
        SignedInApp inviter = new SignedInApp();
        String mail = new JsonParser().parse(inviter.call("setting/insured/invite", "{}")).getAsJsonObject()
                .getAsJsonObject("result").get("body").getAsString();
        String[] words = mail.split(" ");
        String code = words[words.length - 3];
        // The link is opened on a device where nobody is signed in.
        new AccountPresenter(inviter.context, "test").logout();
        drainLauncherRoute();
        // The QR code's link reaches the launcher as Android delivers a link: an unknown code is refused, the invitation's opens the registration.
        Activity refused = SignedInApp.start(qrLink(inviter.context, code + "0"));
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(refused).peekNextStartedActivity());
        Activity walk = next(SignedInApp.start(qrLink(inviter.context, code)));
        assertEquals(WalkThroughActivity.class, walk.getClass());
    }

    private static Intent qrLink(Context context, String code) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://" + context.getString(R.string.app_host_qr_registration) + "?e=" + code))
                .setClassName(context, SplashActivity.class.getName());
    }

    /** Types the kana names, picks the gender and picks the birthday (month from 0) in its date dialog. */
    private static void person(Activity screen, int kana, String last, String first, int gender, int year, int month, int day) {
        name(screen.findViewById(kana), last, first);
        tap(screen.findViewById(gender));
        tap(screen.findViewById(R.id.birthdayText));
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(year, month, day);
        tap(date.findViewById(R.id.datePickerDone));
    }

    private static void name(View input, String last, String first) {
        ((EditText) input.findViewById(R.id.lastNameEditView).findViewById(R.id.nameEditText)).setText(last);
        ((EditText) input.findViewById(R.id.firstNameEditView).findViewById(R.id.nameEditText)).setText(first);
    }

    @Test
    public void loggedOutUserLogsInAgainToTheHome() throws Exception {
        SignedInApp app = new SignedInApp();
        Intent home = logOutAndIn(app, "");
        assertEquals(HomeActivity.class, SignedInApp.start(home).getClass());
        // An organization's member reaches the organization's top.
        app = new SignedInApp();
        assertEquals(OrganizationTopActivity.class.getName(), logOutAndIn(app, ",\"organizationManageCode\":\"ORG001\"").getComponent().getClassName());
        // The organization guide that ends a registration goes on to that top too.
        ActivityController<OrganizationGuideActivity> guide = Robolectric.buildActivity(OrganizationGuideActivity.class,
                OrganizationGuideActivity.createIntent(app.context, ContractTier.STANDARD)).setup();
        tap(guide.get().findViewById(R.id.orgGuideNext));
        assertEquals(OrganizationTopActivity.class.getName(), nextIntent(guide.get()).getComponent().getClassName());
        guide.pause().stop().destroy();
    }

    @Test
    public void contractorWithAHeldContractReachesThePremiumHome() throws Exception {
        SignedInApp app = new SignedInApp();
        List<String> calls = new ArrayList<>();
        RegistrationPresenter2 takeover = new RegistrationPresenter2(app.context, recorder(KeyView.class, calls));
        String token = new AccountPresenter(app.context, "test").getAuthorization();
        takeover.verifyContract("C0000001", "1980-04-01", token);
        SignedInApp.await(() -> !calls.isEmpty());
        assertTrue("an unknown contract was taken: " + calls, calls.get(0).startsWith("[showWarning,"));
        calls.clear();
        takeover.verifyContract("C1000001", "1980-04-01", token);
        SignedInApp.await(() -> !calls.isEmpty());
        assertEquals("generateKey", calls.get(0));
        // The premium home is started; drawing it is left to the layouts (issue 17).
        assertEquals(ContractorHomeActivity.class.getName(), logOutAndIn(app, "").getComponent().getClassName());
    }

    @Test
    public void contractInItsGraceDaysIsReportedWithTheDaysLeftAndAnExpiredOneIsNotTaken() throws Exception {
        SignedInApp app = new SignedInApp();
        List<String> calls = new ArrayList<>();
        RegistrationPresenter2 takeover = new RegistrationPresenter2(app.context, recorder(KeyView.class, calls));
        String token = new AccountPresenter(app.context, "test").getAuthorization();
        takeover.verifyContract("C1000002", "1975-08-15", token);
        SignedInApp.await(() -> !calls.isEmpty());
        takeover.verifyContract("C1000003", "1970-01-20", token);
        SignedInApp.await(() -> calls.size() > 1);
        assertFalse("an expired contract counts as effective", takeover.isEnrolleeUserRegistered());
        calls.clear();
        GracePeriodPresenter check = new GracePeriodPresenter(app.context, recorder(GracePeriodView.class, calls));
        check.clearPreferenceKeys();
        check.validate(true);
        SignedInApp.await(() -> !calls.isEmpty());
        JsonObject validity = new JsonParser().parse(app.call("common/contract-validity/check", null)).getAsJsonObject().getAsJsonObject("result");
        assertEquals("[showGracePeriodDialog, false, " + validity.get("gracePeriodDays").getAsInt() + "]", calls.get(0));
    }

    @Test
    public void premiumGuideGoesOnFromItsFirstPage() throws Exception {
        SignedInApp app = new SignedInApp();
        drainLauncherRoute();
        FragmentActivity guide = (FragmentActivity) SignedInApp.start(PremiumFuncGuideActivity.createIntent(app.context, OnboardingStep.INITIAL_COMP));
        Fragment first = guide.getSupportFragmentManager().findFragmentById(R.id.premiumGuideFragmentArea);
        tap(first.getView());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.premiumGuideClose));
        SignedInApp.await(() -> guide.getSupportFragmentManager().findFragmentById(R.id.premiumGuideFragmentArea) != first);
        assertEquals(PrmGuideFragment2.class, guide.getSupportFragmentManager().findFragmentById(R.id.premiumGuideFragmentArea).getClass());
    }

    /**
     * A signed-in account with a full profile (and the given further fields) logs out and in again, then chooses a step
     * device (its sign-in through the presenter chose none); returns the screen then started.
     */
    private static Intent logOutAndIn(SignedInApp app, String fields) throws Exception {
        app.call("account/own/update", "{\"lastName\":\"佐藤\",\"firstName\":\"一郎\",\"lastKana\":\"サトウ\",\"firstKana\":\"イチロウ\","
                + "\"genderCode\":1,\"birthDate\":\"1980-04-01\",\"prefectureCode\":\"27\",\"height\":171.0,\"weight\":68.0,"
                + "\"objectiveWeight\":64.0,\"startWeight\":68.0,\"courseType\":\"01\",\"validationFlag\":false" + fields + "}");
        drainLauncherRoute();
        return nextIntent(chooseStepDevice(logOutAndIn(SignedInApp.start(SettingMenuActivity.createIntent(app.context)), app.email)));
    }

    /**
     * Logs out from the settings menu (opened from the given screen) and in again on the login screen, a wrong password
     * first; the login leaves no dialog open and is destroyed without an error. Returns the screen the login started.
     */
    private static Intent logOutAndIn(Activity from, String email) throws Exception {
        Activity menu = from instanceof SettingMenuActivity ? from : SignedInApp.start(SettingMenuActivity.createIntent(from));
        while (shadowOf(menu).getNextStartedActivity() != null) {
            continue;
        }
        tap(menu.findViewById(R.id.logoutMenu));
        positive();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, nextIntent(menu)).setup();
        Activity login = controller.get();
        assertNull("the login was kept", new AccountPresenter(login, "test").getAuthorization());
        ((EditText) login.findViewById(R.id.loginMailEditText)).setText(email);
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText("wrong" + SignedInApp.PASSWORD);
        String refused = SignedInApp.tapForDialog(login.findViewById(R.id.loginButton));
        assertNull("a wrong password was let in: " + refused, shadowOf(login).peekNextStartedActivity());
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText(SignedInApp.PASSWORD);
        tap(login.findViewById(R.id.loginButton));
        Intent next = nextIntent(login);
        assertFalse("a dialog was left open: " + SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()),
                ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
        return next;
    }

    /**
     * Picks Fitbit on the step-device screen: its sign-in page opens in the browser, whose redirect brings the user
     * back to the screen (its onNewIntent hands it on); once linked, Next goes on.
     */
    private static Activity chooseStepDevice(Intent screen) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup();
        Activity device = controller.get();
        tap(device.findViewById(R.id.fitbitButton));
        Uri consent = nextIntent(device).getData();
        controller.pause().stop();
        HttpURLConnection browser = (HttpURLConnection) new URL(ApiStandIn.start().replace("kenko/", "")
                + consent.getEncodedPath().substring(1) + "?" + consent.getEncodedQuery()).openConnection();
        browser.setInstanceFollowRedirects(false);
        String redirect = browser.getHeaderField("Location");
        browser.disconnect();
        controller.restart().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).resume();
        SignedInApp.await(() -> device.findViewById(R.id.devSettingBottomButton).isEnabled());
        tap(device.findViewById(R.id.devSettingBottomButton));
        return device;
    }

    /** A view of the interface that notes each call the presenter makes on it, with its arguments. */
    private static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName();
            }
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            calls.add(args == null ? method.getName() : call.toString());
            return null;
        }));
    }

    @Test
    public void enrolleeReachesTheProfile() throws Exception {
        SignedInApp app = new SignedInApp();
        drainLauncherRoute();
        Activity enrollee = SignedInApp.start(RegisterEnrolleeActivity.createIntent(app.context, true));
        person(enrollee, R.id.kanaNameInput, "スズキ", "ジロウ", R.id.checkBoxMale, 1979, 10, 3);
        tap(enrollee.findViewById(R.id.certificateNoRadioButton1));
        // An id number of no enrollee the server holds is refused; the enrollee's own is taken.
        ((EditText) enrollee.findViewById(R.id.idNoEditText)).setText("1234567890124");
        String refused = SignedInApp.tapForDialog(enrollee.findViewById(R.id.enrolleeNextButton));
        assertTrue(refused, refused.contains(enrollee.getString(R.string.LT0006)));
        assertNull(shadowOf(enrollee).peekNextStartedActivity());
        ((EditText) enrollee.findViewById(R.id.idNoEditText)).setText("1234567890123");
        tap(enrollee.findViewById(R.id.enrolleeNextButton));
        Activity profile = next(enrollee);
        assertEquals(UserRegisterProfileActivity.class, profile.getClass());
    }

    /** The launcher's own route on (to AppTop for a new login) is not followed: the test goes on from the screen it starts. */
    private static void drainLauncherRoute() throws InterruptedException {
        SignedInApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Calls the stand-in with the login the app stored. */
    private static String get(String path) throws Exception {
        String token = new AccountPresenter(RuntimeEnvironment.getApplication(), "test").getAuthorization();
        Request request = new Request.Builder().url(ApiStandIn.start() + path).header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Taps the positive button of the dialog shown last. */
    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Activity appTop() throws Exception {
        AndroidKeyStoreStandIn.install();
        ApiStandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = SignedInApp.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        return next(splash);
    }

    /** The screen the activity started (waiting for it). */
    private static Intent nextIntent(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        SignedInApp.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(from.getClass().getSimpleName() + " started nothing; shows " + SignedInApp.texts(from), next[0]);
        return next[0];
    }

    /** Starts the screen the activity started (waiting for it) as Android would. */
    private static Activity next(Activity from) throws Exception {
        Activity activity = SignedInApp.start(nextIntent(from));
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + SignedInApp.texts(activity));
        return activity;
    }
}
