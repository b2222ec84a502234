package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jp.co.lorlenix.kenkoappli.SignedInApp.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrmGuideFragment2;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.Prefecture;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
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
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.EmailDomain;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.PassUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SalesIntroduceActivity;
import standin.api.ApiStandIn;
import standin.api.DeviceStandIn;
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
        Activity face = pastWalkThrough(walk);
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
        SignedInApp.typePassword(pass.findViewById(R.id.passwordEditText1), SignedInApp.PASSWORD);
        SignedInApp.typePassword(pass.findViewById(R.id.passwordEditText2), SignedInApp.PASSWORD + "x");
        tap(pass.findViewById(R.id.registrationButton));
        assertNull("a mistyped repeat goes nowhere", shadowOf(pass).peekNextStartedActivity());
        ((EditText) pass.findViewById(R.id.passwordEditText2)).setText(SignedInApp.PASSWORD);
        tap(pass.findViewById(R.id.registrationButton));
        Activity profile = loaded(next(pass));
        name(profile.findViewById(R.id.profileKanjiName), "山田", "花子");
        person(profile, R.id.profileKanaName, "ヤマダ", "ハナコ", R.id.checkBoxFemale, 1985, 4, 12);
        tap(profile.findViewById(R.id.editText));
        // 閉じる, below the 47 prefectures, closes the list unchosen; the list is opened again
        Dialog list = ShadowDialog.getLatestDialog();
        SignedInApp.touch(list.findViewById(R.id.close));
        assertFalse("閉じる left the list up", list.isShowing());
        tap(profile.findViewById(R.id.editText));
        ListView prefectures = ShadowDialog.getLatestDialog().findViewById(R.id.prefectureListView);
        int tokyo = 0;
        while (prefectures.getAdapter().getItem(tokyo) != Prefecture.TOKYO) {
            tokyo++;
        }
        prefectures.performItemClick(null, tokyo, tokyo);
        ShadowLooper.idleMainLooper();
        tap(profile.findViewById(R.id.profileNextButton));
        // The course the profile screen sets is kept on the held profile that the sign-up sends on.
        assertNotNull(jp.co.lorlenix.kenkoappli.model.UserProfileModel.getInstance().getCourseType());
        Activity confirm = next(chooseStepDevice(nextIntent(profile)));
        DeviceStandIn.putSteps(LocalDate.now().toString(), 5432);
        tap(confirm.findViewById(R.id.confirmNextButton));
        Activity bodySize = loaded(next(confirm));
        tap(bodySize.findViewById(R.id.heightAndWeightSaveButton));
        Activity home = next(bodySize);
        assertEquals(HomeActivity.class, home.getClass());
        // The home loads the device's steps by itself, with no other screen opened first.
        showsTodaysSteps(home, 5432);
        // The user scrolls down to this week's steps, for a look at the home.
        View week = home.findViewById(R.id.homeThisWeekView);
        week.requestRectangleOnScreen(new Rect(0, 0, week.getWidth(), week.getHeight()), true);
        ShadowLooper.idleMainLooper();
        SignedInApp.save(home.getWindow().getDecorView(), new File("target/standard-home.png"));

        // The server holds the account with the profile typed.
        JsonObject held = new JsonParser().parse(get("account/own/retrieve")).getAsJsonObject().getAsJsonObject("result");
        assertEquals(local + "@gmail.com", held.get("email").getAsString());
        assertEquals("山田 花子 ヤマダ ハナコ", held.get("lastName").getAsString() + " " + held.get("firstName").getAsString()
                + " " + held.get("lastKana").getAsString() + " " + held.get("firstKana").getAsString());
        assertEquals(Gender.FEMALE, Gender.fromCode(held.get("genderCode").getAsInt()));
        assertEquals("1985-05-12", held.get("birthDate").getAsString().replace('/', '-'));
        assertEquals(Prefecture.TOKYO, Prefecture.fromCode(held.get("prefectureCode").getAsString()));

        // Registered, with its step device: the login goes straight back to the home, which shows the device's new count.
        DeviceStandIn.putSteps(LocalDate.now().toString(), 7654);
        Activity again = SignedInApp.start(logOutAndIn(home, local + "@gmail.com"));
        assertEquals(HomeActivity.class, again.getClass());
        showsTodaysSteps(again, 7654);
        close(appTop, walk, face, terms, mail, pass, profile, confirm, bodySize, home, again);
    }

    /** The home's step upload runs (as Android runs the started service); the home shows the steps and the kcal the server holds for today. */
    private static void showsTodaysSteps(Activity home, int steps) throws Exception {
        SignedInApp.runStepSync();
        assertEquals(String.valueOf(steps), ((TextView) home.findViewById(R.id.homeStepsValue)).getText().toString());
        String today = "?recordingDateFrom=" + LocalDate.now() + "&recordingDateTo=" + LocalDate.now();
        JsonObject kcal = new JsonParser().parse(get("activity/daily-calorie-consumption/retrieve" + today)).getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(String.valueOf((int) kcal.get("calorie").getAsFloat()), ((TextView) home.findViewById(R.id.homeCalorieValue)).getText().toString());
    }

    /**
     * The inviter lists a family member and invites: the QR link opens the registration, and on the birthday screen the
     * invitee's birth date (the QR's PIN) is taken where a wrong one is refused, leading on to the mail address.
     */
    @Test
    public void qrRegistrationOpensTheWalkThroughAndTakesTheInviteesBirthDate() throws Exception {
        SignedInApp inviter = new SignedInApp();
        inviter.call("setting/family/update", "{\"familyInfo\":[{\"lastKana\":\"ヤマダ\",\"firstKana\":\"タロウ\",\"genderCode\":1,"
                + "\"birthDate\":\"1990-03-04\"}]}");
        String mail = new JsonParser().parse(inviter.call("setting/insured/invite", "{}")).getAsJsonObject()
                .getAsJsonObject("result").get("body").getAsString();
        String[] words = mail.split(" ");
        String code = words[words.length - 1];
        // The link is opened on a device where nobody is signed in.
        new AccountPresenter(inviter.context, "test").logout();
        drainLauncherRoute();
        // The QR code's link reaches the launcher as Android delivers a link: an unknown code is refused, the invitation's opens the registration.
        Activity refused = SignedInApp.start(qrLink(inviter.context, code + "0"));
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(refused).peekNextStartedActivity());
        Activity walk = next(SignedInApp.start(qrLink(inviter.context, code)));
        assertEquals(WalkThroughActivity.class, walk.getClass());

        // the registration asks the birth date as the contractor terms' agree button opens it: a wrong one is refused and
        // leads back to the app's top, the invitee's (after the QR once more) on to the mail address
        Activity refusing = SignedInApp.start(new Intent(inviter.context, BirthdayInputActivity.class));
        birthday(refusing, 1990, 2, 5);
        String refusal = SignedInApp.tapForDialog(refusing.findViewById(R.id.qrBirthdayInputNext));
        assertEquals(refusal, AppTopActivity.class.getName(), nextIntent(refusing).getComponent().getClassName());
        next(SignedInApp.start(qrLink(inviter.context, code)));
        Activity birthday = SignedInApp.start(new Intent(inviter.context, BirthdayInputActivity.class));
        birthday(birthday, 1990, 2, 4);
        tap(birthday.findViewById(R.id.qrBirthdayInputNext));
        Activity mailScreen = next(birthday);
        assertEquals(UserRegisterMailActivity.class, mailScreen.getClass());
    }

    private static Intent qrLink(Context context, String code) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://" + context.getString(R.string.app_host_qr_registration) + "?e=" + code))
                .setClassName(context, SplashActivity.class.getName());
    }

    /** Types the kana names, picks the gender and picks the birthday (month from 0) in its date dialog. */
    private static void person(Activity screen, int kana, String last, String first, int gender, int year, int month, int day) {
        name(screen.findViewById(kana), last, first);
        tap(screen.findViewById(gender));
        birthday(screen, year, month, day);
    }

    private static void birthday(Activity screen, int year, int month, int day) {
        tap(screen.findViewById(R.id.birthdayText));
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(year, month, day);
        tap(date.findViewById(R.id.datePickerDone));
    }

    private static void name(View input, String last, String first) {
        SignedInApp.type(input.findViewById(R.id.lastNameEditView).findViewById(R.id.nameEditText), last);
        SignedInApp.type(input.findViewById(R.id.firstNameEditView).findViewById(R.id.nameEditText), first);
    }

    @Test
    public void loggedOutUserLogsInAgainToTheHome() throws Exception {
        SignedInApp app = new SignedInApp();
        Intent home = logOutAndIn(app, "");
        assertEquals(HomeActivity.class, SignedInApp.start(home).getClass());
        // An organization's member reaches the organization's top.
        app = new SignedInApp();
        assertEquals(OrganizationTopActivity.class.getName(), logOutAndIn(app, ",\"organizationManageCode\":\"ORG001\"").getComponent().getClassName());
        // Its premium home offers 団体トップへ (PremiumHomeAndCameraTest: a user without an organization gets none).
        ActivityController<ContractorHomeActivity> premium = Robolectric.buildActivity(ContractorHomeActivity.class,
                ContractorHomeActivity.createPrimaryIntent(app.context)).setup();
        SignedInApp.save(premium.get().getWindow().getDecorView(), new File("target/screens/premium-home-organization.png"));
        View toOrganization = premium.get().findViewById(R.id.toOrganizationButton);
        assertTrue("団体トップへ is missing", toOrganization.isShown() && toOrganization.getHeight() > 0);
        premium.pause().stop().destroy();
        // The organization guide that ends a registration goes on to that top too.
        ActivityController<OrganizationGuideActivity> guide = Robolectric.buildActivity(OrganizationGuideActivity.class,
                OrganizationGuideActivity.createIntent(app.context, ContractTier.STANDARD)).setup();
        tap(guide.get().findViewById(R.id.orgGuideNext));
        assertEquals(OrganizationTopActivity.class.getName(), nextIntent(guide.get()).getComponent().getClassName());
        guide.pause().stop().destroy();
    }

    /**
     * A registered user opens an organization's link: the launcher opens 団体ID設定 (no premium registration running) with
     * the link's code; a code no organization holds is refused, another's is saved and the screen goes on to its top.
     */
    @Test
    public void organizationLinkSetsTheOrganizationId() throws Exception {
        SignedInApp app = new SignedInApp();
        logOutAndIn(app, "");
        Activity splash = SignedInApp.start(new Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://"
                + app.context.getString(R.string.app_host_organization) + "?c=ORG001")).setClassName(app.context, SplashActivity.class.getName()));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                SalesIntroduceActivity.class, nextIntent(splash)).setup();
        Activity screen = loaded(controller.get());
        EditText code = screen.findViewById(R.id.salesIntroduceCodeEditText);
        View done = screen.findViewById(R.id.doneButton);
        assertEquals("ORG001", code.getText().toString());
        SignedInApp.type(code, "ORG999");
        SignedInApp.save(screen.getWindow().getDecorView(), new File("target/screens/organization-id-setting.png"));
        SignedInApp.touch(done);
        SignedInApp.await(() -> ShadowDialog.getLatestDialog().isShowing() && !SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty());
        assertNull("an unknown code was taken", shadowOf(screen).peekNextStartedActivity());
        positive();
        SignedInApp.type(code, "ORG002");
        SignedInApp.touch(done);
        assertEquals(OrganizationTopActivity.class.getName(), nextIntent(screen).getComponent().getClassName());
        assertEquals("ORG002", new JsonParser().parse(get("account/own/retrieve")).getAsJsonObject().getAsJsonObject("result").get("organizationManageCode").getAsString());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a dialog was left showing: " + SignedInApp.texts(dialog.getWindow().getDecorView()), dialog.isShowing());
        }
        controller.pause().stop().destroy();
    }

    /**
     * A password changed from another login is told on the home the launcher opens, once the launcher is gone, the
     * standard one and a contract holder's premium one, and nothing else of the home's start-up comes up with it (the
     * premium home's first top data after a login asks to go on with a contracted-site account); its ログアウト opens
     * the login screen.
     */
    @Test
    public void passwordChangedElsewhereIsToldOnTheHomeTheLauncherOpens() throws Exception {
        // the home does not ask from 12:00 to 13:59 (AccountPresenter.shouldSkipAccountSituationCheck): the stand-in's time is 10:00
        System.setProperty("standin.api.today", LocalDate.now() + "T10:00");
        try {
            toldOnTheHomeTheLauncherOpens(null, HomeActivity.class);
            toldOnTheHomeTheLauncherOpens("C1000001", ContractorHomeActivity.class);
        } finally {
            System.clearProperty("standin.api.today");
        }
    }

    private void toldOnTheHomeTheLauncherOpens(String contractNo, Class<? extends Activity> opened) throws Exception {
        SignedInApp app = new SignedInApp();
        if (contractNo != null) {
            List<String> calls = new ArrayList<>();
            new RegistrationPresenter2(app.context, recorder(KeyView.class, calls))
                    .verifyContract(contractNo, "1980-04-01", new AccountPresenter(app.context, "test").getAuthorization());
            SignedInApp.await(() -> !calls.isEmpty());
        }
        logOutAndIn(app, "");
        app.fromAnotherLogin("auth/password/update", new JSONObject().put("oldPassword", SignedInApp.PASSWORD).put("newPassword", "NewPassw0rd"));
        Activity splash = SignedInApp.start(app.context.getPackageManager().getLaunchIntentForPackage(app.context.getPackageName()));
        Intent toHome = nextIntent(splash);
        close(splash);
        Activity home = SignedInApp.start(toHome);
        assertEquals(opened, home.getClass());
        String logout = home.getString(R.string.account_button_logout);
        SignedInApp.await(() -> ShadowDialog.getLatestDialog().isShowing()
                && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(logout));
        Dialog told = ShadowDialog.getLatestDialog();
        List<String> texts = SignedInApp.texts(told.getWindow().getDecorView());
        assertTrue("not told on the home: " + texts, told.isShowing() && ViewUtils.findActivity(told.getWindow().getDecorView()) == home
                && texts.contains(logout) && texts.toString().contains("パスワード"));
        SignedInApp.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d != told && d.isShowing()
                && ViewUtils.findActivity(d.getWindow().getDecorView()) == home));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("up with the notice: " + SignedInApp.texts(dialog.getWindow().getDecorView()), dialog != told
                    && dialog.isShowing() && ViewUtils.findActivity(dialog.getWindow().getDecorView()) == home);
        }
        String name = "target/screens/" + opened.getSimpleName() + "-account-changed";
        SignedInApp.save(home.getWindow().getDecorView(), new File(name + ".png"));
        SignedInApp.save(told.getWindow().getDecorView(), new File(name + "-notice.png"));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home opened before
        }
        tap(SignedInApp.find(told.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(logout)));
        Intent login = nextIntent(home);
        // the login starts a new task, whose start ends the home (and its dialogs) as close does
        assertTrue(login.toString(), login.getComponent().getClassName().equals(LoginActivity.class.getName())
                && (login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        close(home);
    }

    /** A password set a year ago (past the stand-in's passwordValidDays) is told on the premium home the login opens, alone. */
    @Test
    public void anExpiredPasswordIsToldOnThePremiumHomeTheLoginOpens() throws Exception {
        SignedInApp app = new SignedInApp();
        List<String> calls = new ArrayList<>();
        new RegistrationPresenter2(app.context, recorder(KeyView.class, calls))
                .verifyContract("C1000001", "1980-04-01", new AccountPresenter(app.context, "test").getAuthorization());
        SignedInApp.await(() -> !calls.isEmpty());
        Object account = ((Map<?, ?>) ReflectionHelpers.getStaticField(ApiStandIn.class, "accounts")).get(app.email.toLowerCase());
        ((JsonObject) ReflectionHelpers.getField(account, "settings")).addProperty("passwordDate", LocalDate.now().minusYears(1).toString());
        Activity home = SignedInApp.start(logOutAndIn(app, ""));
        assertEquals(ContractorHomeActivity.class, home.getClass());
        String expired = home.getString(R.string.password_expired_message);
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null
                && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(expired));
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue("not told: " + SignedInApp.texts(told.getWindow().getDecorView()), SignedInApp.texts(told.getWindow().getDecorView()).contains(expired));
        SignedInApp.save(told.getWindow().getDecorView(), new File("target/screens/premium-home-password-expired.png"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue("not told alone: " + SignedInApp.texts(dialog.getWindow().getDecorView()), dialog == told ? told.isShowing() : !dialog.isShowing());
        }
        tap(((MaterialDialog) told).getActionButton(DialogAction.POSITIVE));
        assertEquals(PassUpdateActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        close(home);
        // signed out, so the next test's user does not start on this contract holder's stored profile
        new AccountPresenter(app.context, "test").logout();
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
        // Without an account on the contracted site, the contractor is asked on the premium home to go on with one.
        Activity home = SignedInApp.start(logOutAndIn(app, ""));
        assertEquals(ContractorHomeActivity.class, home.getClass());
        String question = home.getString(R.string.contracted_site_account_message);
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(question));
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue("not asked: " + SignedInApp.texts(asked.getWindow().getDecorView()), asked.isShowing()
                && SignedInApp.texts(asked.getWindow().getDecorView()).contains(question));
        SignedInApp.save(home.getWindow().getDecorView(), new File("target/screens/contractor-home.png"));
        SignedInApp.save(asked.getWindow().getDecorView(), new File("target/screens/contracted-site-question.png"));
        tap(((MaterialDialog) asked).getActionButton(DialogAction.NEGATIVE));
        close(home);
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

    /**
     * A contractor-web user (README: source-site accounts) logs in with that site's mail and password (a wrong one first):
     * the login's takeover leads through the enrollee, profile, step device and confirm screens to the premium home (the
     * premium guide is for contractors without an account on the contracted site, which this one holds), whose contract
     * check does not ask to go on with that site's account, and whose Finc recipe list shows the course's recipes.
     */
    @Test
    public void contractorWebUserLogsInWithTheSourceSitesMailAndReachesThePremiumHome() throws Exception {
        Activity appTop = appTop();
        tap(appTop.findViewById(R.id.appTopLogin));
        Activity login = next(appTop);
        type(login, "keiyaku.web@example.jp", "Keiyaku01?");
        String refused = SignedInApp.tapForDialog(login.findViewById(R.id.loginButton));
        assertNull("a wrong password was let in: " + refused, shadowOf(login).peekNextStartedActivity());
        Activity enrollee = loaded(loggedIn(login, "keiyaku.web@example.jp", "Keiyaku01!"));
        tap(enrollee.findViewById(R.id.policyNoRadioButton));
        ((EditText) enrollee.findViewById(R.id.idNoEditText)).setText("20000010001");
        tap(enrollee.findViewById(R.id.enrolleeNextButton));
        Activity profile = loaded(next(enrollee));
        name(profile.findViewById(R.id.profileKanjiName), "小林", "健二");
        tap(profile.findViewById(R.id.editText));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.prefectureListView)).performItemClick(null, 12, 12);
        tap(profile.findViewById(R.id.profileNextButton));
        Activity device = chooseStepDevice(nextIntent(profile));
        Activity confirm = next(device);
        tap(confirm.findViewById(R.id.confirmNextButton));
        // the contractor chooses which of the contractor site's addresses the registration updates
        SignedInApp.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.updateButton) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.updateButton));
        Intent toHome = nextIntent(confirm);
        // the premium home's contract check (with its dialogs) goes on without the question
        List<String> calls = new ArrayList<>();
        GracePeriodPresenter check = new GracePeriodPresenter(confirm, recorder(GracePeriodView.class, calls));
        check.clearPreferenceKeys();
        check.validate(true);
        SignedInApp.await(() -> !calls.isEmpty());
        assertTrue("asked: " + calls, !calls.isEmpty() && calls.get(0).startsWith("[onContractChecked,"));
        Activity home = SignedInApp.start(toHome);
        assertEquals(ContractorHomeActivity.class, home.getClass());
        assertTrue("the source site's contract was not taken over", contractHolder());
        String course = course();
        // the premium home's Finc recipe entry lists the recipes the server answers for that course
        HomeNavigator.INSTANCE.openFincRecipeList();
        Activity finc = next(home);
        List<String> titles = new ArrayList<>();
        new JsonParser().parse(get("recipe/list/retrieve?largeCategoryId=4&categoryId=" + Integer.parseInt(course) + "&startPageNo=1&fetchCount=20"))
                .getAsJsonObject().getAsJsonObject("result").getAsJsonArray("recipeList").forEach(r -> titles.add(r.getAsJsonObject().get("title").getAsString()));
        SignedInApp.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !titles.isEmpty() && SignedInApp.texts(finc).containsAll(titles);
        });
        assertTrue(titles + " not in " + SignedInApp.texts(finc), !titles.isEmpty() && SignedInApp.texts(finc).containsAll(titles));
        close(appTop, login, enrollee, profile, device, confirm, home, finc);
    }

    /**
     * A contractor-web user whose contract has expired is not made a contract holder and goes on as a dementia-site user
     * does: the walk-through, the terms and the additional registration.
     */
    @Test
    public void sourceSiteUsersWithoutAValidContractGoOnToTheDementiaSitesRegistration() throws Exception {
        Activity appTop = appTop();
        tap(appTop.findViewById(R.id.appTopLogin));
        Activity expiredLogin = next(appTop);
        Activity expiredWalk = loggedIn(expiredLogin, "keiyaku.ended@example.jp", "Keiyaku02!");
        assertEquals(WalkThroughActivity.class, expiredWalk.getClass());
        assertFalse("an expired contract was taken over", contractHolder());
        Activity login = SignedInApp.start(LoginActivity.createIntent(appTop));
        Activity walk = loggedIn(login, "ninchi.site@example.jp", "Ninchi03!");
        Activity terms = pastWalkThrough(walk);
        tap(terms.findViewById(R.id.termsAgreeButton));
        Activity addInfo = next(terms);
        assertEquals(UserRegisterAddInfoActivity.class, addInfo.getClass());
        // The additional registration is filled in by touch; 次へ stays off while the kana is missing and, scrolled to,
        // goes on to the step device.
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        View kanji = addInfo.findViewById(R.id.suppNameInputKanji);
        SignedInApp.type(kanji.findViewById(R.id.lastNameEditView).findViewById(R.id.nameEditText), "中村");
        SignedInApp.type(kanji.findViewById(R.id.firstNameEditView).findViewById(R.id.nameEditText), "和子");
        tap(addInfo.findViewById(R.id.checkBoxFemale));
        birthday(addInfo, 1950, 6, 1);
        tap(addInfo.findViewById(R.id.editText));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.prefectureListView)).performItemClick(null, 12, 12);
        ShadowLooper.idleMainLooper();
        View nextButton = addInfo.findViewById(R.id.suppRegNextButton);
        assertFalse("次へ goes on without the kana", nextButton.isEnabled());
        View kana = addInfo.findViewById(R.id.suppNameInputKana);
        SignedInApp.type(kana.findViewById(R.id.lastNameEditView).findViewById(R.id.nameEditText), "ナカムラ");
        SignedInApp.type(kana.findViewById(R.id.firstNameEditView).findViewById(R.id.nameEditText), "カズコ");
        nextButton.requestRectangleOnScreen(new Rect(0, 0, nextButton.getWidth(), nextButton.getHeight()), true);
        ShadowLooper.idleMainLooper();
        assertTrue("次へ can't be scrolled to", nextButton.getGlobalVisibleRect(new Rect()));
        SignedInApp.save(addInfo.getWindow().getDecorView(), new File("target/screens/add-info.png"));
        tap(nextButton);
        Intent stepDevice = nextIntent(addInfo);
        assertEquals(UserRegisterStepCountSettingActivity.class.getName(), stepDevice.getComponent().getClassName());
        // The confirmation shows the step device chosen, also once the screen is turned (and so made anew).
        ActivityController<? extends Activity> confirm = Robolectric.buildActivity(UserRegisterAddInfoConfirmActivity.class,
                nextIntent(chooseStepDevice(stepDevice))).setup();
        String fitbit = confirm.get().getString(R.string.user_register_confirm_device_fit_bit);
        assertEquals(fitbit, ((TextView) confirm.get().findViewById(R.id.deviceNameConfirmation)).getText().toString());
        confirm.recreate();
        assertEquals(fitbit, ((TextView) confirm.get().findViewById(R.id.deviceNameConfirmation)).getText().toString());
        close(appTop, expiredLogin, expiredWalk, login, walk, terms, addInfo, confirm.get());
    }

    /** Pages through the walk-through and starts the screen it leads to. */
    private static Activity pastWalkThrough(Activity walk) throws Exception {
        for (int i = 0; i < 10 && shadowOf(walk).peekNextStartedActivity() == null; i++) {
            tap(walk.findViewById(R.id.walkThroughRightButton));
        }
        return next(walk);
    }

    private static void type(Activity login, String mail, String password) {
        ((EditText) login.findViewById(R.id.loginMailEditText)).setText(mail);
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText(password);
    }

    /** Logs in on the login screen and starts the screen the login leads to. */
    private static Activity loggedIn(Activity login, String mail, String password) throws Exception {
        type(login, mail, password);
        tap(login.findViewById(R.id.loginButton));
        return next(login);
    }

    /** The server's answer: the signed-in account holds a contract. */
    private static boolean contractHolder() throws Exception {
        return new JsonParser().parse(get("common/contract-validity/check")).getAsJsonObject().getAsJsonObject("result")
                .get("contractorFlag").getAsBoolean();
    }

    /** Ends the screens as Android does once they are left (paused, stopped, destroyed); no dialog of theirs stays up. */
    private static void close(Activity... screens) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity screen : screens) {
            instrumentation.callActivityOnPause(screen);
            instrumentation.callActivityOnStop(screen);
            instrumentation.callActivityOnDestroy(screen);
        }
        ShadowLooper.idleMainLooper();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a dialog stays up: " + SignedInApp.texts(dialog.getWindow().getDecorView()), dialog.isShowing());
        }
    }

    @Test
    public void premiumGuideGoesOnThroughItsPages() throws Exception {
        SignedInApp app = new SignedInApp();
        // a contractor who took over by contract number (no account on the contracted site) is led through the guide
        List<String> calls = new ArrayList<>();
        new RegistrationPresenter2(app.context, recorder(KeyView.class, calls))
                .verifyContract("C1000001", "1980-04-01", new AccountPresenter(app.context, "test").getAuthorization());
        SignedInApp.await(() -> !calls.isEmpty());
        drainLauncherRoute();
        FragmentActivity guide = (FragmentActivity) SignedInApp.start(PremiumFuncGuideActivity.createIntent(app.context, OnboardingStep.INITIAL_COMP));
        Fragment first = guide.getSupportFragmentManager().findFragmentById(R.id.premiumGuideFragmentArea);
        assertWords(first, "premiumGuide1", R.string.walk_through_primary_title_1);
        tap(first.getView());
        List<String> popup = SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(popup.toString(), popup.contains(first.getString(R.string.walk_through_primary_message_1)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.premiumGuideClose));
        Fragment second = next(guide, first);
        loaded(guide);
        assertEquals(PrmGuideFragment2.class, second.getClass());
        // Page 2: each value carries its title and unit; the height is picked in its dialog (a wrong one first) and set.
        List<String> values = SignedInApp.texts(second.getView());
        assertTrue(values.toString(), values.containsAll(Arrays.asList("身長", "体重", "目標体重")) && !values.toString().contains("null"));
        for (int height : new int[]{71, 172}) {
            tap(second.getView().findViewById(R.id.premiumGuideHeightInput).findViewById(R.id.guideNumericValue));
            ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.intPartPicker)).setValue(height);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.numberPickerDone));
        }
        tap(second.getView().findViewById(R.id.setHeightAndWeight));
        Fragment third = next(guide, second);
        assertEquals(172.0, new JsonParser().parse(get("account/own/retrieve")).getAsJsonObject().getAsJsonObject("result").get("height").getAsDouble(), 0.01);
        // Page 3: the tapped course shows as the chosen one, and 決定 goes on with it.
        View keep = third.getView().findViewById(R.id.keepHealth);
        View bmi = third.getView().findViewById(R.id.improveBmi);
        tap(bmi);
        assertTrue("the chosen course looks like the others", colour(bmi) != colour(keep));
        tap(third.getView().findViewById(R.id.courseSelectButton));
        Fragment fourth = next(guide, third);
        assertEquals(HealthIndicator.BMI, fourth.getArguments().getSerializable("CourseType"));
        // Page 4: no disease; page 5 tells that the guide is done, and a tap on it opens the home.
        tap(fourth.getView().findViewById(R.id.selectDiseases));
        Fragment fifth = next(guide, fourth);
        assertWords(fifth, "premiumGuide5", R.string.walk_through_primary_title_6);
        while (shadowOf(guide).getNextStartedActivity() != null) {
            continue;
        }
        tap(fifth.getView());
        assertEquals(ContractorHomeActivity.class.getName(), nextIntent(guide).getComponent().getClassName());
        // the chosen course reached the server (the Finc list of the contractor-web test shows its recipes)
        SignedInApp.await(() -> HealthIndicator.BMI.getCode().equals(course()));
        assertEquals(HealthIndicator.BMI.getCode(), course());
    }

    /** The course the server holds for the account. */
    private static String course() {
        try {
            return new JsonParser().parse(get("account/own/retrieve")).getAsJsonObject().getAsJsonObject("result").get("courseType").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The guide page shows its title and how to go on; saves its PNG. */
    private static void assertWords(Fragment page, String name, int title) throws Exception {
        SignedInApp.save(page.getActivity().getWindow().getDecorView(), new File("target/screens/" + name + ".png"));
        List<String> words = SignedInApp.texts(page.getView());
        assertTrue(words.toString(), words.containsAll(Arrays.asList(page.getString(title), page.getString(R.string.prm_guide_tap_to_continue))));
    }

    /** The guide page that follows the one shown (waiting for it). */
    private static Fragment next(FragmentActivity guide, Fragment shown) throws InterruptedException {
        SignedInApp.await(() -> guide.getSupportFragmentManager().findFragmentById(R.id.premiumGuideFragmentArea) != shown);
        return guide.getSupportFragmentManager().findFragmentById(R.id.premiumGuideFragmentArea);
    }

    /** The colour at a button's corner, as it draws. */
    private static int colour(View button) {
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        return bitmap.getPixel(button.getWidth() / 8, button.getHeight() / 4);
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
        // The logout runs as the login screen's task (DeleteRecordTask, then logout()).
        AccountPresenter account = new AccountPresenter(login, "test");
        SignedInApp.await(() -> account.getAuthorization() == null);
        assertNull("the login was kept", account.getAuthorization());
        SignedInApp.type(login.findViewById(R.id.loginMailEditText), email);
        SignedInApp.typePassword(login.findViewById(R.id.loginPasswordEditText), "wrong" + SignedInApp.PASSWORD);
        String refused = SignedInApp.tapForDialog(login.findViewById(R.id.loginButton));
        assertNull("a wrong password was let in: " + refused, shadowOf(login).peekNextStartedActivity());
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText(SignedInApp.PASSWORD);
        tap(login.findViewById(R.id.loginButton));
        Intent next = afterSync(login);
        // The login's own dialogs (the screen left below it, the home say, may have put up its own).
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a dialog was left open: " + SignedInApp.texts(dialog.getWindow().getDecorView()),
                    ViewUtils.findActivity(dialog.getWindow().getDecorView()) == login && dialog.isShowing());
        }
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
        app.call("account/own/update", "{\"lastKana\":\"スズキ\",\"firstKana\":\"ジロウ\",\"genderCode\":1,\"birthDate\":\"1979-11-03\"}");
        drainLauncherRoute();
        // Another enrollee the server holds is not this account's identity: refused.
        Activity other = identity(app, "タナカ", "ミキ", R.id.checkBoxFemale, 1990, 5, 21, R.id.policyNoRadioButton, "98765432101");
        String refusedOther = SignedInApp.tapForDialog(other.findViewById(R.id.enrolleeNextButton));
        assertTrue(refusedOther, refusedOther.contains(other.getString(R.string.LT0006)));
        other.finish();
        // An id number of no enrollee the server holds is refused; the enrollee's own is taken.
        // The policy number is chosen first, then the certificate number in its place.
        Activity enrollee = identity(app, "スズキ", "ジロウ", R.id.checkBoxMale, 1979, 10, 3, R.id.policyNoRadioButton, "1234567890124");
        tap(enrollee.findViewById(R.id.certificateNoRadioButton1));
        String refused = SignedInApp.tapForDialog(enrollee.findViewById(R.id.enrolleeNextButton));
        assertTrue(refused, refused.contains(enrollee.getString(R.string.LT0006)));
        assertNull(shadowOf(enrollee).peekNextStartedActivity());
        ((EditText) enrollee.findViewById(R.id.idNoEditText)).setText("1234567890123");
        tap(enrollee.findViewById(R.id.enrolleeNextButton));
        Activity profile = next(enrollee);
        assertEquals(UserRegisterProfileActivity.class, profile.getClass());
    }

    /**
     * An enrollee leaves the app after the enrollee check, before a registration step is saved, and logs in again (a wrong
     * password first): the login resumes the registration the server's step leads to, the step device, then the home.
     */
    @Test
    public void enrolleeLeavingMidRegistrationLogsInAgainAndReachesTheHome() throws Exception {
        SignedInApp app = new SignedInApp();
        drainLauncherRoute();
        Activity enrollee = identity(app, "スズキ", "ジロウ", R.id.checkBoxMale, 1979, 10, 3, R.id.certificateNoRadioButton1, "1234567890123");
        tap(enrollee.findViewById(R.id.enrolleeNextButton));
        close(enrollee, next(enrollee));
        Activity appTop = appTop();
        tap(appTop.findViewById(R.id.appTopLogin));
        Activity login = next(appTop);
        type(login, app.email, "wrong" + SignedInApp.PASSWORD);
        String refused = SignedInApp.tapForDialog(login.findViewById(R.id.loginButton));
        assertNull("a wrong password was let in: " + refused, shadowOf(login).peekNextStartedActivity());
        type(login, app.email, SignedInApp.PASSWORD);
        tap(login.findViewById(R.id.loginButton));
        Activity device = chooseStepDevice(afterSync(login));
        Activity home = next(device);
        assertEquals(HomeActivity.class, home.getClass());
        // Out and in once more, the device linked: its steps are synced and the login leads to the home again.
        assertEquals(HomeActivity.class.getName(), logOutAndIn(home, app.email).getComponent().getClassName());
        close(appTop, login, device, home);
    }

    /**
     * The screen the login started, after the step sync it starts (100 ms later on the main looper), whose upload runs as
     * Android runs a started service.
     */
    private static Intent afterSync(Activity login) throws Exception {
        SignedInApp.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Intent upload; (upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (upload.getComponent().getClassName().equals(StepSyncIntentService.class.getName())) {
                    Robolectric.buildIntentService(StepSyncIntentService.class, upload).create().handleIntent();
                }
            }
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        return nextIntent(login);
    }

    /** Starts the enrollee screen and types an identity: kana names, gender, birthday (month from 0), id number type and number. */
    private static Activity identity(SignedInApp app, String last, String first, int gender, int year, int month, int day, int type,
            String number) throws Exception {
        Activity screen = loaded(SignedInApp.start(RegisterEnrolleeActivity.createIntent(app.context, true)));
        person(screen, R.id.kanaNameInput, last, first, gender, year, month, day);
        tap(screen.findViewById(type));
        SignedInApp.type(screen.findViewById(R.id.idNoEditText), number);
        return screen;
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

    /** The screen once its load has ended (its progress dialog shows until the account's data is in). */
    private static Activity loaded(Activity screen) throws InterruptedException {
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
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
