package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ProgressBar;

import java.util.stream.Stream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity;
import standin.api.ApiStandIn;

/**
 * Settings: the password change screen refuses a mismatched confirmation and has the server hold the new password; a mail
 * address change logs the user's other logins out once it is made, not while it waits.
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

    @Test
    public void onlyAMadeMailChangeLogsTheOtherLoginOut() throws Exception {
        SignedInApp app = new SignedInApp();
        String address = "n" + System.nanoTime() + "@example.com";
        app.call("setting/email/update", "{\"newEmailAddress\":\"" + address + "\"}");
        assertFalse("a pending change logged the user out", toldOfAChange(app));

        // the change is made from another login of the user (another device)
        String other = new JSONObject(app.call("auth/login", "{\"email\":\"" + app.email + "\",\"loginPassword\":\"" + SignedInApp.PASSWORD + "\"}"))
                .getJSONObject("result").getString("authToken");
        Request made = new Request.Builder().url(app.base + "setting/email-update/password/check").header("Authorization", "Bearer " + other)
                .post(RequestBody.create(MediaType.parse("application/json"), new JSONObject().put("password", SignedInApp.PASSWORD)
                        .put("oneTimeToken", ApiStandIn.onetimeToken(address)).put("newEmailAddress", address).toString())).build();
        new OkHttpClient().newCall(made).execute().close();
        assertTrue("a made change left the login in", toldOfAChange(app));
    }

    /** Opens a screen that asks for the account situation as it resumes; true when it tells of a changed address (to log out). */
    private static boolean toldOfAChange(SignedInApp app) throws Exception {
        ActivityController<PremiumPassAuthActivity> screen = Robolectric.buildActivity(PremiumPassAuthActivity.class,
                PremiumPassAuthActivity.createIntent(app.context, R.string.app_name)).setup();
        // the screen's progress shows until the answer is in
        SignedInApp.await(() -> shown().noneMatch(d -> SignedInApp.find(d.getWindow().getDecorView(), ProgressBar.class) != null));
        String changed = app.context.getString(R.string.change_type_mail_changed_message);
        boolean told = shown().anyMatch(d -> SignedInApp.texts(d.getWindow().getDecorView()).contains(changed));
        shown().forEach(Dialog::dismiss);
        screen.pause().stop().destroy();
        return told;
    }

    private static Stream<Dialog> shown() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing);
    }

    /** Fills both fields, taps update and returns the texts of the dialog that the screen then shows. */
    private static String tap(Activity update, String password, String confirmation) throws InterruptedException {
        ((EditText) update.findViewById(R.id.passwordEditText)).setText(password);
        ((EditText) update.findViewById(R.id.confirmPasswordEditText)).setText(confirmation);
        return SignedInApp.tapForDialog(update.findViewById(R.id.updatePasswordButton));
    }
}
