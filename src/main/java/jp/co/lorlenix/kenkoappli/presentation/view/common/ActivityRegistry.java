/*
 * Keeps three fixed lookup tables of screens, filled once in the static initializer and only read
 * afterwards, and answers membership questions about a screen from them. The public instance
 * overloads turn an Activity into its runtime Class and delegate to the package-private Class
 * overloads, with isSupportedActivity also checking a set of class names. A separate pair of
 * methods carries a one-shot force-sync flag on an Intent: markForceStepSync puts it, and
 * consumeForceStepSync reads it and strips it, so the flag is acted on once per Intent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealAdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealPhotoAnalysisResultActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.StepHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.RebornMagicViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeCouponTutorialActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.MenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponUseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryRealtimeResultActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryRegularResultActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryResultWinDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ActivityReportActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.LcRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.LcRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ContractorHelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ContractorSettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.CouponTutorialActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.HelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.MailAddressUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.OssLicenceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.PassUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ProfileEditActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.QAndAActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.TutorialActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditCourseTypeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditEnrolleeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditFamilyActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.WithdrawalQuestionActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.support.MedicalSupportActivity;

public final class ActivityRegistry {
    /**
     * The key is this class's fully qualified name plus a suffix, e.g.
     * ...common.ActivityRegistry.INTENT_FORCE_STEP_SYNC; mark and consume must both use this same
     * constant for the flag to round-trip.
     */
    private static final String FORCE_STEP_SYNC_KEY = ActivityRegistry.class.getName() + ".INTENT_FORCE_STEP_SYNC";
    /**
     * Screens for which the Class overload of isSupportedActivity returns true; lookup uses Class
     * equality, so a subclass of a listed screen is not matched.
     */
    private static final Collection<Class<? extends Activity>> supportedActivities = new HashSet<>();
    /**
     * Screens for which requiresStepSync(Class) returns false; any class not in this set, whether
     * listed elsewhere or not, makes it return true.
     */
    private static final Collection<Class<? extends Activity>> stepSyncExemptActivities = new HashSet<>();
    /**
     * Checked by the instance overload of isSupportedActivity in addition to supportedActivities;
     * matching is by exact string, so getName() of the runtime class must equal one of these
     * entries.
     */
    private static final Set<String> exemptActivityNames = new HashSet<>();

    static {
        // The order of additions has no effect, since every table here is a HashSet and only
        // membership is ever queried.
        supportedActivities.add(SplashActivity.class);

        supportedActivities.add(HomeActivity.class);
        supportedActivities.add(OrganizationTopActivity.class);
        // 過去の歩数: its own sync reports back to it (onStepSyncFinished)
        supportedActivities.add(StepHistoryActivity.class);
        supportedActivities.add(MenuActivity.class);
        supportedActivities.add(HomeCouponTutorialActivity.class);
        supportedActivities.add(NewsActivity.class);
        supportedActivities.add(ActivityReportActivity.class);
        supportedActivities.add(NewsDetailActivity.class);
        supportedActivities.add(BmiHistoryActivity.class);

        supportedActivities.add(LotteryCouponListActivity.class);
        supportedActivities.add(LotteryActivity.class);
        supportedActivities.add(LotteryRegularResultActivity.class);
        supportedActivities.add(LotteryRealtimeResultActivity.class);
        supportedActivities.add(LotteryResultWinDetailActivity.class);
        supportedActivities.add(CouponUseActivity.class);

        // 設定
        supportedActivities.add(SettingMenuActivity.class);
        supportedActivities.add(SettingPassAuthActivity.class);
        supportedActivities.add(ProfileEditActivity.class);
        supportedActivities.add(PassUpdateActivity.class);
        supportedActivities.add(QAndAActivity.class);
        supportedActivities.add(OssLicenceActivity.class);
        supportedActivities.add(WithdrawalQuestionActivity.class);
        supportedActivities.add(CouponTutorialActivity.class);
        supportedActivities.add(HelpActivity.class);
        supportedActivities.add(ContractorHelpActivity.class);
        supportedActivities.add(TutorialActivity.class);

        // キャンペーン
        supportedActivities.add(CampaignListActivity.class);
        supportedActivities.add(InvitationActivity.class);
        supportedActivities.add(CampaignDetailActivity.class);

        supportedActivities.add(ContractorHomeActivity.class);
        supportedActivities.add(CouponListActivity.class);
        supportedActivities.add(CouponDetailActivity.class);
        supportedActivities.add(ContractorSettingMenuActivity.class);
        supportedActivities.add(MailAddressUpdateActivity.class);
        supportedActivities.add(UserEditEnrolleeActivity.class);
        supportedActivities.add(UserEditCourseTypeActivity.class);
        supportedActivities.add(UserEditFamilyActivity.class);

        supportedActivities.add(ContentsWebViewActivity.class);

        supportedActivities.add(TanitaRecipeDetailActivity.class);
        supportedActivities.add(TanitaRecipeListActivity.class);
        supportedActivities.add(FincRecipeDetailActivity.class);
        supportedActivities.add(FincRecipeListActivity.class);
        supportedActivities.add(LcRecipeDetailActivity.class);
        supportedActivities.add(LcRecipeListActivity.class);

        supportedActivities.add(MealPhotoAnalysisResultActivity.class);
        supportedActivities.add(MealAdviceActivity.class);

        supportedActivities.add(PremiumPassAuthActivity.class);

        supportedActivities.add(AdviceActivity.class);
        supportedActivities.add(RiskCheckActivity.class);
        supportedActivities.add(MedicalSupportActivity.class);

        supportedActivities.add(NotebookActivity.class);
        supportedActivities.add(ColumnListActivity.class);
        supportedActivities.add(ColumnDetailActivity.class);

        supportedActivities.add(RebornMagicViewActivity.class);

        // Already added above; the HashSet keeps a single entry, so this repeated add changes
        // nothing.
        supportedActivities.add(OrganizationTopActivity.class);
        // All seven coupon and lottery screens added below are also in supportedActivities; they
        // are the only classes for which requiresStepSync(Class) returns false.
        stepSyncExemptActivities.add(CouponDetailActivity.class);
        stepSyncExemptActivities.add(CouponListActivity.class);
        stepSyncExemptActivities.add(CouponUseActivity.class);
        stepSyncExemptActivities.add(LotteryActivity.class);
        stepSyncExemptActivities.add(LotteryRealtimeResultActivity.class);
        stepSyncExemptActivities.add(LotteryRegularResultActivity.class);
        stepSyncExemptActivities.add(LotteryResultWinDetailActivity.class);

        // These names also make the instance overload of isSupportedActivity return true.
        exemptActivityNames.add(ContractorHomeActivity.class.getName());
        // All five of these classes are also in supportedActivities, so removing one from that set
        // alone still leaves the instance overload of isSupportedActivity returning true for it.
        exemptActivityNames.add(ContentsWebViewActivity.class.getName());
        exemptActivityNames.add(PremiumPassAuthActivity.class.getName());
        exemptActivityNames.add(AdviceActivity.class.getName());
        exemptActivityNames.add(RiskCheckActivity.class.getName());
    }

    /**
     * Throwing, not just being private, also stops instantiation through reflection with
     * setAccessible.
     */
    private ActivityRegistry() {
        throw new IllegalAccessError("Utility class");
    }

    /**
     * The screens that take popups (BaseActivity.onResume): those of the Class overload below and
     * the names in exemptActivityNames (the premium home among them).
     */
    public static boolean isSupportedActivity(Activity activity) {
        // Class membership is tried first and the name set is the fallback; e.g. an AdviceActivity
        // instance matches either way, while a screen in neither table yields false.
        return isSupportedActivity(activity.getClass()) || exemptActivityNames.contains(activity.getClass().getName());
    }

    /**
     * Package-private; only the Class table is consulted here, not exemptActivityNames.
     */
    static boolean isSupportedActivity(Class<? extends Activity> activity) {
        return supportedActivities.contains(activity);
    }

    /**
     * getClass() yields a Class, so this resolves to requiresStepSync(Class): the result is true
     * for every class outside stepSyncExemptActivities and false for the seven coupon and lottery
     * screens, e.g. a HomeActivity gives true and a LotteryActivity gives false.
     */
    public static boolean isExemptActivity(Activity activity) {
        return requiresStepSync(activity.getClass());
    }

    /**
     * getClass() yields a Class, so this resolves to the Class overload of isSupportedActivity:
     * the result is membership in supportedActivities only, without the name set, e.g. a
     * LotteryActivity gives true here.
     */
    public static boolean requiresStepSync(Activity activity) {
        return isSupportedActivity(activity.getClass());
    }

    /**
     * Negated membership, so the default is true: a newly added screen needs step sync unless it
     * is put into stepSyncExemptActivities.
     */
    static boolean requiresStepSync(Class<? extends Activity> activity) {
        return !stepSyncExemptActivities.contains(activity);
    }

    /**
     * Reads the flag and removes it from the Intent, so a second call on the same Intent returns
     * false; e.g. after markForceStepSync the first call returns true and the next one false.
     */
    public static boolean consumeForceStepSync(Intent intent) {
        boolean result = false;

        // Without the extra the result stays false and the Intent is left untouched.
        if (intent.hasExtra(FORCE_STEP_SYNC_KEY)) {
            result = intent.getBooleanExtra(FORCE_STEP_SYNC_KEY, false);
            // Removed even when the stored value is false, so any value under this key is consumed
            // at most once.
            intent.removeExtra(FORCE_STEP_SYNC_KEY);
        }
        return result;
    }

    /**
     * Counterpart of consumeForceStepSync; puts true under the shared key, overwriting any earlier
     * value.
     */
    static void markForceStepSync(Intent intent) {
        intent.putExtra(FORCE_STEP_SYNC_KEY, true);
    }
}
