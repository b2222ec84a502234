package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.StepHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.EntryPoint;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeSearchActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.CouponTutorialActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.TutorialActivity;
import jp.co.lorlenix.kenkoappli.presenter.ScreenView;
import jp.co.lorlenix.kenkoappli.presenter.SubmitPresenter;

/** Screens built around a pager: each pager shows its page with a height, and the views beside it keep theirs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagerScreensTest {

    @Test
    public void eachPagerShowsItsPage() throws Exception {
        // A member registered by the registration's submit, with a checkup read by the OCR library.
        SignedInApp app = member(null);
        // The course the member chose (the course setting's update call); the premium recipe list reads it.
        app.call("account/own/update", "{\"courseType\":\"01\"}");
        app.call("ocr/create", "{\"meddata\":[{\"gender\":\"0\",\"age\":\"45\",\"visitdate\":\"2026/04/01\","
                + "\"height\":\"170\",\"weight\":\"80\",\"bmi\":\"27.7\",\"ch014\":\"150\",\"ch016\":\"95\"}]}");

        List<String> problems = new ArrayList<>();
        Activity advice = open("advice", AdviceActivity.createIntent(app.context, MembershipType.PREMIUM), R.id.adviceViewPager, problems);
        ((TabLayout) advice.findViewById(R.id.adviceTabLayout)).getTabAt(1).select();
        check("adviceResult", advice, R.id.myMedicalResultViewPager, problems);
        // The result's categories scroll under its header: the user scrolls down to the BMI.
        View bmi = advice.findViewById(R.id.category_bmi);
        bmi.requestRectangleOnScreen(new Rect(0, 0, bmi.getWidth(), bmi.getHeight()), true);
        check("adviceCategory", advice, R.id.pager_bmi, problems);
        open("exerciseHistory", tap(new Intent(app.context, ExerciseRecordActivity.class), R.id.exerciseHistoryButton), R.id.historyViewPager, problems);
        Activity steps = open("stepHistory", new Intent(app.context, StepHistoryActivity.class), R.id.orgPastStepViewPager, problems);
        // The week's page holds its day bars, dates, stamps and totals, each with a height (the graph takes only its own).
        View week = page(shown(steps.getWindow().getDecorView(), R.id.orgPastStepViewPager));
        for (int id : new int[] {R.id.orgBarSunday, R.id.orgDaySaturday, R.id.orgPastWeeklyStamps, R.id.orgTotalSteps, R.id.orgPastCalorie}) {
            if (week == null || week.findViewById(id).getHeight() == 0) {
                problems.add("stepHistory: " + steps.getResources().getResourceEntryName(id) + " is 0 px");
            }
        }
        open("fincRecipes", FincRecipeListActivity.createIntent(app.context), R.id.finc_viewpager, problems);
        open("oikenRecipes", tap(OikenRecipeSearchActivity.createIntent(app.context), R.id.healthy_recipe_search_button), R.id.oiken_recipe_list_viewpager, problems);
        open("tutorial", TutorialActivity.createIntent(app.context, TutorialActivity.TutorialCaller.RISK_CHECK), R.id.view_pager, problems);
        open("couponTutorial", new Intent(app.context, CouponTutorialActivity.class), R.id.view_pager, problems);
        open("walkThrough", WalkThroughActivity.newIntent(app.context, EntryPoint.HELP, true), R.id.walkThroughViewPager, problems);
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }

    /**
     * An organization member on the organization home's 運動記録 records running 5.5 km and cycling 12.3 km by finger
     * (each digit's picker turned up by touches, then OK); a weight of 301 kg is refused and not stored. 履歴 shows
     * today's running and cycling as recorded.
     */
    @Test
    public void runningAndCyclingAreRecordedAndShowInTheHistory() throws Exception {
        SignedInApp app = member("ORG001");
        ActivityController<OrganizationTopActivity> home = Robolectric.buildActivity(OrganizationTopActivity.class,
                OrganizationTopActivity.createIntent(app.context)).setup();
        SignedInApp.await(() -> home.get().findViewById(R.id.orgSportsRecord) != null && home.get().findViewById(R.id.orgSportsRecord).isShown());
        ActivityController<? extends Activity> record = next(home.get(), R.id.orgSportsRecord);
        Activity screen = record.get();
        enter(screen, R.id.exerciseRunningView, R.id.onePicker, 5, R.id.decimalPicker, 5);
        SignedInApp.await(() -> SignedInApp.texts(screen.findViewById(R.id.exerciseRunningView)).contains("5.5"));
        enter(screen, R.id.exerciseCyclingView, R.id.tenPicker, 1, R.id.onePicker, 2, R.id.decimalPicker, 3);
        SignedInApp.await(() -> SignedInApp.texts(screen.findViewById(R.id.exerciseCyclingView)).contains("12.3"));
        String today = "exercise/record/retrieve?exerciseRecordDateFrom=" + LocalDate.now() + "&exerciseRecordDateTo=" + LocalDate.now();
        assertTrue(app.call(today, null), app.call(today, null).contains("\"running\":5.5,\"cycling\":12.3"));

        enter(screen, R.id.exerciseWeightView, R.id.hundredPicker, 3, R.id.onePicker, 1);
        SignedInApp.await(() -> dialogWith("体重を正しく入力してください。") != null);
        View refused = dialogWith("体重を正しく入力してください。");
        assertTrue("301 kg was not refused", refused != null);
        SignedInApp.touch(SignedInApp.find(refused, v -> v instanceof TextView && "閉じる".contentEquals(((TextView) v).getText())));
        assertTrue("301 kg was stored", app.call(today, null).contains("\"weight\":0.0"));

        ActivityController<? extends Activity> history = next(screen, R.id.exerciseHistoryButton);
        SignedInApp.touch(history.get().findViewById(R.id.categoryRunning));
        SignedInApp.await(() -> showsWhole(history.get(), "5.5"));
        SignedInApp.save(history.get().getWindow().getDecorView(), new File("target/screens/exerciseHistoryRunning.png"));
        assertTrue(SignedInApp.texts(history.get()).toString(), showsWhole(history.get(), "5.5"));
        SignedInApp.touch(history.get().findViewById(R.id.categoryCycling));
        assertTrue(SignedInApp.texts(history.get()).toString(), showsWhole(history.get(), "12.3"));
        for (ActivityController<? extends Activity> shown : Arrays.asList(history, record, home)) {
            shown.pause().stop().destroy();
        }
        assertTrue("a dialog was left showing", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** On the exercise history's newest week, 前の週 shows the week before it, and 次の週 there brings the newest back. */
    @Test
    public void theHistoryArrowsMoveByOneWeek() throws Exception {
        SignedInApp app = member(null);
        Activity history = SignedInApp.start(tap(new Intent(app.context, ExerciseRecordActivity.class), R.id.exerciseHistoryButton));
        View root = history.getWindow().getDecorView();
        ViewPager pager = history.findViewById(R.id.historyViewPager);
        SignedInApp.await(() -> shown(root, R.id.barGraphLeftArrow) != null);
        SignedInApp.touch(shown(root, R.id.barGraphLeftArrow));
        // The pager's slide comes to rest as the window draws.
        SignedInApp.drawFrames(root);
        assertEquals("前の週 did not show the week before", 1, pager.getCurrentItem());
        SignedInApp.touch(shown(root, R.id.barGraphRightArrow));
        SignedInApp.drawFrames(root);
        assertEquals("次の週 did not show the newest week", 0, pager.getCurrentItem());
    }

    /** A member registered by the registration's submit (of the organization given, or none). */
    private static SignedInApp member(String organization) throws Exception {
        SignedInApp app = new SignedInApp();
        UserProfileModel me = UserProfileModel.getInstance();
        me.setGenderType(Gender.FEMALE);
        me.setBirthDate("1975-05-05");
        me.setOrganizationManageCode(organization);
        new SubmitPresenter(app.context, (ScreenView) Proxy.newProxyInstance(ScreenView.class.getClassLoader(),
                new Class<?>[]{ScreenView.class}, (proxy, method, args) -> null)).submitData(me, false);
        SignedInApp.await(() -> CoreDelegate.loadStoredProfile() != null);
        return app;
    }

    /** Touches the view that leads on and starts the screen it opens. */
    private static ActivityController<? extends Activity> next(Activity from, int button) throws Exception {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // the screens opened before the touch
        }
        SignedInApp.touch(from.findViewById(button));
        Intent next = shadowOf(from).getNextStartedActivity();
        ActivityController<? extends Activity> started = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        ShadowLooper.idleMainLooper();
        return started;
    }

    /** Touches a record's row, turns each picker given up by that many touches on its lower part, and touches OK. */
    private static void enter(Activity record, int row, int... pickerAndTouches) throws Exception {
        SignedInApp.touch(record.findViewById(row));
        SignedInApp.await(() -> dialogWith("OK") != null && dialogWith("OK").findViewById(R.id.recordInputOk).getWidth() > 0);
        View input = dialogWith("OK");
        assertTrue("the record's input did not open", input != null);
        for (int i = 0; i < pickerAndTouches.length; i += 2) {
            View picker = input.findViewById(pickerAndTouches[i]);
            int[] at = new int[2];
            picker.getLocationInWindow(at);
            for (int k = 0; k < pickerAndTouches[i + 1]; k++) {
                SignedInApp.touch(input, at[0] + picker.getWidth() / 2f, at[1] + picker.getHeight() * 5 / 6f);
            }
        }
        // The window draws, as the display would, and the pickers' turns come to rest.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedInApp.save(input, new File("target/screens/" + record.getResources().getResourceEntryName(row) + "Input.png"));
        SignedInApp.touch(input.findViewById(R.id.recordInputOk));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The window of the showing dialog with this text, or null. */
    private static View dialogWith(String text) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            View window = shown.isShowing() ? shown.getWindow().getDecorView() : null;
            if (window != null && SignedInApp.texts(window).contains(text)) {
                return window;
            }
        }
        return null;
    }

    /** True when the text shows whole on the screen. */
    private static boolean showsWhole(Activity screen, String text) {
        View shown = SignedInApp.find(screen.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        Rect on = new Rect();
        return shown != null && shown.isShown() && shown.getGlobalVisibleRect(on) && on.width() >= shown.getWidth();
    }

    /** Opens the caller's screen and touches the view that leads on; the intent the caller sends. */
    private static Intent tap(Intent caller, int button) throws Exception {
        Activity activity = SignedInApp.start(caller);
        SignedInApp.touch(activity.findViewById(button));
        SignedInApp.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity open(String name, Intent intent, int pager, List<String> problems) throws Exception {
        Activity activity = SignedInApp.start(intent);
        check(name, activity, pager, problems);
        return activity;
    }

    /** Waits for the pager's page, saves the window as target/screens/NAME.png and notes what has no height. */
    private static void check(String name, Activity activity, int id, List<String> problems) throws Exception {
        View root = activity.getWindow().getDecorView();
        SignedInApp.await(() -> page(shown(root, id)) != null && !hiddenRows(page(shown(root, id))));
        SignedInApp.save(root, new File("target/screens/" + name + ".png"));
        View pager = shown(root, id);
        if (pager == null || page(pager) == null) {
            problems.add(name + ": " + root.getResources().getResourceEntryName(id) + " shows no page with a height");
            return;
        }
        if (hiddenRows(page(pager))) {
            problems.add(name + ": the list in " + root.getResources().getResourceEntryName(id) + " holds rows but draws none");
        }
        ViewGroup parent = (ViewGroup) pager.getParent();
        int[] at = new int[2];
        for (int i = parent.indexOfChild(pager) + 1; i < parent.getChildCount(); i++) {
            View beside = parent.getChildAt(i);
            beside.getLocationInWindow(at);
            if (beside.getVisibility() == View.VISIBLE && (beside.getHeight() == 0 || at[1] >= root.getHeight())) {
                problems.add(name + ": the " + beside.getClass().getSimpleName() + " beside the pager has no room");
            }
        }
    }

    /** The shown view with this id that is drawn on the window (pages hold the same views for each of their items). */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A page of the pager drawn on the window. */
    private static View page(View pager) {
        for (int i = 0; pager instanceof ViewGroup && i < ((ViewGroup) pager).getChildCount(); i++) {
            View page = ((ViewGroup) pager).getChildAt(i);
            if (page.isShown() && page.getGlobalVisibleRect(new Rect())) {
                return page;
            }
        }
        return null;
    }

    /** True when a list under the view has rows (from the server) but draws none of them. */
    private static boolean hiddenRows(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return ((RecyclerView) view).getChildCount() == 0 || !((RecyclerView) view).getChildAt(0).getGlobalVisibleRect(new Rect());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hiddenRows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
