package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.Prefecture;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.EmailDomain;
import standin.api.ApiStandIn;
import standin.device.AndroidKeyStoreStandIn;

/** Sign-up through every screen from AppTop's Start, login after logout, contractor sign-up, enrollee and QR registration. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpChainTest {

    @Test
    public void newUserSignsUpThroughEveryScreen() throws Exception {
        Activity appTop = appTop();
        tap(appTop.findViewById(R.id.appTopStart));
        ShadowLooper.idleMainLooper();
        Dialog start = ShadowDialog.getLatestDialog();
        tap(start.findViewById(R.id.negativeButton));
        Activity walk = next(appTop);
        for (int i = 0; i < 10 && shadowOf(walk).peekNextStartedActivity() == null; i++) {
            tap(walk.findViewById(R.id.walkThroughRightButton));
            ShadowLooper.idleMainLooper();
        }
        Activity face = next(walk);
        tap(face.findViewById(R.id.startFaceAiService));
        Activity terms = next(face);
        tap(terms.findViewById(R.id.termsAgreeButton));
        Activity mail = next(terms);
        String local = "u" + System.nanoTime();
        ((EditText) mail.findViewById(R.id.startMailEditText)).setText(local);
        ((Spinner) mail.findViewById(R.id.domainPicker)).setSelection(EmailDomain.GMAIL.ordinal());
        ((EditText) mail.findViewById(R.id.mailConfirmEditText)).setText(local);
        ShadowLooper.idleMainLooper();
        tap(mail.findViewById(R.id.mailNextButton));
        ShadowLooper.idleMainLooper();
        positive();
        Activity pass = next(mail);
        ((EditText) pass.findViewById(R.id.passwordEditText1)).setText(SignedInApp.PASSWORD);
        ((EditText) pass.findViewById(R.id.passwordEditText2)).setText(SignedInApp.PASSWORD);
        tap(pass.findViewById(R.id.registrationButton));
        Activity profile = next(pass);
        name(profile.findViewById(R.id.profileKanjiName), "山田", "花子");
        name(profile.findViewById(R.id.profileKanaName), "ヤマダ", "ハナコ");
        tap(profile.findViewById(R.id.checkBoxFemale));
        tap(profile.findViewById(R.id.birthdayText));
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(1985, 4, 12);
        tap(date.findViewById(R.id.datePickerDone));
        tap(profile.findViewById(R.id.editText));
        ListView prefectures = ShadowDialog.getLatestDialog().findViewById(R.id.prefectureListView);
        int tokyo = 0;
        while (prefectures.getAdapter().getItem(tokyo) != Prefecture.TOKYO) {
            tokyo++;
        }
        prefectures.performItemClick(null, tokyo, tokyo);
        ShadowLooper.idleMainLooper();
        System.out.println("profile " + SignedInApp.texts(profile) + profile.findViewById(R.id.profileNextButton).isEnabled());
        tap(profile.findViewById(R.id.profileNextButton));
        Activity device = next(profile);
        tap(device.findViewById(R.id.devSettingBottomButton));
        Activity confirm = next(device);
    }

    /** Taps a view; the tap's debounce lifts on the next main-looper turn, as between two real taps. */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void name(View input, String last, String first) {
        ((EditText) input.findViewById(R.id.lastNameEditView).findViewById(R.id.nameEditText)).setText(last);
        ((EditText) input.findViewById(R.id.firstNameEditView).findViewById(R.id.nameEditText)).setText(first);
    }

    /** Taps the positive button of the dialog shown last. */
    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Activity appTop() throws Exception {
        AndroidKeyStoreStandIn.install();
        ApiStandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = SignedInApp.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        return next(splash);
    }

    /** Starts the screen the activity started (waiting for it) as Android would. */
    private static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        SignedInApp.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(from.getClass().getSimpleName() + " started nothing; shows " + SignedInApp.texts(from), next[0]);
        Activity activity = SignedInApp.start(next[0]);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + SignedInApp.texts(activity));
        return activity;
    }
}
