/*
 * Exercises the password-reset flow end to end under Robolectric with native graphics, using
 * SignedInApp for a signed-in account, direct server calls and UI helpers. The first test asks for
 * a reset mail and resolves the password-reset link through the package manager so the manifest's
 * intent filter picks the screen. It then sets a new password, follows the completion screen home,
 * and checks which password still signs in. The second test opens the enrollee identity check with
 * the same kind of link and checks which identification numbers it accepts. The system property
 * standin.api.today sets the server's clock and is always cleared in a finally block.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.DatePicker;

import java.io.File;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditStepCountSettingActivity;
import standin.api.ApiStandIn;

/** Password reset: the link in the mail opens the new-password screen through the manifest, and the new password is the one that signs in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasswordResetLinkTest {

    @Test
    public void mailedLinkSetsANewPassword() throws Exception {
        SignedInApp app = new SignedInApp();
        // The profile and the device link are set up through the server and the settings screen
        // before the reset starts.
        app.call("account/own/update", "{\"lastName\":\"佐藤\",\"firstName\":\"一郎\",\"lastKana\":\"サトウ\",\"firstKana\":\"イチロウ\","
                + "\"genderCode\":1,\"birthDate\":\"1980-04-01\",\"prefectureCode\":\"27\",\"height\":171.0,\"weight\":68.0,"
                + "\"objectiveWeight\":64.0,\"startWeight\":68.0,\"courseType\":\"01\",\"validationFlag\":false}");
        // linkDevice opens the step-count settings screen and taps the given button to link a
        // device to the account.
        SignedInApp.linkDevice(new Intent(app.context, UserEditStepCountSettingActivity.class), R.id.fitbitButton);
        Activity forget = Robolectric.buildActivity(PassForgetActivity.class, PassForgetActivity.createIntent(app.context)).setup().get();
        // Submit stays disabled until an address is typed.
        assertFalse("送信 is offered for an empty address", forget.findViewById(R.id.passForgetSubmitButton).isEnabled());
        SignedInApp.type(forget.findViewById(R.id.passForgetEmailEditText), app.email);
        // tapForDialog taps submit and returns the texts of the dialog that follows; the
        // mail-completed title must be among them.
        assertTrue(SignedInApp.tapForDialog(forget.findViewById(R.id.passForgetSubmitButton))
                .contains(forget.getString(R.string.common_mail_completed_dialog_title)));

        // The user taps the link in the mail: Android picks the screen from the manifest's filters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://password-reset?t=" + ApiStandIn.onetimeToken(app.email)))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Flags 0 resolve the implicit intent against the app's manifest filters.
        ResolveInfo target = app.context.getPackageManager().resolveActivity(link, 0);
        assertNotNull("no screen takes the reset link", target);
        assertEquals(PassUpdateInputActivity.class.getName(), target.activityInfo.name);
        // setClassName makes the intent explicit but keeps its data URI, so the screen reads the
        // token from the same link.
        Activity input = SignedInApp.start(link.setClassName(app.context, target.activityInfo.name));

        // The two values differ only in their last character, so type taps register and returns
        // the mismatch dialog's texts.
        assertTrue(type(input, "Reset0Pass", "Reset0Pas").contains(input.getString(R.string.password_not_match)));
        // Equal values make type return an empty string without tapping, so the click on the next
        // line submits.
        type(input, "Reset0Pass", "Reset0Pass");
        input.findViewById(R.id.passUpdateRegistrationButton).performClick();
        SignedInApp.await(input::isFinishing);
        // The screen started by the input screen as it finishes is built as the completion screen.
        Activity done = SignedInApp.start(shadowOf(input).getNextStartedActivity());
        // the login the app held before the reset (another device's, say) is told of the change
        assertTrue(app.call("account/own/situation", null).contains("\"passwordChangeFlag\":true"));
        // getNextStartedActivity removes each intent it returns, so the loop ends once the queue
        // is empty and the next intent read comes from the OK tap.
        while (shadowOf(done).getNextStartedActivity() != null) {
            // screens the launcher opened before
        }
        SignedInApp.tap(done.findViewById(R.id.okButton));
        // peek leaves the intent queued, so the next line still gets it.
        SignedInApp.await(() -> shadowOf(done).peekNextStartedActivity() != null);
        Intent toHome = shadowOf(done).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // the home does not ask from 12:00 to 13:59 (AccountPresenter.shouldSkipAccountSituationCheck): the stand-in's time is 10:00
        System.setProperty("standin.api.today", LocalDate.now() + "T10:00");
        try {
            // The home is built from the completion screen's own intent, so it starts with the
            // same extras.
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
            // the home's account situation check has answered once it stored the day's check
            SignedInApp.await(() -> new PreferenceStorage(app.context).contains("HEALTHY_LAST_ACCOUNT_SITUATION_CHECK_DATE"));
            // The wait's result is asserted separately so a timeout fails with this message.
            assertTrue("the home asked", new PreferenceStorage(app.context).contains("HEALTHY_LAST_ACCOUNT_SITUATION_CHECK_DATE"));
            SignedInApp.save(home.get().getWindow().getDecorView(), new File("target/screens/homeAfterReset.png"));
            // Any dialog still showing on the home counts as a logout.
            assertFalse("the reset's own login was logged out", ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
            // The home is torn down inside the try so the date property is still set for as long
            // as it runs.
            home.pause().stop().destroy();
        } finally {
            System.clearProperty("standin.api.today");
        }

        // Only the reset password signs in after this; the original one is refused.
        assertFalse(app.signIn(app.email, SignedInApp.PASSWORD));
        assertTrue(app.signIn(app.email, "Reset0Pass"));
    }

    /**
     * The identity check before a reset: a policy number is refused for an enrollee whose number is a certificate
     * number; the certificate number, chosen by touch in its place, is taken and the new-password screen opens.
     */
    @Test
    public void identityCheckTakesACertificateNumber() throws Exception {
        // A fresh signed-in account per test keeps the registered identity apart from the first
        // test.
        SignedInApp app = new SignedInApp();
        // The account was checked as this enrollee when it registered: the reset's check asks for that identity.
        app.call("setting/enrollee/check", "{\"identificationNoType\":\"02\",\"identificationNo\":\"1234567890123\",\"lastKana\":\"スズキ\","
                + "\"firstKana\":\"ジロウ\",\"genderCode\":1,\"birthDate\":\"1979-11-03\"}");
        // The one-time token is created directly on the server instead of through the
        // forgot-password screen; ApiStandIn.onetimeToken then reads it back.
        app.call("auth/password/onetime-token/create", "{\"email\":\"" + app.email + "\"}");
        // The link is given EnrolleeAuthActivity as its explicit class, so manifest resolution is
        // skipped here; the first test covers it.
        Activity auth = SignedInApp.start(new Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://password-reset?t="
                + ApiStandIn.onetimeToken(app.email))).setClass(app.context, EnrolleeAuthActivity.class));
        SignedInApp.type(auth.findViewById(R.id.lastNameEdit), "スズキ");
        SignedInApp.type(auth.findViewById(R.id.firstNameEdit), "ジロウ");
        // Tapping the birthday field opens a date-picker dialog, reached through
        // ShadowDialog.getLatestDialog.
        SignedInApp.tap(auth.findViewById(R.id.birthdayText));
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker)).updateDate(1979, 10, 3);
        // DatePicker months count from zero, so the month 10 set above with day 3 is the eleventh
        // month, matching the birth date registered earlier.
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.datePickerDone));
        // Choosing the securities-number type first, 11 digits are accepted for input but refused
        // by the check with the LT0006 dialog.
        SignedInApp.tap(auth.findViewById(R.id.securitiesNumber));
        SignedInApp.type(auth.findViewById(R.id.idNumberEditText), "12345678901");
        assertTrue(SignedInApp.tapForDialog(auth.findViewById(R.id.nextButton)).contains(auth.getString(R.string.LT0006)));
        SignedInApp.tap(auth.findViewById(R.id.certificateNumber));
        // After switching to the certificate type the 11 digits stay in the field, and next must
        // be disabled for that length.
        assertFalse("a policy number's 11 digits pass as a certificate number", auth.findViewById(R.id.nextButton).isEnabled());
        // The 13 digits match the identificationNo registered by the enrollee check above.
        SignedInApp.type(auth.findViewById(R.id.idNumberEditText), "1234567890123");
        SignedInApp.tap(auth.findViewById(R.id.nextButton));
        SignedInApp.await(auth::isFinishing);
        // Once the check passes, the screen finishes and starts the new-password input screen.
        assertEquals(PassUpdateInputActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types both fields and, when they differ, returns the texts of the dialog the tap shows. */
    private static String type(Activity input, String password, String confirmation) throws InterruptedException {
        // typePassword fills each password field through SignedInApp.
        SignedInApp.typePassword(input.findViewById(R.id.passwordEditText), password);
        SignedInApp.typePassword(input.findViewById(R.id.confirmPasswordEditText), confirmation);
        // Only a mismatch is submitted here; for equal values callers click registration
        // themselves.
        return password.equals(confirmation) ? "" : SignedInApp.tapForDialog(input.findViewById(R.id.passUpdateRegistrationButton));
    }
}
