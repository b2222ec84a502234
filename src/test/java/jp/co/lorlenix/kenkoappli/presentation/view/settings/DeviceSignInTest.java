/*
 * Tests step-device linking from UserEditStepCountSettingActivity. signInAtTheService taps
 * fitbitButton and requests the consent URL from the browser intent without following redirects.
 * It turns the Location header into a browsable VIEW intent, checks that the manifest routes it to
 * MultiWareLibCallBackActivity, and returns the intent that screen forwards. The test delivers
 * that intent to the running setting screen through newIntent. The first attempt runs with
 * standin.device.clients set to mismatched credentials and must show the LM0013 text and link
 * nothing; the second, with the property cleared, must enable the bottom button and end with
 * FIT_BIT's code in the tracking-device list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.presentation.view.common.MultiWareLibCallBackActivity;

/**
 * Step device from the settings: the service's redirect comes back through the manifest to the waiting setting screen, which then
 * links the device; a service that knows the app under other client credentials refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSignInTest {

    @Test
    public void deviceSignInComesBackToTheSettingScreen() throws Exception {
        // One SignedInApp serves both attempts and the final retrieve call.
        SignedInApp app = new SignedInApp();
        // A service that knows the app under another client secret refuses its sign-in: nothing is linked.
        System.setProperty("standin.device.clients", WearableDevice.FIT_BIT.getPrimaryText() + ":not-" + WearableDevice.FIT_BIT.getSecondaryText());
        try {
            ActivityController<UserEditStepCountSettingActivity> refusing = settingScreen(app);
            refusing.newIntent(signInAtTheService(app, refusing.get()));
            String refused = app.context.getString(R.string.LM0013);
            SignedInApp.await(() -> ShadowDialog.getLatestDialog() != null
                    && SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(refused));
            // SignedInApp.await returns on timeout without failing, so the condition is asserted
            // again.
            assertTrue(SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(refused));
            ShadowDialog.getLatestDialog().dismiss();
            // After a refusal the bottom button stays disabled.
            assertFalse(refusing.get().findViewById(R.id.devSettingBottomButton).isEnabled());
            refusing.pause().stop().destroy();
        } finally {
            // Cleared in finally so the second attempt, and any later test, runs without the
            // mismatched credentials.
            System.clearProperty("standin.device.clients");
        }

        ActivityController<UserEditStepCountSettingActivity> controller = settingScreen(app);
        UserEditStepCountSettingActivity setting = controller.get();
        controller.newIntent(signInAtTheService(app, setting));
        // The forwarded redirect completes the sign-in only when the bottom button becomes
        // enabled.
        SignedInApp.await(() -> setting.findViewById(R.id.devSettingBottomButton).isEnabled());
        assertTrue("the sign-in did not complete", setting.findViewById(R.id.devSettingBottomButton).isEnabled());
        setting.findViewById(R.id.devSettingBottomButton).performClick();
        SignedInApp.await(setting::isFinishing);
        assertTrue(setting.isFinishing());
        // The linked device is checked on the server side: its code, in quotes, appears in the
        // retrieve response.
        assertTrue(app.call("activity/tracking-device/retrieve", "{}").contains("\"" + WearableDevice.FIT_BIT.getCode() + "\""));
        controller.pause().stop().destroy();
    }

    private static ActivityController<UserEditStepCountSettingActivity> settingScreen(SignedInApp app) {
        // setup() takes the screen to resumed, as a screen waiting for the redirect would be.
        return Robolectric.buildActivity(UserEditStepCountSettingActivity.class, new Intent(app.context, UserEditStepCountSettingActivity.class)).setup();
    }

    /**
     * Taps Fitbit: the browser signs in at the service, which redirects to the app's redirect URI; returns the redirect
     * as the screen Android routes it to forwards it to the waiting setting screen.
     */
    private static Intent signInAtTheService(SignedInApp app, Activity setting) throws Exception {
        setting.findViewById(R.id.fitbitButton).performClick();
        // Right after the tap, the bottom button is disabled until the redirect returns.
        assertFalse(setting.findViewById(R.id.devSettingBottomButton).isEnabled());
        Intent browser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri consent = browser.getData();
        HttpURLConnection conn = (HttpURLConnection) new URL(consent.toString()).openConnection();
        // Redirects are not followed, so the Location header, the redirect itself, can be read.
        conn.setInstanceFollowRedirects(false);
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(conn.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE);
        conn.disconnect();

        // Android routes the redirect by the manifest's filters; the screen it reaches forwards it to the waiting screen.
        ResolveInfo target = app.context.getPackageManager().resolveActivity(redirect, 0);
        assertNotNull("no screen takes the redirect", target);
        assertEquals(MultiWareLibCallBackActivity.class.getName(), target.activityInfo.name);
        // setClassName makes the intent explicit so SignedInApp can start the resolved screen.
        Activity callback = SignedInApp.start(redirect.setClassName(app.context, target.activityInfo.name));
        Intent forward = shadowOf(callback).getNextStartedActivity();
        assertEquals(UserEditStepCountSettingActivity.class.getName(), forward.getComponent().getClassName());
        // A single-task screen already running takes the forward in onNewIntent.
        ActivityInfo waiting = app.context.getPackageManager().getActivityInfo(new ComponentName(app.context, UserEditStepCountSettingActivity.class), 0);
        // The single-task launch mode is what makes delivering the forward through newIntent to
        // the already running screen match the device.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, waiting.launchMode);
        return forward;
    }
}
