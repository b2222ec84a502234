/*
 * Uses the same local API and per-test sign-up as HealthAgeFlowTest and reuses its post, pick and
 * await helpers. Each test builds the screens directly under Robolectric with NORMAL or an edited
 * copy of it. It drives buttons and pickers, then checks dialogs, warning icons, started intents
 * and result codes. A result that crosses screens is handed over by calling onActivityResult by
 * hand with the result intent the other screen set. awaitDialog waits for a showing dialog and
 * fails the test when none appears.
 */
package jp.co.brisatia.ocr_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.SignedInApp;
import standin.api.ApiStandIn;

/**
 * Rules of the checkup library beside its job flow: validation errors and the item editing that clears them, the
 * duplicate checkup, the items and result codes handed back through the screens, and the inactivity timeout of
 * mode "02".
 */
@RunWith(RobolectricTestRunner.class)
public class OcrRulesTest {

    /** A complete checkup in OcrActivity.ITEM_KEYS order, every value inside its reference range. */
    private static final String[] NORMAL = {"男性", "50", "2024/04/01", "", "170", "65", "120", "80", "100", "50", "100",
            "20", "20", "30", "5.0", "90", "-"};

    /**
     * Set in setUp for each test from the property the started API provides.
     */
    private String apiBaseUrl;
    /**
     * Token of this test's own account; the duplicate check and the retrieve counts depend on that
     * account being new.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.start();
        apiBaseUrl = System.getProperty(ApiStandIn.OCR_URL_SETTING);
        // The random insurance number gives each test its own account with an empty checkup list,
        // so the stored counts asserted below are exact.
        JSONObject login = HealthAgeFlowTest.post(System.getProperty(ApiStandIn.BASE_URL_SETTING) + "auth/password/create", null,
                new JSONObject().put("insuranceNo", UUID.randomUUID().toString()).put("password", "pass1234"));
        token = login.getJSONObject("result").getString("authToken");
    }

    /**
     * A missing required item (age) stops the check with the input error and marks that item's row; the button works
     * again after the dialog, the age picked in the picker goes into the items, and a check with no caution computes at
     * once (no confirmation) and opens the health age screen.
     */
    @Test
    public void aMissingItemIsMarkedAndThePickedValueLetsTheCheckGoOn() throws Exception {
        // clone keeps NORMAL unchanged for the other tests; blanking index 1 removes the age.
        String[] values = NORMAL.clone();
        values[1] = "";
        EditResultActivity edit = Robolectric.buildActivity(EditResultActivity.class,
                extras(new Intent(RuntimeEnvironment.getApplication(), EditResultActivity.class), "02")
                        .putExtra("read_item_list", items(values))).setup().get();

        // With the age blank, the check fails before any computation, so no screen is started and
        // the input error dialog appears instead.
        SignedInApp.touch(edit.findViewById(ViewIds.decision_button));
        AlertDialog error = awaitDialog();
        assertEquals(edit.getString(StringResourceIds.input_error_string), shadowOf(error).getMessage().toString());
        // warning_icon1 marks the age row and warning_icon marks the first row, which has a value,
        // so only the missing item is flagged.
        assertEquals(View.VISIBLE, edit.findViewById(ViewIds.warning_icon1).getVisibility());
        assertEquals(View.GONE, edit.findViewById(ViewIds.warning_icon).getVisibility());
        assertNull("computed despite an error", shadowOf(edit).peekNextStartedActivityForResult());
        // Dismissing the error must leave the decision button usable, as the second press below
        // requires.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // the age field opens the integer picker (18 to 74 after a blank entry); 50 is picked
        AlertDialog picker = HealthAgeFlowTest.pick(edit.findViewById(ViewIds.read_edit_item1));
        ((NumberPicker) picker.findViewById(ViewIds.numberPicker)).setValue(50 - 18 + 1);
        // The picker was set to 33, the 1-based position of 50 in a range starting at 18; pressing
        // OK writes "50" into the field.
        SignedInApp.touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("50", ((EditText) edit.findViewById(ViewIds.read_edit_item1)).getText().toString());

        // No item is missing or outside its range now, so the check goes straight to computing
        // without a confirmation dialog.
        SignedInApp.touch(edit.findViewById(ViewIds.decision_button));
        assertTrue("the health age screen was not started",
                HealthAgeFlowTest.await(() -> shadowOf(edit).peekNextStartedActivityForResult() != null));
        Intent result = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(CalcHealthAgeActivity.class.getName(), result.getComponent().getClassName());
        // Entry 1 of the handed-over items carries the picked age, showing that edits reach the
        // next screen.
        assertEquals("50", ((ReadItem) result.getParcelableArrayExtra("read_item_list")[1]).getValue());
    }

    /**
     * A second checkup of an already stored visit date is refused with the duplicate message: the screen stays, the
     * caller gets no result, and the button can send again.
     */
    @Test
    public void aSecondCheckupOfTheSameVisitDateIsRefused() throws Exception {
        // The health age is supplied, so the screen registers without computing, and NORMAL fixes
        // the visit date that both screens share.
        Intent intent = extras(new Intent(RuntimeEnvironment.getApplication(), CalcHealthAgeActivity.class), "02")
                .putExtra("read_item_list", items(NORMAL)).putExtra("health_age", 50);
        CalcHealthAgeActivity first = Robolectric.buildActivity(CalcHealthAgeActivity.class, intent).setup().get();
        first.findViewById(ViewIds.decision_button).performClick();
        // The first registration must finish before the second screen sends, so the server already
        // holds that visit date.
        assertTrue(HealthAgeFlowTest.await(first::isFinishing));

        // A copy of the first intent, again with NORMAL items, so the second checkup has the same
        // visit date as the stored one.
        CalcHealthAgeActivity second = Robolectric.buildActivity(CalcHealthAgeActivity.class,
                new Intent(intent).putExtra("read_item_list", items(NORMAL))).setup().get();
        // Two rounds show that after the duplicate dialog is dismissed the button sends again and
        // is refused again, without finishing the screen.
        for (int attempt = 0; attempt < 2; attempt++) {
            second.findViewById(ViewIds.decision_button).performClick();
            AlertDialog duplicate = awaitDialog();
            assertEquals(second.getString(StringResourceIds.create_duplicate_error_string),
                    shadowOf(duplicate).getMessage().toString());
            duplicate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(second.isFinishing());
        }
        // Only the first checkup was stored; both refused attempts left the server unchanged.
        JSONObject stored = HealthAgeFlowTest.post(apiBaseUrl + "/ocr/retrieve", token, new JSONObject());
        assertEquals(1, stored.getJSONObject("result").getJSONArray("meddata").length());
    }

    /**
     * Going back hands the items back (RESULT_CANCELED with "read_item_list"): the camera screen ticks the items that
     * have a value and sends the edited values on with the next button; any other result code (2, registered) is passed
     * on by the edit and camera screens, which then close.
     */
    @Test
    public void itemsAndResultCodesAreHandedBackThroughTheScreens() throws Exception {
        // Camera permission is granted first so that the camera screen starts without asking for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OcrActivity camera = Robolectric.buildActivity(OcrActivity.class,
                extras(new Intent(RuntimeEnvironment.getApplication(), OcrActivity.class), "02")).setup().get();
        // The camera's preview leaves room for the back and next buttons.
        for (int button : new int[] {ViewIds.back_button, ViewIds.end_camera_button}) {
            // Both buttons must be shown with a nonzero height, so the preview does not cover
            // them.
            assertTrue(camera.findViewById(button).isShown() && camera.findViewById(button).getHeight() > 0);
        }
        // Next without any reading opens the edit screen, and the mode and server URL are passed
        // through on its intent.
        camera.findViewById(ViewIds.end_camera_button).performClick();
        Intent toEdit = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(EditResultActivity.class.getName(), toEdit.getComponent().getClassName());
        assertEquals("02", toEdit.getStringExtra("app_mode_cd"));
        assertEquals(apiBaseUrl, toEdit.getStringExtra("api_base_url"));

        EditResultActivity edit = Robolectric.buildActivity(EditResultActivity.class, toEdit).setup().get();
        AlertDialog age = HealthAgeFlowTest.pick(edit.findViewById(ViewIds.read_edit_item1));
        ((NumberPicker) age.findViewById(ViewIds.numberPicker)).setValue(45 - 18 + 1);
        // The age picker was set to 45 - 18 + 1 = 28, so OK writes 45.
        SignedInApp.touch(age.getButton(DialogInterface.BUTTON_POSITIVE));
        SignedInApp.touch(edit.findViewById(ViewIds.back_button));
        // Back finishes the edit screen with RESULT_CANCELED and puts its items in the result
        // intent.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
        // The cancelled result with items is delivered by hand; the camera screen keeps running
        // and takes the items.
        camera.onActivityResult(100, Activity.RESULT_CANCELED, shadowOf(edit).getResultIntent());
        assertFalse(camera.isFinishing());
        // Only item 1, now holding 45, is ticked, because item 0 still has no value.
        assertTrue(camera.checkItems.get(1).isRecognized());
        assertFalse(camera.checkItems.get(0).isRecognized());

        camera.findViewById(ViewIds.end_camera_button).performClick();
        Parcelable[] again = shadowOf(camera).getNextStartedActivityForResult().intent
                .getParcelableArrayExtra("read_item_list");
        // The next press sends the edited 45 on, not an empty reading.
        assertEquals("45", ((ReadItem) again[1]).getValue());

        // the health age screen's back button returns its items; the edit screen shows them and stays
        CalcHealthAgeActivity healthAge = Robolectric.buildActivity(CalcHealthAgeActivity.class,
                extras(new Intent(RuntimeEnvironment.getApplication(), CalcHealthAgeActivity.class), "02")
                        .putExtra("read_item_list", items(NORMAL)).putExtra("health_age", 50)).setup().get();
        // Back on the health-age screen also ends with RESULT_CANCELED and returns its NORMAL
        // items.
        healthAge.findViewById(ViewIds.back_button).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(healthAge).getResultCode());
        EditResultActivity edit2 = Robolectric.buildActivity(EditResultActivity.class, toEdit).setup().get();
        // edit2 starts from the camera's intent and is then given the health-age screen's items,
        // so its item 4 field shows 170 from NORMAL.
        edit2.onActivityResult(100, Activity.RESULT_CANCELED, shadowOf(healthAge).getResultIntent());
        assertFalse(edit2.isFinishing());
        assertEquals("170", ((EditText) edit2.findViewById(ViewIds.read_edit_item4)).getText().toString());

        // The marker extra traces whether a code-2 result intent survives both hops unchanged.
        Intent registered = new Intent().putExtra("marker", "x");
        edit2.onActivityResult(100, 2, registered);
        // Code 2 is not handled on the edit screen: it finishes with the same code, which is then
        // passed to the camera screen.
        assertTrue(edit2.isFinishing());
        assertEquals(2, shadowOf(edit2).getResultCode());
        camera.onActivityResult(100, 2, shadowOf(edit2).getResultIntent());
        // The camera screen also finishes with code 2 and passes the same result extras to its own
        // caller.
        assertTrue(camera.isFinishing());
        assertEquals(2, shadowOf(camera).getResultCode());
        assertEquals("x", shadowOf(camera).getResultIntent().getStringExtra("marker"));
    }

    /**
     * Only in mode "02" does inactivity end the screens, with result code 1: on the app's timeout broadcast (edit and
     * health age screens) and when the health age screen's own timer runs out.
     */
    @Test
    public void inactivityEndsTheScreensWithCode1OnlyInMode02() throws Exception {
        ReadItem[] items = items(NORMAL);
        EditResultActivity edit = Robolectric.buildActivity(EditResultActivity.class,
                extras(new Intent(RuntimeEnvironment.getApplication(), EditResultActivity.class), "02")
                        .putExtra("read_item_list", items)).setup().get();
        // Mode "01" and mode "02" health-age screens are built side by side to show which of them
        // reacts.
        CalcHealthAgeActivity trial = healthAgeScreen("01", items);
        CalcHealthAgeActivity member = healthAgeScreen("02", items);

        // The app's inactivity action is broadcast; the edit screen and the mode "02" health-age
        // screen finish with result code 1.
        RuntimeEnvironment.getApplication()
                .sendBroadcast(new Intent("jp.co.lorlenix.kenkoappli_non_operation_timeout_action"));
        ShadowLooper.idleMainLooper();
        assertTrue(edit.isFinishing());
        assertEquals(1, shadowOf(edit).getResultCode());
        assertTrue(member.isFinishing());
        assertEquals(1, shadowOf(member).getResultCode());
        // The mode "01" screen ignores the broadcast and stays open.
        assertFalse(trial.isFinishing());

        CalcHealthAgeActivity timed = healthAgeScreen("02", items);
        // Both screens get the same short timer, but only the mode "02" one ends.
        trial.scheduleTimeout(10);
        timed.scheduleTimeout(10);
        assertTrue("the timer did not end the mode 02 screen", HealthAgeFlowTest.await(timed::isFinishing));
        assertEquals(1, shadowOf(timed).getResultCode());
        // The sleep gives the trial screen's timer time to run out before the test checks that it
        // is still open.
        Thread.sleep(100);
        assertFalse(trial.isFinishing());
    }

    /** A picker still open when the screen is rotated twice is closed with it, and the screen goes on. */
    @Test
    public void aPickerOpenAcrossTwoRotationsClosesWithoutACrash() throws Exception {
        // The controller is kept because recreate runs on it; get returns the newest instance
        // after each recreation.
        ActivityController<EditResultActivity> screen = Robolectric.buildActivity(EditResultActivity.class,
                extras(new Intent(RuntimeEnvironment.getApplication(), EditResultActivity.class), "02")
                        .putExtra("read_item_list", items(NORMAL))).setup();
        // A picker for the first row is opened and left showing.
        HealthAgeFlowTest.pick(screen.get().findViewById(ViewIds.read_edit_item));
        screen.recreate();
        screen.recreate();
        // Runs the pending work, where a dialog still tied to a destroyed screen would fail.
        ShadowLooper.idleMainLooper();
        // The twice-recreated screen still shows the first item's value from NORMAL.
        assertEquals("男性", ((EditText) screen.get().findViewById(ViewIds.read_edit_item)).getText().toString());
    }

    /**
     * Health-age screen in the given mode with health age 50 supplied, so it needs no computation.
     */
    private CalcHealthAgeActivity healthAgeScreen(String mode, ReadItem[] items) {
        return Robolectric.buildActivity(CalcHealthAgeActivity.class,
                extras(new Intent(RuntimeEnvironment.getApplication(), CalcHealthAgeActivity.class), mode)
                        .putExtra("read_item_list", items).putExtra("health_age", 50)).setup().get();
    }

    /**
     * Pairs each value with the key at the same index of OcrActivity.ITEM_KEYS; more values than
     * keys would throw ArrayIndexOutOfBoundsException.
     */
    private static ReadItem[] items(String[] values) {
        ReadItem[] items = new ReadItem[values.length];
        for (int i = 0; i < values.length; i++) {
            items[i] = new ReadItem(OcrActivity.ITEM_KEYS[i], i, values[i]);
        }
        return items;
    }

    /** The extras the library's caller passes: server, token, device and the app mode. */
    private Intent extras(Intent intent, String mode) {
        // Only the mode varies; the other extras are fixed values.
        return intent.putExtra("api_base_url", apiBaseUrl).putExtra("token", token).putExtra("company_code", "001")
                .putExtra("device_id", "device-1").putExtra("app_version", "1.0.0").putExtra("app_mode_cd", mode);
    }

    private static AlertDialog awaitDialog() throws InterruptedException {
        // Checks isShowing because the latest dialog may be an earlier one that is already
        // dismissed; waits within the await limit before failing.
        assertTrue("no dialog", HealthAgeFlowTest.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }
}
