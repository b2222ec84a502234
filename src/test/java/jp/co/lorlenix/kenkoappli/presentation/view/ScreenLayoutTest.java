/*
 * Opens a series of app screens under Robolectric with native graphics. For each screen it checks
 * that one chosen content view is shown with a nonzero size, and that every visible button with an
 * id carries text or, for an image button, a drawable. The single test builds each screen's
 * intent, open starts it and waits for the content view, and check saves a PNG of the window
 * before noting problems. All screens write to one shared problem list, which is asserted empty
 * only at the end, so a single run reports every failing screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultSearchResult;
import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import jp.co.lorlenix.kenkoappli.model.SearchResultModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ContractorEmailDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealPhotoAnalysisResultActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryRegularResultActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotterySharedData;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.ConvenienceRecipeSearchActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeSearchActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ContractorSettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.HelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.PassUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ProfileEditActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditFamilyActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.WithdrawalDoneActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.support.MedicalSupportActivity;

/** Screens whose layouts hid their content: each shows its content views with a size, and every button a word. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLayoutTest {

    @Test
    public void eachScreenShowsItsContentAndEveryButtonCarriesAWord() throws Exception {
        // Every intent below is built on this app's context.
        SignedInApp app = new SignedInApp();
        // A search result with a single 252 kcal menu, parsed with Gson, gives the meal analysis
        // screen one dish to list.
        CA137ResultSearchResult rice = new Gson().fromJson("{\"searchWord\":\"ごはん\",\"menus\":[{\"menuCode\":\"M001\","
                + "\"menuName\":\"ごはん\",\"unit\":\"1杯\",\"caloriePerUnit\":252}]}", CA137ResultSearchResult.class);
        AnalysisResultModel meal = new AnalysisResultModel("2026-12-14");
        meal.addDish(new SearchResultModel(0, rice));
        // The lottery result screen is started from a plain intent, so its extras are put by key,
        // with the shared data marked as won.
        LotterySharedData shared = new LotterySharedData();
        shared.setLottoWon(true);
        Intent lotteryResult = new Intent(app.context, LotteryRegularResultActivity.class);
        lotteryResult.putExtra("AppMode", PlanType.STANDARD);
        lotteryResult.putExtra("SharedData", shared);
        lotteryResult.putExtra("Caller", LotteryKind.STANDARD);

        // Each screen appends its messages here instead of failing at once, so later screens are
        // still checked after an earlier one fails.
        List<String> problems = new ArrayList<>();
        // The third argument is the id of the view that must be shown with a size on that screen.
        open("home", HomeActivity.createIntent(app.context, false), R.id.homeStampView, problems);
        open("organization", OrganizationTopActivity.createIntent(app.context), R.id.orgStepsAndCalorie, problems);
        open("settingMenu", SettingMenuActivity.createIntent(app.context), R.id.withdrawalMenu, problems);
        open("contractorSettingMenu", ContractorSettingMenuActivity.createIntent(app.context), R.id.appDeviceMenu, problems);
        open("help", HelpActivity.createIntent(app.context), R.id.helpTerms, problems);
        open("mealAnalysis", MealPhotoAnalysisResultActivity.createIntent(app.context, meal), R.id.analysisCheckCalorie, problems);
        open("couponList", LotteryCouponListActivity.createIntent(app.context, PlanType.STANDARD), R.id.stampThisWeekInfoStampNum, problems);
        open("couponDetail", CouponDetailActivity.createIntent(app.context, PlanType.STANDARD, 1, 1), R.id.descriptionValueLabel, problems);
        open("lotteryResult", lotteryResult, R.id.lotteryStepCount, problems);
        open("withdrawalDone", WithdrawalDoneActivity.createIntent(app.context), R.id.withdrawDoneButton, problems);
        open("deviceSetting", UserRegisterStepCountSettingActivity.createIntent(app.context, EntryPoint.SETTING_MENU), R.id.lancebandButton, problems);
        open("passUpdate", PassUpdateActivity.createIntent(app.context, PassUpdateActivity.PassUpdateMode.UPDATE_PASSWORD,
                SignedInApp.PASSWORD), R.id.confirmPasswordEditText, problems);
        open("profile", new Intent(app.context, ProfileEditActivity.class), R.id.profileNextButton, problems);
        open("family", new Intent(app.context, UserEditFamilyActivity.class), R.id.lastName, problems);
        open("medicalSupport", new Intent(app.context, MedicalSupportActivity.class), R.id.callForHealthSupport, problems);
        open("oikenSearch", OikenRecipeSearchActivity.createIntent(app.context), R.id.healthy_recipe_search_button, problems);
        open("convenienceSearch", ConvenienceRecipeSearchActivity.createIntent(app.context), R.id.convenience_search, problems);

        // The dialog needs an activity to show in, and any started screen serves as its host.
        Activity host = SignedInApp.start(WithdrawalDoneActivity.createIntent(app.context));
        new ContractorEmailDialog(host, "pc@example.com", null).showDialog(host);
        // The latest dialog Robolectric recorded is the one just shown, and its decor view is
        // awaited until it has a height, that is, until it has been laid out.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SignedInApp.await(() -> dialog.getHeight() > 0);
        // The dialog's update button stands as its content view, so it must be shown with a size
        // as well as carry a word.
        check("contractorMail", dialog, dialog.findViewById(R.id.updateButton), problems);

        // The failure message lists every problem, one per line.
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }

    /** Opens a screen with the intent its caller sends, lets it fill its views and checks them. */
    private static void open(String name, Intent intent, int content, List<String> problems) throws Exception {
        Activity activity = SignedInApp.start(intent);
        View root = activity.getWindow().getDecorView();
        // Waits until a copy of the content view is shown with a size, since a screen that loads
        // its data later fills its views only after start returns.
        SignedInApp.await(() -> shown(root, content) != null);
        // If no copy ever shows with a size, findViewById supplies a hidden or zero-sized one so
        // check can report its measurements, or null so check reports the view missing.
        check(name, root, shown(root, content) != null ? shown(root, content) : activity.findViewById(content), problems);
        // Only screens that hold these entries return them, and on other screens findViewById
        // gives null and the entry is skipped.
        for (int entry : new int[] {R.id.mailUpdateMenu, R.id.orgDrawerMail}) {
            TextView mail = activity.findViewById(entry);
            // The text must match exactly, and any other label is recorded as a problem.
            if (mail != null && !mail.getText().toString().equals("メールアドレス変更")) {
                problems.add(name + ": the mail change entry reads " + mail.getText());
            }
        }
        if (name.equals("organization")) {
            // The remaining steps give way to the goal mark: their value sits in the group the view hides.
            View steps = activity.findViewById(R.id.orgRemainingSteps);
            // Compares parents by identity: the value view must sit directly inside the group, not
            // just somewhere under the steps view.
            if (steps.findViewById(R.id.orgValueView).getParent() != steps.findViewById(R.id.orgValueGroup)) {
                problems.add("organization: the remaining steps stay outside orgValueGroup");
            }
        }
    }

    /** The view with this id that shows with a size (a pager holds the same views for each of its pages). */
    private static View shown(View view, int id) {
        // isShown is false when the view or any ancestor is not visible, and the size test passes
        // over pager pages that exist but are not laid out, so only a copy the user can see
        // matches.
        return SignedInApp.find(view, v -> v.getId() == id && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    }

    /** Notes a content view without size and a shown button without a word (or an image button without art); saves the PNG. */
    private static void check(String name, View root, View content, List<String> problems) throws Exception {
        // The picture is saved before any check, so failing screens also leave one under
        // target/screens.
        SignedInApp.save(root, new File("target/screens/" + name + ".png"));
        if (content == null) {
            problems.add(name + ": its content view is missing");
        } else if (!content.isShown() || content.getWidth() == 0 || content.getHeight() == 0) {
            problems.add(name + ": " + root.getResources().getResourceEntryName(content.getId()) + " is " + content.getWidth() + "x" + content.getHeight());
        }
        List<View> buttons = new ArrayList<>();
        collectButtons(root, buttons);
        for (View button : buttons) {
            // A Button is a TextView, so its text counts once whitespace is trimmed; an
            // ImageButton is not, so it passes only with a drawable.
            boolean hasWord = button instanceof TextView && ((TextView) button).getText().toString().trim().length() > 0;
            boolean hasArt = button instanceof ImageButton && ((ImageButton) button).getDrawable() != null;
            if (!hasWord && !hasArt) {
                // collectButtons keeps only buttons with an id, so there is always an id to name
                // here.
                problems.add(name + ": button " + root.getResources().getResourceEntryName(button.getId()) + " carries no word");
            }
        }
    }

    private static void collectButtons(View view, List<View> buttons) {
        // A view that is invisible or gone hides its whole subtree, so nothing under it is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons without an id are left out, as the problem message names a button by its id.
        if ((view instanceof Button || view instanceof ImageButton) && view.getId() != View.NO_ID) {
            buttons.add(view);
        }
        // Descends depth first through every child of a group.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
