/*
 * Robolectric tests of settings changes that the server must hold, and of how the app tells a
 * signed-in user about account changes made from another login. toldOfAChange opens a screen that
 * checks the account situation on resume and returns the texts of any change dialog. It presses
 * that dialog's log-out button, checks that the login screen opens, and then clears all dialogs
 * and destroys the screen so the next call starts clean. held() and the inline JsonParser calls
 * read the "result" of the server's answers for comparison. tap() fills both password fields and
 * returns the dialog texts the update produces.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.util.Collections;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import standin.api.ApiStandIn;

/**
 * Settings: the password change screen refuses a mismatched confirmation and has the server hold the new password; a mail
 * address change logs the user's other logins out once it is made, not while it waits, and a password change does so
 * with words that name the password; the secret question and the
 * contractor's login mail are chosen by touch; the insured invitation sends its mail from the list's header.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @Test
    public void changedPasswordIsHeldByTheServer() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity update = Robolectric.buildActivity(PassUpdateActivity.class, PassUpdateActivity.createIntent(
                app.context, PassUpdateActivity.PassUpdateMode.UPDATE_PASSWORD, SignedInApp.PASSWORD)).setup().get();
        // The screen's loading dialog must close before the fields are typed into.
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        // A confirmation that differs by one character is refused with password_not_match, and
        // nothing is sent.
        assertTrue(tap(update, "NewPassw0rd", "NewPassw0rd!").contains(update.getString(R.string.password_not_match)));
        assertTrue(tap(update, "NewPassw0rd", "NewPassw0rd").contains(update.getString(R.string.settings_pass_update_completed)));

        // After the change, the old password must fail and the new one succeed, which shows the
        // server holds the change.
        assertFalse(app.signIn(app.email, SignedInApp.PASSWORD));
        assertTrue(app.signIn(app.email, "NewPassw0rd"));
    }

    @Test
    public void onlyAMadeMailChangeLogsTheOtherLoginOut() throws Exception {
        SignedInApp app = new SignedInApp();
        String address = "n" + System.nanoTime() + "@example.com";
        // Only asks for the change, so it stays pending until the mailed token is used.
        app.call("setting/email/update", "{\"newEmailAddress\":\"" + address + "\"}");
        // A pending change must not produce the dialog that names the mail address.
        assertFalse("a pending change logged the user out", toldOfAChange(app).contains("メールアドレス"));

        // the change is made from another login of the user (another device)
        app.fromAnotherLogin("setting/email-update/password/check", new JSONObject().put("password", SignedInApp.PASSWORD)
                .put("oneTimeToken", ApiStandIn.onetimeToken(address)).put("newEmailAddress", address));
        assertTrue("a made change left the login in", toldOfAChange(app).contains("メールアドレス"));
    }

    /** A password changed from another login logs this one out with words that name the password; its button leads to the login. */
    @Test
    public void aPasswordChangedElsewhereIsToldAsSuch() throws Exception {
        SignedInApp app = new SignedInApp();
        // Changing the password from another login must produce a dialog worded with パスワード rather
        // than the mail wording.
        app.fromAnotherLogin("auth/password/update", new JSONObject().put("oldPassword", SignedInApp.PASSWORD).put("newPassword", "NewPassw0rd"));
        assertTrue("the change was not told as a password change", toldOfAChange(app).contains("パスワード"));
    }

    /**
     * Opens a screen that asks for the account situation as it resumes; returns what it tells of a change (empty for
     * none). A change's dialog is closed by its log-out button, which leads to the login screen.
     */
    private static String toldOfAChange(SignedInApp app) throws Exception {
        // A PremiumPassAuthActivity is used because it asks for the account situation as it
        // resumes.
        ActivityController<PremiumPassAuthActivity> screen = Robolectric.buildActivity(PremiumPassAuthActivity.class,
                PremiumPassAuthActivity.createIntent(app.context, R.string.app_name)).setup();
        // the screen's progress (a dialog without text) shows until the answer is in
        SignedInApp.await(() -> shown().noneMatch(d -> SignedInApp.texts(d.getWindow().getDecorView()).isEmpty()));
        // The change dialog is recognised by its log-out button text; if there is none, no change
        // was told and "" is returned.
        Dialog told = shown().filter(d -> SignedInApp.texts(d.getWindow().getDecorView()).contains(app.context.getString(R.string.account_button_logout)))
                .findFirst().orElse(null);
        String texts = told == null ? "" : SignedInApp.texts(told.getWindow().getDecorView()).toString();
        if (told != null) {
            SignedInApp.save(told.getWindow().getDecorView(), new File("target/screens/accountChanged.png"));
            // Cleared so that the intent read after log-out is the one the button started.
            while (shadowOf(screen.get()).getNextStartedActivity() != null) {
                // screens the start opened before
            }
            SignedInApp.tap(SignedInApp.find(told.getWindow().getDecorView(),
                    v -> v instanceof TextView && ((TextView) v).getText().toString().equals(app.context.getString(R.string.account_button_logout))));
            SignedInApp.await(() -> shadowOf(screen.get()).peekNextStartedActivity() != null);
            assertEquals(LoginActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // Every dialog still showing is dismissed, so later calls and tests start with none.
        shown().forEach(Dialog::dismiss);
        screen.pause().stop().destroy();
        return texts;
    }

    private static Stream<Dialog> shown() {
        // getShownDialogs also lists dialogs that have since closed, so only those still showing
        // are kept.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing);
    }

    @Test
    public void secretQuestionAndLoginMailAreChosenByTouch() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("account/own/update", "{\"lastName\":\"山田\",\"firstName\":\"太郎\",\"lastKana\":\"ヤマダ\",\"firstKana\":\"タロウ\","
                + "\"genderCode\":1,\"birthDate\":\"1980-04-01\",\"courseType\":\"01\",\"prefectureCode\":\"13\"}");
        // A contractor: the premium profile carries the secret question.
        app.call("account/own/takeover", "{\"contractNo\":\"C1000001\",\"birthDate\":\"1980-04-01\"}");
        Activity edit = SignedInApp.start(ProfileEditActivity.createIntent(app.context, true));
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        View kanji = edit.findViewById(R.id.profileKanjiName);
        ((EditText) kanji.findViewById(R.id.lastNameEditView).findViewById(R.id.nameEditText)).setText("山田");
        ((EditText) kanji.findViewById(R.id.firstNameEditView).findViewById(R.id.nameEditText)).setText("太郎");
        // The first question picked is changed for another before the save.
        for (SecretQuestion question : new SecretQuestion[]{SecretQuestion.PET, SecretQuestion.FOOD}) {
            SignedInApp.tap(edit.findViewById(R.id.secretQuestionPicker));
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.secretQuestionListView);
            // The ordinal is used as position and id, and getChildAt needs that row to be laid
            // out. This relies on the dialog listing the questions in enum order.
            list.performItemClick(list.getChildAt(question.ordinal()), question.ordinal(), question.ordinal());
        }
        SignedInApp.type(edit.findViewById(R.id.secretAnswer1), "カレー");
        SignedInApp.tap(edit.findViewById(R.id.profileNextButton));
        // The form finishes once the save is done, so the server is read only after that.
        SignedInApp.await(edit::isFinishing);
        JsonObject profile = held(app, "account/own/retrieve");
        assertEquals(SecretQuestion.FOOD.getCode() + " カレー",
                profile.get("secretQuestionCode").getAsString() + " " + profile.get("secretQuestionAnswer").getAsString());

        // A contractor without a login mail picks the mobile address in the enrollee screen's dialog (PC comes checked).
        Activity enrollee = SignedInApp.start(new Intent(app.context, UserEditEnrolleeActivity.class));
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((UserEditEnrolleeActivity) enrollee).showPayment(new ContractorEmailModel(new Gson().fromJson(
                held(app, "setting/contractor-email/retrieve"), CA107Result.class)), true);
        Dialog choice = ShadowDialog.getLatestDialog();
        // Waits until the dialog is laid out (a button height above 0) before touching its views.
        SignedInApp.await(() -> choice.findViewById(R.id.updateButton).getHeight() > 0);
        SignedInApp.tap(choice.findViewById(R.id.mobileMailRadioButton));
        SignedInApp.tap(choice.findViewById(R.id.updateButton));
        SignedInApp.await(enrollee::isFinishing);
        JsonObject mail = held(app, "setting/contractor-email/retrieve");
        assertEquals(new JsonPrimitive(app.email), mail.get("mobilePhoneEmailAddress"));
        // Choosing mobile sets app.email as the mobile address and leaves the PC address null.
        assertTrue(mail.get("personalComputerEmailAddress").isJsonNull());
    }

    /** The result the server answers to a call. */
    private static JsonObject held(SignedInApp app, String path) {
        try {
            // Parses the answer and returns its "result" object. Any failure is wrapped as
            // AssertionError so that it can be used in lambdas.
            return new JsonParser().parse(app.call(path, null)).getAsJsonObject().getAsJsonObject("result");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The invitation list shows the server's insured persons as rows without a button; the header's one button sends the mail. */
    @Test
    public void insuredInvitationSendsFromItsOneButton() throws Exception {
        SignedInApp app = new SignedInApp();
        // Two family members are registered so the server has insured persons to list.
        app.call("setting/family/update", "{\"onlineVersionId\":0,\"familyInfo\":[{\"lastKana\":\"ヤマダ\",\"firstKana\":\"ハナコ\","
                + "\"genderCode\":2,\"birthDate\":\"1980-02-03\"},{\"lastKana\":\"ヤマダ\",\"firstKana\":\"タロウ\",\"genderCode\":1,"
                + "\"birthDate\":\"2010-04-05\"}]}");
        int insured = new JsonParser().parse(app.call("setting/insured-list/retrieve", null)).getAsJsonObject().getAsJsonArray("result").size();
        Activity invitation = SignedInApp.start(new Intent(app.context, SettingInsuredInvitationActivity.class));
        RecyclerView list = invitation.findViewById(R.id.insuredPersonList);
        // Waits for more than one row, since the header is the first child and the insured rows
        // follow it.
        SignedInApp.await(() -> list.getChildCount() > 1);
        // One header row plus one row per insured person: if the server lists 2, the list has 3
        // children.
        assertEquals(insured + 1, list.getChildCount());
        // Exactly one 招待メールを送信 label, so the rows carry no send button.
        assertEquals(1, Collections.frequency(SignedInApp.texts(invitation), "招待メールを送信"));
        // The names are joined with a full-width space.
        assertTrue(SignedInApp.texts(invitation).contains("ヤマダ　ハナコ"));

        while (shadowOf(invitation).getNextStartedActivity() != null) {
            // screens the start opened before
        }
        invitation.findViewById(R.id.sendButton).performClick();
        SignedInApp.await(() -> shadowOf(invitation).peekNextStartedActivity() != null);
        // The button starts a chooser, and the mail intent itself is the one held under
        // EXTRA_INTENT.
        Intent mail = shadowOf(invitation).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The expected subject comes from a direct invite call to the server.
        assertEquals(new JsonParser().parse(app.call("setting/insured/invite", "{}")).getAsJsonObject().getAsJsonObject("result")
                .get("subject").getAsString(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        invitation.finish();
    }

    /** Fills both fields, taps update and returns the texts of the dialog that the screen then shows. */
    private static String tap(Activity update, String password, String confirmation) throws InterruptedException {
        // typePassword is used for both fields, and then the tap's dialog texts are returned.
        SignedInApp.typePassword(update.findViewById(R.id.passwordEditText), password);
        SignedInApp.typePassword(update.findViewById(R.id.confirmPasswordEditText), confirmation);
        return SignedInApp.tapForDialog(update.findViewById(R.id.updatePasswordButton));
    }
}
