/*
 * Robolectric tests of the rules the settings screens enforce before a change reaches the server.
 * Each test builds its screen for a fresh SignedInApp, changes fields or model state directly, and
 * then checks button enablement, started intents, dialogs and the server's held data. Screens that
 * act on the model rather than through views need updateConfirmButton to be called by hand.
 * enterAndTap waits for the gate's answer and then idles the main looper so the next tap is
 * accepted. count() tallies occurrences in a raw JSON answer, to tell how many family members the
 * server saved.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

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
import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import standin.api.ApiStandIn;

/**
 * Settings rules: the password gate before protected screens, the mail address change, the expired-password mode,
 * the family entry rule and its save, withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsRulesTest {

    /** A wrong password keeps the user on the gate; the right one opens the chosen screen, handing the password on. */
    @Test
    public void passwordGateOpensTheProtectedScreenOnlyForTheRightPassword() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity gate = Robolectric.buildActivity(SettingPassAuthActivity.class,
                SettingPassAuthActivity.createIntent(app.context, PassAuthType.UPDATE_PASSWORD)).setup().get();
        // Empties the started-intent queue, so that after the right password the only intent read
        // is the one the gate started.
        while (shadowOf(gate).getNextStartedActivity() != null) {
            // Drops the screens the start-up opened.
        }
        View ok = gate.findViewById(R.id.passwordOkButton);
        // With the field still empty, OK starts out disabled.
        assertFalse(ok.isEnabled());

        enterAndTap(gate, "Wrong0ne!");
        // A wrong password starts nothing and does not finish the gate. Its error dialog has
        // already been dismissed by enterAndTap.
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertFalse(gate.isFinishing());

        enterAndTap(gate, SignedInApp.PASSWORD);
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PassUpdateActivity.class.getName(), next.getComponent().getClassName());
        boolean handedOn = false;
        // Every extra value is checked rather than a named key, so the test does not depend on the
        // key. Once a value matches, |= keeps the flag true.
        for (String key : next.getExtras().keySet()) {
            handedOn |= SignedInApp.PASSWORD.equals(next.getExtras().get(key));
        }
        assertTrue("the entered password goes on as the old one", handedOn);
        // The gate finishes once it has opened the protected screen, so back does not return to
        // it.
        assertTrue(gate.isFinishing());
    }

    /** A new mail address is sent only with text in the field, and counts as asked for only when the server takes it. */
    @Test
    public void mailAddressChangeIsConfirmedOnlyWhenTheServerTakesIt() throws Exception {
        SignedInApp app = new SignedInApp();
        // nanoTime keeps the address distinct from the ones other tests and runs use.
        String taken = "u" + System.nanoTime() + "@example.com";
        // taken is signed in with first, and then the second sign-in returns to the test's own
        // account. Sending taken below is expected to be refused.
        assertTrue(app.signIn(taken, SignedInApp.PASSWORD));
        assertTrue(app.signIn(app.email, SignedInApp.PASSWORD));
        // A user in the settings has a registered profile.
        app.call("account/own/update", "{\"lastName\":\"Yamada\",\"firstName\":\"Taro\",\"genderCode\":1,\"birthDate\":\"1980-01-01\"}");
        MailAddressUpdateActivity mail = Robolectric.buildActivity(MailAddressUpdateActivity.class).setup().get();
        // Waits until the screen shows the current address, which means its load has finished.
        SignedInApp.await(() -> SignedInApp.texts(mail).contains(app.email));
        assertTrue(SignedInApp.texts(mail).contains(app.email));
        EditText field = mail.findViewById(R.id.mailAddressEditText);
        View send = mail.findViewById(R.id.mailSendButton);
        // Text is set and then cleared, so the watcher sees a change to empty. Setting "" on an
        // already empty field might not fire it.
        field.setText("x");
        field.setText("");
        assertFalse(send.isEnabled());

        String sent = mail.getString(R.string.mail_address_update_mail_send_dialog_message);
        field.setText(taken);
        // For the address in use, the dialog must not be the sent message, and the situation must
        // not flag a pending change.
        assertFalse(SignedInApp.tapForDialog(send).contains(sent));
        assertTrue(app.call("account/own/situation", null).contains("\"mailChangeFlag\":false"));

        String address = "n" + System.nanoTime() + "@example.com";
        field.setText(address);
        // A fresh address gets the sent dialog. A one-time token is then held for it, and the next
        // line checks that.
        assertTrue(SignedInApp.tapForDialog(send).contains(sent));
        // the change waits for its mailed link (a pending change is no made one: SettingsTest)
        assertNotNull(ApiStandIn.onetimeToken(address));
    }

    /** An expired password's change screen cannot be left without changing it; a normal change can. */
    @Test
    public void expiredPasswordScreenCannotBeLeft() throws Exception {
        SignedInApp app = new SignedInApp();
        PassUpdateActivity expired = Robolectric.buildActivity(PassUpdateActivity.class, PassUpdateActivity.createIntent(
                app.context, PassUpdateActivity.PassUpdateMode.EXPIRED_PASSWORD, null)).setup().get();
        // The screen's loading dialog must close before its views are checked.
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(expired.findViewById(R.id.navbarLeftLabel).getVisibility() == View.VISIBLE);
        expired.onBackPressed();
        // In expired mode, back is swallowed and the screen stays.
        assertFalse(expired.isFinishing());

        // Both fields are needed before the change can be asked for.
        ((EditText) expired.findViewById(R.id.passwordEditText)).setText("NewPassw0rd");
        // Only the new password is filled, so the update button stays off until the confirmation
        // is filled too.
        assertFalse(expired.findViewById(R.id.updatePasswordButton).isEnabled());
        ((EditText) expired.findViewById(R.id.confirmPasswordEditText)).setText("NewPassw0rd");
        assertTrue(expired.findViewById(R.id.updatePasswordButton).isEnabled());

        PassUpdateActivity normal = Robolectric.buildActivity(PassUpdateActivity.class, PassUpdateActivity.createIntent(
                app.context, PassUpdateActivity.PassUpdateMode.UPDATE_PASSWORD, SignedInApp.PASSWORD)).setup().get();
        // In UPDATE_PASSWORD mode with the old password handed in, back finishes the screen.
        normal.onBackPressed();
        assertTrue(normal.isFinishing());
    }

    /**
     * The family list can go to confirmation only when every member has every field; an empty list only when
     * members were there before. The confirmation saves the members without its blank top row.
     */
    @Test
    public void familyNeedsCompleteMembersAndIsSavedAsEntered() throws Exception {
        SignedInApp app = new SignedInApp();
        UserEditFamilyActivity edit = Robolectric.buildActivity(UserEditFamilyActivity.class).setup().get();
        // A fresh account starts with one blank row in the adapter.
        SignedInApp.await(() -> edit.familyAdapter.getMembers().size() == 1);
        View confirm = edit.findViewById(R.id.confirmEntry);
        assertFalse(confirm.isEnabled());

        FamilyInfoModel member = edit.familyAdapter.getMembers().get(0);
        fill(member);
        // The fields are set on the model, not through views, so no watcher runs;
        // updateConfirmButton has to be called to recompute enablement.
        edit.updateConfirmButton();
        assertTrue(confirm.isEnabled());
        // A lodger code of 0 counts as an unfilled field.
        member.setLodgerCode(0);
        edit.updateConfirmButton();
        assertFalse(confirm.isEnabled());
        member.setLodgerCode(1);
        // An empty birth date also counts as unfilled.
        member.setBirthDate("");
        edit.updateConfirmButton();
        assertFalse(confirm.isEnabled());
        member.setBirthDate("1990-04-01");

        // None before and none now: nothing to confirm.
        edit.familyAdapter.removeMember(0);
        edit.updateConfirmButton();
        assertFalse(confirm.isEnabled());
        edit.familyAdapter.addMember(member);
        edit.updateConfirmButton();

        // The confirm tap queues the intent for the confirmation screen, and that screen is then
        // built from this intent.
        SignedInApp.touch(confirm);
        Intent toConfirm = shadowOf(edit).getNextStartedActivity();
        UserEditFamilyConfirmActivity confirmScreen =
                Robolectric.buildActivity(UserEditFamilyConfirmActivity.class, toConfirm).setup().get();
        // The dialog shown before the save is recorded, so the wait below only accepts a newer
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        SignedInApp.touch(confirmScreen.findViewById(R.id.saveFamily));
        SignedInApp.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains(
                        confirmScreen.getString(R.string.settings_menu_user_edit_family_dialog_save_completed_message)));
        String saved = app.call("setting/family/list/retrieve", null);
        // With the blank top row plus one filled member on screen, exactly one "lastName" key in
        // the saved list shows the blank row was left out.
        assertEquals(1, count(saved, "\"lastName\""));
        assertTrue(saved.contains("\"lastName\":\"Yamada\""));

        // One member before: removing it leaves a list that may be saved.
        UserEditFamilyActivity again = Robolectric.buildActivity(UserEditFamilyActivity.class).setup().get();
        SignedInApp.await(() -> again.familyAdapter.getMembers().size() == 1
                && "Yamada".equals(again.familyAdapter.getMembers().get(0).getLastName()));
        View confirmAgain = again.findViewById(R.id.confirmEntry);
        assertTrue(confirmAgain.isEnabled());
        again.familyAdapter.removeMember(0);
        again.updateConfirmButton();
        // One member existed before, so the empty list left by removing it may still go on to
        // confirmation.
        assertTrue(confirmAgain.isEnabled());
    }

    /**
     * Withdrawal needs a reason (その他 takes a typed one); once the server has it, the app is signed out and shows the
     * goodbye screen, whose OK leads to the top.
     */
    @Test
    public void withdrawalNeedsAReasonAndSignsOut() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<WithdrawalQuestionActivity> controller = Robolectric.buildActivity(WithdrawalQuestionActivity.class).setup();
        WithdrawalQuestionActivity question = controller.get();
        View button = question.findViewById(R.id.withdrawalButton);
        // With no reason picked, the tap must not open a new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        SignedInApp.tap(button);
        assertTrue("asked to withdraw without a reason", ShadowDialog.getLatestDialog() == before);
        // Cleared so that the intent read after withdrawal is the goodbye screen.
        while (shadowOf(question).getNextStartedActivity() != null) {
            // Drops the screens the start-up opened.
        }

        SignedInApp.tap(question.findViewById(R.id.withdrawalQuestionnaire5));
        // Picks withdrawalQuestionnaire5 and types into the extra field, which that option uses.
        SignedInApp.type(question.findViewById(R.id.withdrawalQuestionnaireExtra), "歩数計を持ち歩かなくなった");
        SignedInApp.save(question.getWindow().getDecorView(), new File("target/screens/withdrawal.png"));
        SignedInApp.tap(button);
        // The confirmation dialog is a MaterialDialog; its POSITIVE button sends the withdrawal.
        SignedInApp.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        SignedInApp.await(() -> question.isFinishing());
        Intent next = shadowOf(question).getNextStartedActivity();
        assertEquals(WithdrawalDoneActivity.class.getName(), next.getComponent().getClassName());
        // No stored authorization is left, which shows the app was signed out.
        assertNull(new AccountPresenter(app.context, "test").getAuthorization());
        // The question screen is destroyed before the goodbye screen starts, so its dialogs do not
        // overlap it.
        controller.pause().stop().destroy();

        Activity done = SignedInApp.start(next);
        SignedInApp.save(done.getWindow().getDecorView(), new File("target/screens/withdrawalDone.png"));
        assertTrue(SignedInApp.texts(done).toString(), SignedInApp.texts(done).contains(done.getString(R.string.withdrawal_done_message)));
        SignedInApp.tap(done.findViewById(R.id.withdrawDoneButton));
        assertEquals(AppTopActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    private static void fill(FamilyInfoModel member) {
        member.setLastName("Yamada");
        member.setFirstName("Hanako");
        member.setLastKana("ヤマダ");
        member.setFirstKana("ハナコ");
        member.setGenderCode(2);
        member.setBirthDate("1990-04-01");
        member.setRelationCode("01");
        member.setLodgerCode(1);
    }

    /**
     * The search restarts at i + 1, so overlapping occurrences count. For "aaa" and "aa": i=0
     * gives n=1, indexOf from 1 finds 1 and gives n=2, and indexOf from 2 returns -1.
     */
    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    /** Types the password, taps OK and waits until the gate has its answer (a dialog, or the next screen). */
    private static void enterAndTap(Activity gate, String password) throws InterruptedException {
        ((EditText) gate.findViewById(R.id.passwordEditText)).setText(password);
        // The latest dialog before the tap is recorded, so the wait tells the answer's dialog
        // apart from one that was already there.
        Dialog before = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.passwordOkButton).performClick();
        // The wait ends when the gate finishes or a new dialog with visible texts shows; an empty
        // progress dialog does not end it.
        SignedInApp.await(() -> gate.isFinishing() || (ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing()
                && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() > 0));
        Dialog shown = ShadowDialog.getLatestDialog();
        // An error dialog is only dismissed when the gate stays open, so the next entry is not
        // covered by it.
        if (!gate.isFinishing() && shown != null) {
            shown.dismiss();
        }
        // The tap's debounce lifts on the next main-looper turn, as between two real taps.
        ShadowLooper.idleMainLooper();
    }
}
