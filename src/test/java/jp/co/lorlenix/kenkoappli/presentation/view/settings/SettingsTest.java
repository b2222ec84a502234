package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonParser;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;

/**
 * Settings: the password change screen refuses a mismatched confirmation and has the server hold the new password; the insured
 * invitation sends its mail from the list's header.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void changedPasswordIsHeldByTheServer() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity update = Robolectric.buildActivity(PassUpdateActivity.class, PassUpdateActivity.createIntent(
                app.context, PassUpdateActivity.PassUpdateMode.UPDATE_PASSWORD, SignedInApp.PASSWORD)).setup().get();
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertTrue(tap(update, "NewPassw0rd", "NewPassw0rd!").contains(update.getString(R.string.password_not_match)));
        assertTrue(tap(update, "NewPassw0rd", "NewPassw0rd").contains(update.getString(R.string.settings_pass_update_completed)));

        assertFalse(app.signIn(app.email, SignedInApp.PASSWORD));
        assertTrue(app.signIn(app.email, "NewPassw0rd"));
    }

    /** The invitation list shows the server's insured persons as rows without a button; the header's one button sends the mail. */
    @Test
    public void insuredInvitationSendsFromItsOneButton() throws Exception {
        SignedInApp app = new SignedInApp();
        app.call("setting/family/update", "{\"onlineVersionId\":0,\"familyInfo\":[{\"lastKana\":\"ヤマダ\",\"firstKana\":\"ハナコ\","
                + "\"genderCode\":2,\"birthDate\":\"1980-02-03\"},{\"lastKana\":\"ヤマダ\",\"firstKana\":\"タロウ\",\"genderCode\":1,"
                + "\"birthDate\":\"2010-04-05\"}]}");
        int insured = new JsonParser().parse(app.call("setting/insured-list/retrieve", null)).getAsJsonObject().getAsJsonArray("result").size();
        Activity invitation = SignedInApp.start(new Intent(app.context, SettingInsuredInvitationActivity.class));
        RecyclerView list = invitation.findViewById(R.id.insuredPersonList);
        SignedInApp.await(() -> list.getChildCount() > 1);
        assertEquals(insured + 1, list.getChildCount());
        assertEquals(1, Collections.frequency(SignedInApp.texts(invitation), "招待メールを送信"));
        assertTrue(SignedInApp.texts(invitation).contains("ヤマダ　ハナコ"));

        while (shadowOf(invitation).getNextStartedActivity() != null) {
            // screens the start opened before
        }
        invitation.findViewById(R.id.sendButton).performClick();
        SignedInApp.await(() -> shadowOf(invitation).peekNextStartedActivity() != null);
        Intent mail = shadowOf(invitation).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(new JsonParser().parse(app.call("setting/insured/invite", "{}")).getAsJsonObject().getAsJsonObject("result")
                .get("subject").getAsString(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        invitation.finish();
    }

    /** Fills both fields, taps update and returns the texts of the dialog that the screen then shows. */
    private static String tap(Activity update, String password, String confirmation) throws InterruptedException {
        ((EditText) update.findViewById(R.id.passwordEditText)).setText(password);
        ((EditText) update.findViewById(R.id.confirmPasswordEditText)).setText(confirmation);
        return SignedInApp.tapForDialog(update.findViewById(R.id.updatePasswordButton));
    }
}
