package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;

/** Settings: the password change screen refuses a mismatched confirmation and has the server hold the new password. */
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

    /** Fills both fields, taps update and returns the texts of the dialog that the screen then shows. */
    private static String tap(Activity update, String password, String confirmation) throws InterruptedException {
        ((EditText) update.findViewById(R.id.passwordEditText)).setText(password);
        ((EditText) update.findViewById(R.id.confirmPasswordEditText)).setText(confirmation);
        return SignedInApp.tapForDialog(update.findViewById(R.id.updatePasswordButton));
    }
}
