/*
 * Routes actions from the premium home screen to other screens, dialogs and fragments through a
 * single enum instance, which keeps its state for the whole process. Each navigation call works
 * through host, the ContractorHomeActivity set by attach and cleared by detach, so those calls are
 * only valid while an activity is attached; with host null they throw NullPointerException. Most
 * methods build an Intent with the target screen's factory, start it on host and sometimes apply a
 * slide or modal transition. Others pass a FeatureMenu to host.dispatchRoute or swap fragments
 * through host.replaceFragment. The detail methods read ids from the HomeSummary given by
 * setContent and return silently until one has been set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.HealthDeviceProvider;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.CalorieCheckDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SsoPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.MonthlyFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.AppTopMainFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.CalorieListDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.GotoCampaignDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumCardType;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ContractorActivityReportActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ContractorNewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.LcRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.LcRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ContractorHelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ContractorSettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.support.MedicalSupportActivity;

/**
 * プレミアムホーム画面のナビゲータークラスです。
 */
public enum HomeNavigator {
    /**
     * インスタンス。
     */
    INSTANCE;

    /**
     * Used only as the log tag when openTanitaRecipeDetail finds no content id.
     */
    private static final String TAG = HomeNavigator.class.getName();
    /**
     * Package-private so PassAuthDialogListener can start activities on it directly. It is written
     * only by attach and detach, and it holds a live activity while set.
     */
    ContractorHomeActivity host;

    /**
     * Stays null until setContent is called; openRebornMagic and every detail method return early
     * while it is null.
     */
    private HomeSummary content;

    /**
     * Used by showMonthly and showTopMain to skip a switch when the requested page is already on
     * screen.
     */
    private Fragment currentFragment() {
        return host.getCurrentFragment();
    }

    public void openInvitation() {
        final Intent intent = InvitationActivity.newIntent(host);
        host.startActivity(intent);
    }

    public void openLotteryCoupons() {
        final Intent intent = LotteryCouponListActivity.createIntent(host, PlanType.PREMIUM);
        host.startActivity(intent);
    }

    public void openMedicalNotebook() {
        host.dispatchRoute(FeatureMenu.MEDICAL_NOTEBOOK);
    }

    /**
     * The summary is not read here; the route is simply held back until setContent has supplied
     * one.
     */
    public void openRebornMagic() {
        if (content == null) {
            return;
        }
        host.dispatchRoute(FeatureMenu.REBORN_MAGIC);
    }

    public void openRiskCheckHistory() {
        final Intent intent = RiskCheckHistoryActivity.createIntent(host, MembershipType.PREMIUM);
        host.startActivity(intent);
        host.applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * Does nothing unless host reports that reservations are visible online.
     */
    public void openSsoPassAuth() {
        if (!host.isReservationVisibleOnline()) {
            return;
        }
        final Intent intent = new Intent(host, SsoPassAuthActivity.class);
        host.startActivity(intent);
    }

    /**
     * showAgreementDialog also uses this, as the path for every case except a secondary user whose
     * data is not loaded.
     */
    public void refresh() {
        host.refreshPremiumContent();
        host.openHomeByPlan();
    }

    public void openHelpAbout() {
        final Intent intent = ContractorHelpActivity.createIntent(host, ContractorHelpActivity.CallerType.ABOUT);
        host.startActivity(intent);
        host.applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * ホーム情報を同期します。
     */
    public void reloadHome() {
        host.showSimpleDialog();
        host.isPendingSetup();
    }

    public void openWithdrawal() {
        final Intent intent = SettingPassAuthActivity.createIntent(host, PassAuthType.WITHDRAWAL);
        host.startActivity(intent);
    }

    public void showCalorieCheckDialog() {
        final CalorieCheckDialog dialog = new CalorieCheckDialog();
        host.showFragment(dialog);
    }

    public void showCalorieListDialog() {
        // The dialog is built from the contractor list that host holds at the moment of the call.
        final DialogFragment f = CalorieListDialog.newInstance(host.getContractors());
        host.showFragment(f);
    }

    /**
     * Replaces any earlier host without checking it, so the most recent attach wins.
     */
    void attach(final ContractorHomeActivity activity) {
        host = activity;
    }

    /**
     * Opens as a modal (MODAL_UP) with APP_TOP as the caller, while the list screens use
     * PUSH_LEFT.
     */
    public void openColumnDetail() {
        if (content == null) {
            return;
        }
        final String id = content.getColumnContentId();
        final Intent intent = ColumnDetailActivity.createIntent(host, id, ColumnDetailActivity.Caller.APP_TOP);
        host.startActivity(intent);
        host.applyTransition(TransitionType.MODAL_UP);
    }

    public void openColumnList() {
        final Intent intent = ColumnListActivity.createIntent(host);
        host.startActivity(intent);
        host.applyTransition(TransitionType.PUSH_LEFT);
    }

    public void openEditFamily() {
        final Intent intent = SettingPassAuthActivity.createIntent(host, PassAuthType.EDIT_FAMILY);
        host.startActivity(intent);
    }

    /**
     * Three guards run in order and each returns silently: a secondary user, no summary yet, and
     * no Finc recipe id. For example, a secondary user never reaches the summary check.
     */
    public void openFincRecipeDetail() {
        if (host.isSecondary()) {
            return;
        }

        if (content == null) {
            return;
        }

        if (content.getFincRecipeContentId() == null) {
            return;
        }

        final String id = content.getFincRecipeContentId();
        final Intent intent = FincRecipeDetailActivity.createIntent(host, id, FincRecipeDetailActivity.EntryPoint.APP_TOP);
        host.startActivity(intent);
        host.applyTransition(TransitionType.MODAL_UP);
    }

    public void openFincRecipeList() {
        final Intent intent = FincRecipeListActivity.createIntent(host);
        host.startActivity(intent);
        host.applyTransition(TransitionType.PUSH_LEFT);
    }

    public void openLcRecipeDetail() {
        // Like the other detail methods, this one checks content for null before reading the id.
        if (content == null) {
            return;
        }
        final String id = content.getLcRecipeContentId();
        final Intent intent = LcRecipeDetailActivity.createIntent(host, id, HealthDeviceProvider.LC, LcRecipeDetailActivity.EntryPoint.APP_TOP);
        host.startActivity(intent);
        host.applyTransition(TransitionType.MODAL_UP);
    }

    public void openLcRecipeList() {
        final Intent intent = LcRecipeListActivity.newIntent(host);
        host.startActivity(intent);
        host.applyTransition(TransitionType.PUSH_LEFT);
    }

    public void openMedicalSupport() {
        final Intent intent = new Intent(host, MedicalSupportActivity.class);
        host.startActivity(intent);
    }

    public void openNotebook() {
        // The second argument to newIntent is passed as null.
        final Intent intent = NotebookActivity.newIntent(host, null);
        host.startActivity(intent);
    }

    /**
     * Differs from openOmePrePassAuthForced only in the boolean passed to createIntent: false
     * here, true there.
     */
    public void openOmePrePassAuth() {
        final Intent intent = OmePrePassAuthActivity.createIntent(host, false);
        host.startActivity(intent);
    }

    public void openOmePrePassAuthForced() {
        final Intent intent = OmePrePassAuthActivity.createIntent(host, true);
        host.startActivity(intent);
    }

    /**
     * Hands control to host, which decides whether to show the advice view or reload it.
     */
    public void openEcMenu() {
        host.showOrReloadAdvice();
    }

    /**
     * Example trace: a non-secondary user refreshes; a secondary user with data already loaded
     * also refreshes. Only a secondary user without loaded data refreshes the presenter and then
     * sees GotoCampaignDialog, which is shown with a null tag.
     */
    public void showAgreementDialog() {
        if (!host.isSecondary()) {
            refresh();
            return;
        }

        if (host.isLoaded()) {
            refresh();
            return;
        }

        host.refreshPresenter();
        (new GotoCampaignDialog()).show(host.getFragmentManager(), null);
    }

    /**
     * Follows the same guard order as openFincRecipeDetail, but a missing Tanita id is also logged
     * as an error before the method returns.
     */
    public void openTanitaRecipeDetail() {
        if (host.isSecondary()) {
            return;
        }

        if (content == null) {
            return;
        }

        if (content.getTanitaRecipeContentId() == null) {
            Logger.error(TAG, "Content id for TANITA is null");
            return;
        }

        final String id = content.getTanitaRecipeContentId();
        final Intent intent = TanitaRecipeDetailActivity.newIntent(host, id, TanitaRecipeDetailActivity.CallerType.APP_TOP);
        host.startActivity(intent);
        host.applyTransition(TransitionType.MODAL_UP);
    }

    public void openTanitaRecipeList() {
        final Intent intent = TanitaRecipeListActivity.newIntent(host);
        host.startActivity(intent);
        host.applyTransition(TransitionType.PUSH_LEFT);
    }

    public void setContent(final HomeSummary content) {
        this.content = content;
    }

    /**
     * If MonthlyFragment is already current, nothing happens. Otherwise a new instance replaces
     * the current fragment, with topFragment set to true.
     */
    public void showMonthly() {
        if (currentFragment() instanceof MonthlyFragment) {
            return;
        }

        showFragment(MonthlyFragment.newInstance(), true);
    }

    /**
     * Clears host only when the activity passed in is the one attached. A late detach from an
     * older activity therefore leaves a newer host in place.
     */
    void detach(final ContractorHomeActivity activity) {
        if (activity == host) {
            host = null;
        }
    }

    /**
     * noRead is passed through to the news screen unchanged.
     */
    public void openNews(final boolean noRead) {
        final Intent intent = ContractorNewsActivity.createIntent(host, noRead);
        host.startActivity(intent);
        host.applyTransition(TransitionType.PUSH_LEFT);
    }

    public void openActivityReport() {
        final Intent intent = new Intent(host, ContractorActivityReportActivity.class);
        host.startActivity(intent);
    }

    public void openActivityReportMonthly() {
        host.dispatchRoute(FeatureMenu.ACTIVITY_REPORT_MONTHLY);
    }

    /**
     * Started for result with request code 9981. openSettingMenu and
     * PassAuthDialogListener.onNegative use the same code, so host cannot tell these results apart
     * by code alone.
     */
    public void openAdvice() {
        final Intent intent = AdviceActivity.createIntent(host, MembershipType.PREMIUM);
        host.startActivityForResult(intent, 9981);
    }

    public void openPrmAdvice() {
        host.dispatchRoute(FeatureMenu.PRM_ADVICE);
    }

    public void openCalorieCheck() {
        host.dispatchRoute(FeatureMenu.CALORIE_CHECK);
    }

    /**
     * The listener receives this navigator and the dialog. Its positive button only dismisses the
     * dialog; its negative button opens the profile pass-auth screen.
     */
    public void showConfirmDialog() {
        final CommonDialog dialog =
                new CommonDialog(host, null, R.string.user_register_dialog_confirm_message);
        dialog.setListener(new PassAuthDialogListener(this, dialog));
        dialog.show(host);
    }

    public void openSettingMenu() {
        final Intent intent = ContractorSettingMenuActivity.createIntent(host);
        host.startActivityForResult(intent, 9981);
        host.applyTransition(TransitionType.PUSH_LEFT);
    }

    public void openFaq() {
        final Intent intent = ContractorHelpActivity.createIntent(host, ContractorHelpActivity.CallerType.FAQ);
        host.startActivity(intent);
        host.applyTransition(TransitionType.PUSH_LEFT);
    }

    public void openInsuredInvitation() {
        final Intent intent = SettingPassAuthActivity.createIntent(host, PassAuthType.INSURED_INVITATION);
        host.startActivity(intent);
    }

    /**
     * If AppTopMainFragment is already current, this returns at once. Otherwise it looks for a
     * fragment tagged with MonthlyFragment's simple class name and pops the back stack only when
     * one is found. When none is found, nothing changes.
     */
    public void showTopMain() {
        if (currentFragment() instanceof AppTopMainFragment) {
            return;
        }

        final FragmentManager fm = host.getFragmentManager();
        final Fragment cur = fm.findFragmentByTag(MonthlyFragment.class.getSimpleName());
        if (cur != null) {
            fm.popBackStack();
            // The page that comes back resets the badge and the menu; it asks for the top data as a resume does.
            host.loadTopData();
        }
    }

    /**
     * Package-private. The URL is placed in the Intent extra that RebornMagicViewActivity reads in
     * onCreate.
     */
    void openRebornMagicView(final String contentUrl) {
        final Intent intent = RebornMagicViewActivity.newIntent(host, contentUrl);
        host.startActivity(intent);
    }

    /**
     * PremiumCardType.newInstance builds the dialog for the given recipe source, and host shows
     * it.
     */
    public void showDialog(final PremiumCardType.RecipeSource source) {
        final DialogFragment f = PremiumCardType.newInstance(source);
        host.showFragment(f);
    }

    /**
     * topFragment is forwarded unchanged; showMonthly passes true.
     */
    private void showFragment(final Fragment f, final boolean topFragment) {
        host.replaceFragment(f, topFragment);
    }
}
