/*
 * Robolectric tests that drive the settings menu, the profile edit, the sales introduce code and
 * the organization home's stretch card against a signed-in account. Each result is read back from
 * what the server holds through SignedInApp.call, not from the screen. registered() seeds the
 * profile, editProfile() opens the form once its loading dialog is gone, and
 * profile()/profileHas() read the held account back. Before each action, the tests drain every
 * intent the screen has already started. That way, the next started intent is the one the action
 * caused. Inside await they only peek, so the intent is still there for the final get.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;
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
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie.StretchMovieWebViewActivity;

/**
 * Menu and settings jobs against the API stand-in: a feature-gated menu entry opens its screen once the server's
 * closed-service check allows it, a profile edit and a sales introduce code are held by the server, and the organization
 * home's stretch menu plays the video the server offers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuAndProfileJobsTest {

    @Test
    public void gatedMenuEntryOpensItsScreen() throws Exception {
        // A plain SignedInApp with no registered profile, because the menu entry only has to route
        // to its password gate.
        SignedInApp app = new SignedInApp();
        Activity menu = SignedInApp.start(ContractorSettingMenuActivity.createIntent(app.context));
        // getNextStartedActivity removes each intent as it reads it, so this empty loop discards
        // everything the start had queued.
        while (shadowOf(menu).getNextStartedActivity() != null) {
            // the launcher's own routing is not this job
        }
        menu.findViewById(R.id.updateProfileMenu).performClick();
        // peek rather than get, so the intent the click started is still queued when the next line
        // takes it.
        SignedInApp.await(() -> shadowOf(menu).peekNextStartedActivity() != null);

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the profile entry opened nothing", next);
        assertEquals(SettingPassAuthActivity.class.getName(), next.getComponent().getClassName());
        // The gate reads the "PasswordTransition" extra to pick its target. PRM_PROFILE shows that
        // the menu asked for the profile route and not another protected screen.
        assertEquals(PassAuthType.PRM_PROFILE, next.getSerializableExtra("PasswordTransition"));
    }

    @Test
    public void profileEditIsHeldByTheServer() throws Exception {
        // A registered profile is needed so that the form has held names and a gender to show.
        SignedInApp app = registered();
        // The settings menu opens the edit through its password check with fromPremium false, the premium one with true.
        ActivityController<ProfileEditActivity> edit = editProfile(app, false);
        // The expected values come from the server's answer, not from the seeded JSON, so any
        // normalising the server does is followed.
        JSONObject held = profile(app);
        // containsAll over every text on the screen checks that the four names are present, but
        // not which field holds each one.
        assertTrue("the form opens without the held profile: " + SignedInApp.texts(edit.get()), SignedInApp.texts(edit.get()).containsAll(
                Arrays.asList(held.getString("lastName"), held.getString("firstName"), held.getString("lastKana"), held.getString("firstKana"))));
        // The expected value is whether the held code maps to FEMALE, so the check holds whichever
        // gender the seed sets.
        assertEquals("the gender is reset", Gender.fromCode(held.getInt("genderCode")) == Gender.FEMALE,
                ((CompoundButton) edit.get().findViewById(R.id.checkBoxFemale)).isChecked());
        // 保存 takes an organization ID with no name changed: an unknown one is refused.
        SignedInApp.type(edit.get().findViewById(R.id.organizationCodeEdit), "ORG999");
        SignedInApp.touch(edit.get().findViewById(R.id.profileNextButton));
        // The wait looks for a dialog holding 閉じる, not just any dialog, because the latest dialog
        // may still be the save's progress dialog.
        SignedInApp.await(() -> SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("閉じる"));
        View refusal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("保存 sent no organization ID alone, or took a wrong one: " + SignedInApp.texts(refusal), SignedInApp.texts(refusal).contains("unknown organization code"));
        // The refusal is closed so that the next save does not start under a dialog.
        SignedInApp.touch(SignedInApp.find(refusal, v -> v instanceof TextView && "閉じる".contentEquals(((TextView) v).getText())));
        // The organization code is cleared so that the next save carries only the employee number.
        SignedInApp.type(edit.get().findViewById(R.id.organizationCodeEdit), "");
        SignedInApp.type(edit.get().findViewById(R.id.insuranceEmployeeNumberEdit), "E1357");
        SignedInApp.save(edit.get().getWindow().getDecorView(), new File("target/screens/standardProfile.png"));
        // Drained here so that the intent read after the save is the one the save started.
        while (shadowOf(edit.get()).getNextStartedActivity() != null) {
            // the launcher's own routing is not this job
        }
        SignedInApp.touch(edit.get().findViewById(R.id.profileNextButton));
        // Both conditions must hold: the server must have the number and the progress dialog must
        // be closed. By then the save has also queued its home intent.
        SignedInApp.await(() -> profileHas(app, "healthInsuranceEmployeeNumber", "E1357") && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("E1357", profile(app).getString("healthInsuranceEmployeeNumber"));
        // a standard user goes back to the standard home
        assertEquals(HomeActivity.class.getName(), shadowOf(edit.get()).getNextStartedActivity().getComponent().getClassName());
        // The first form is destroyed, so the second one must load E1357 from the session rather
        // than keep it on screen.
        edit.pause().stop().destroy();

        // A second edit in the session opens with the first's values and is saved over them.
        ActivityController<ProfileEditActivity> again = editProfile(app, true);
        EditText number = again.get().findViewById(R.id.insuranceEmployeeNumberEdit);
        assertEquals("E1357", number.getText().toString());
        // the premium profile shows one 社員番号 field
        int[] fields = {0};
        // find is used only to walk the tree. The predicate always returns false, so every view is
        // visited, and each visible EditText hinted 社員番号 adds one to the count.
        SignedInApp.find(again.get().getWindow().getDecorView(), v -> {
            fields[0] += v.isShown() && v instanceof EditText && "社員番号".equals(String.valueOf(((EditText) v).getHint())) ? 1 : 0;
            return false;
        });
        assertEquals(1, fields[0]);
        // scrolled to the field
        number.requestRectangleOnScreen(new Rect(0, 0, number.getWidth(), number.getHeight()), true);
        ShadowLooper.idleMainLooper();
        SignedInApp.type(number, "E2468");
        SignedInApp.save(again.get().getWindow().getDecorView(), new File("target/screens/premiumProfile.png"));
        // The kanji block has two name views that both contain a nameEditText, so the lookup goes
        // through lastNameEditView to reach the last name's field.
        EditText lastName = again.get().findViewById(R.id.profileKanjiName).findViewById(R.id.lastNameEditView).findViewById(R.id.nameEditText);
        lastName.setText("");
        // setText runs the form's watchers directly, so the save button is expected to turn off at
        // once when the name is empty.
        assertFalse("saved without a name", again.get().findViewById(R.id.profileNextButton).isEnabled());
        lastName.setText("山本");
        SignedInApp.touch(again.get().findViewById(R.id.profileNextButton));
        SignedInApp.await(() -> profileHas(app, "healthInsuranceEmployeeNumber", "E2468") && !ShadowDialog.getLatestDialog().isShowing());
        // The two held fields are joined into one string, so a failure shows both of them.
        assertEquals("E2468 山本", profile(app).getString("healthInsuranceEmployeeNumber") + " " + profile(app).getString("lastName"));
        again.pause().stop().destroy();
    }

    /** An organization member's save (a new employee number, the other gender) returns to the organization home, the one the launcher opens for a member. */
    @Test
    public void aMembersProfileSaveReturnsToTheOrganizationHome() throws Exception {
        SignedInApp app = registered();
        // Sets ORG001 on the held account before the form opens, so the account is a member. The
        // save is then expected to route to the organization home.
        app.call("account/own/update", "{\"organizationManageCode\":\"ORG001\"}");
        ActivityController<ProfileEditActivity> edit = editProfile(app, false);
        while (shadowOf(edit.get()).getNextStartedActivity() != null) {
            // the launcher's own routing is not this job
        }
        SignedInApp.type(edit.get().findViewById(R.id.insuranceEmployeeNumberEdit), "E-3003");
        // Touching the male box changes the gender from the one the seed registered. The assertion
        // below expects genderCode 1 to be held after the save.
        SignedInApp.touch(edit.get().findViewById(R.id.checkBoxMale));
        SignedInApp.touch(edit.get().findViewById(R.id.profileNextButton));
        // Waits for the started intent, which the save only queues after the server has answered.
        SignedInApp.await(() -> shadowOf(edit.get()).peekNextStartedActivity() != null);
        assertEquals("E-3003 1", profile(app).getString("healthInsuranceEmployeeNumber") + " " + profile(app).getInt("genderCode"));
        assertEquals(OrganizationTopActivity.class.getName(), shadowOf(edit.get()).getNextStartedActivity().getComponent().getClassName());
        edit.pause().stop().destroy();
        // Checked after destroy: neither the save nor the teardown may leave the progress dialog
        // open.
        assertFalse("a dialog was left showing", ShadowDialog.getLatestDialog().isShowing());
    }

    private static ActivityController<ProfileEditActivity> editProfile(SignedInApp app, boolean fromPremium) throws Exception {
        // setup() runs create, start and resume, so the form has already asked for the profile
        // when it returns.
        ActivityController<ProfileEditActivity> edit = Robolectric.buildActivity(ProfileEditActivity.class,
                ProfileEditActivity.createIntent(app.context, fromPremium)).setup();
        // The form's values are only filled once its loading dialog closes, so callers read the
        // server's profile and not empty fields.
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return edit;
    }

    @Test
    public void salesIntroduceCodeIsStored() throws Exception {
        SignedInApp app = registered();
        Activity sales = SignedInApp.start(SalesIntroduceActivity.createIntent(app.context, IntroductionSource.SALES_INTRODUCE));
        EditText code = sales.findViewById(R.id.salesIntroduceCodeEditText);
        // Waits out the screen's load before editing the code, so the load does not overwrite the
        // typed text.
        SignedInApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        code.setText("");
        // Emptying the field must turn Done off; setting text makes the watcher decide.
        assertFalse("Done is offered without a code", sales.findViewById(R.id.doneButton).isEnabled());
        code.setText("S2468");
        assertTrue(sales.findViewById(R.id.doneButton).isEnabled());
        sales.findViewById(R.id.doneButton).performClick();
        // The server is polled until it holds the code, because the click's request completes
        // later.
        SignedInApp.await(() -> profileHas(app, "salesRepresentativeCode", "S2468"));
        assertEquals("S2468", profile(app).getString("salesRepresentativeCode"));
    }

    @Test
    public void stretchMenuPlaysTheServersVideo() throws Exception {
        SignedInApp app = registered();
        // Made a member so that the organization home, which carries the stretch card, is the
        // right home.
        app.call("account/own/update", "{\"organizationManageCode\":\"ORG001\"}");
        // The title and play URL are read from the server first, and both the card and the started
        // intent are compared with them.
        JSONObject video = new JSONObject(app.call("stretch-video/retrieve", null)).getJSONObject("result");
        String title = video.getString("title");
        Activity top = SignedInApp.start(OrganizationTopActivity.createIntent(app.context));
        View stretch = top.findViewById(R.id.orgStretchOfWeek);
        // The card is found before the data arrives. The wait ends when its texts include the
        // server's title, which shows the video was loaded.
        SignedInApp.await(() -> stretch != null && SignedInApp.texts(stretch).contains(title));
        while (shadowOf(top).getNextStartedActivity() != null) {
            // the launcher's own routing is not this job
        }
        stretch.performClick();
        SignedInApp.await(() -> shadowOf(top).peekNextStartedActivity() != null);

        Intent movie = shadowOf(top).getNextStartedActivity();
        assertNotNull("the stretch menu opened nothing", movie);
        assertEquals(StretchMovieWebViewActivity.class.getName(), movie.getComponent().getClassName());
        // The URL extra's key is the player's class name followed by ".INTENT_STRETCH_URL"; a
        // renamed class changes the key.
        assertEquals(video.getString("videoPlayUrl"), movie.getStringExtra(StretchMovieWebViewActivity.class.getName() + ".INTENT_STRETCH_URL"));
    }

    /** A signed-in account whose profile the sign-up has registered, with the secret question a premium registration asks. */
    private static SignedInApp registered() throws Exception {
        SignedInApp app = new SignedInApp();
        // Also registers a secret question and answer, which the premium profile form needs in
        // order to save.
        app.call("account/own/update", "{\"lastName\":\"山田\",\"firstName\":\"太郎\",\"lastKana\":\"ヤマダ\","
                + "\"firstKana\":\"タロウ\",\"genderCode\":2,\"birthDate\":\"1980-01-01\",\"courseType\":\"01\",\"prefectureCode\":\"13\","
                + "\"secretQuestionCode\":\"01\",\"secretQuestionAnswer\":\"ポチ\"}");
        return app;
    }

    private static JSONObject profile(SignedInApp app) throws Exception {
        // Each call fetches the profile anew, so consecutive calls see saves made in between.
        return new JSONObject(app.call("account/own/retrieve", null)).getJSONObject("result");
    }

    /**
     * Wraps the checked exceptions from profile() as AssertionError so that it can be used inside
     * await lambdas. optString gives "" for a missing key, so a field that is not yet held never
     * equals a non-empty value.
     */
    private static boolean profileHas(SignedInApp app, String key, String value) {
        try {
            return value.equals(profile(app).optString(key));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
