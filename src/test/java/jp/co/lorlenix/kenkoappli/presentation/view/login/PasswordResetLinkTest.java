package jp.co.lorlenix.kenkoappli.presentation.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import standin.api.ApiStandIn;

/** Password reset: the link in the mail opens the new-password screen through the manifest, and the new password is the one that signs in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetLinkTest {

    @Test
    public void mailedLinkSetsANewPassword() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity forget = Robolectric.buildActivity(PassForgetActivity.class, PassForgetActivity.createIntent(app.context)).setup().get();
        ((EditText) forget.findViewById(R.id.passForgetEmailEditText)).setText(app.email);
        assertTrue(SignedInApp.tapForDialog(forget.findViewById(R.id.passForgetSubmitButton))
                .contains(forget.getString(R.string.common_mail_completed_dialog_title)));

        // The user taps the link in the mail: Android picks the screen from the manifest's filters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://password-reset?t=" + ApiStandIn.onetimeToken(app.email)))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.context.getPackageManager().resolveActivity(link, 0);
        assertNotNull("no screen takes the reset link", target);
        assertEquals(PassUpdateInputActivity.class.getName(), target.activityInfo.name);
        Activity input = SignedInApp.start(link.setClassName(app.context, target.activityInfo.name));

        assertTrue(type(input, "Reset0Pass", "Reset0Pas").contains(input.getString(R.string.password_not_match)));
        type(input, "Reset0Pass", "Reset0Pass");
        input.findViewById(R.id.passUpdateRegistrationButton).performClick();
        SignedInApp.await(input::isFinishing);
        assertEquals(PassUpdateDoneActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());

        assertFalse(app.signIn(app.email, SignedInApp.PASSWORD));
        assertTrue(app.signIn(app.email, "Reset0Pass"));
    }

    /** Types both fields and, when they differ, returns the texts of the dialog the tap shows. */
    private static String type(Activity input, String password, String confirmation) throws InterruptedException {
        ((EditText) input.findViewById(R.id.passwordEditText)).setText(password);
        ((EditText) input.findViewById(R.id.confirmPasswordEditText)).setText(confirmation);
        return password.equals(confirmation) ? "" : SignedInApp.tapForDialog(input.findViewById(R.id.passUpdateRegistrationButton));
    }
}
