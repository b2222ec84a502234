/*
 * Shows the settings help screen in one of two modes, chosen by the CallerType extra that
 * createIntent puts in the launch intent: an about section that carries the app version, or an FAQ
 * section. onCreate binds the views and picks which section is visible. It then hides terms menus
 * according to NetworkUtil and AccountPresenter flags and creates a ReportPresenter with this
 * activity as both context and CheckupView. Each tap handler opens another screen, a dialog or an
 * external app, and the FAQ handlers that open a screen also record a FAQ event. The chat item
 * only starts a presenter load; showMessage, the CheckupView callback, builds a chat URI from its
 * arguments and opens it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presenter.support.CheckupView;
import jp.co.lorlenix.kenkoappli.presenter.support.ReportPresenter;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ContentsWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsContractorDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.EntryPoint;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * 設定メニューヘルプ画面のActivityです。
 */
public final class ContractorHelpActivity
        extends BaseActivity
        implements NavBar.OnLeftClickListener, CheckupView {

    /**
     * The key is prefixed with the class name so it cannot clash with extras from other screens.
     * createIntent writes it and onCreate reads it.
     */
    private static final String CALLER_EXTRA_KEY = ContractorHelpActivity.class.getName() + ".INTENT_CALLER";

    /**
     * 呼出し元
     */
    public enum CallerType {
        /** このアプリについて */
        ABOUT,
        /** よくある質問 */
        FAQ,
    }

    /**
     * Filled by the view binder during ButterKnife.bind and nulled when it unbinds, so these
     * fields can be used only after the bind call in onCreate.
     */
    NavBar navBar;
    TextView versionNumberLabel;
    LinearLayout contractorHelpAboutLayout;
    LinearLayout contractorHelpFaqLayout;
    TextView organizationTermsMenu;
    TextView contractorTerms;

    /**
     * Created as the last step of onCreate, so onFaqChatClick depends on onCreate having finished.
     */
    private ReportPresenter presenter;

    /* ===================================================================
     * オーバーライド
     */
    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks up every view by its id
        // in this layout.
        setContentView(R.layout.settings_activity_contractor_help);
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(this);
        navBar.setTitleTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.setting_menu_help_title_color));

        // 画面表示処理
        ContractorHelpActivity.CallerType caller =
                (ContractorHelpActivity.CallerType) getIntent().getSerializableExtra(CALLER_EXTRA_KEY);
        // Switching on a null enum throws NullPointerException, so a launch without createIntent
        // or with a null caller crashes here. The default branch fires only for a CallerType value
        // that has no case.
        switch (caller) {
            case ABOUT:
                // Only the ABOUT mode fills the version label; in FAQ mode its text is left as the
                // layout defines it.
                versionNumberLabel.setText(readVersionName());
                contractorHelpAboutLayout.setVisibility(View.VISIBLE);
                contractorHelpFaqLayout.setVisibility(View.GONE);
                break;
            case FAQ:
                contractorHelpAboutLayout.setVisibility(View.GONE);
                contractorHelpFaqLayout.setVisibility(View.VISIBLE);
                break;
            default:
                throw new IllegalArgumentException("caller not found.");
        }
        // 機関等用利用規約
        if (NetworkUtil.isTermsMenuHidden()) {
            organizationTermsMenu.setVisibility(View.GONE);
            contractorTerms.setVisibility(View.GONE);
        } else {
            if (!AccountPresenter.isProfileEnabled()) {
                organizationTermsMenu.setVisibility(View.GONE);
            }
        }
        // Passes this twice: once as the context and once as the CheckupView that receives the
        // presenter's results.
        this.presenter = new ReportPresenter(this, this);
    }

    @Override
    public void onLeftClick() {
        // Goes through the overridden finish below, so the nav bar's back button gets the same
        // exit transition as any other close.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so leaving this screen uses PUSH_RIGHT, the reverse of the
        // PUSH_LEFT used when it opens other screens.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /* ===================================================================
     * タップハンドル
     */
    public void onFaqSyncStepClick(final View view) {
        // The FAQ entries shown in ContentsWebViewActivity share the HelpList key and the PREMIUM
        // plan and differ only in the code string. PUSH_RIGHT is handed to the next screen, while
        // PUSH_LEFT is applied here for the forward move.
        startActivity(ContentsWebViewActivity.createIntent(this,
                "HelpList",
                null,
                null,
                "120",
                PlanType.PREMIUM,
                TransitionType.PUSH_RIGHT
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        // Tracking comes after the start call. Only the FAQ handlers that start a screen record an
        // event; the about handlers and the chat item do not.
        trackFaqOpen();
    }

    public void onFaqAppTopClick(final View view) {
        startActivity(ContentsWebViewActivity.createIntent(this,
                "HelpList",
                null,
                null,
                "130",
                PlanType.PREMIUM,
                TransitionType.PUSH_RIGHT
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        trackFaqOpen();
    }

    public void onFaqCreateBaseClick(final View view) {
        // Web FAQ pages open in QAndAActivity with a URL built by NetworkUtil and the shared FAQ
        // title, instead of a content code.
        startActivity(QAndAActivity.createIntent(
                this,
                NetworkUtil.buildUrl("https://faq.service.example/faq"),
                getString(R.string.settings_faq_title)
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        trackFaqOpen();
    }

    public void onFaqMyHealthyAdviceClick(final View view) {
        startActivity(ContentsWebViewActivity.createIntent(this,
                "HelpList",
                null,
                null,
                "150",
                PlanType.PREMIUM,
                TransitionType.PUSH_RIGHT
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        trackFaqOpen();
    }

    public void onFaqSickRiskCheckClick(final View view) {
        startActivity(ContentsWebViewActivity.createIntent(this,
                "HelpList",
                null,
                null,
                "160",
                PlanType.PREMIUM,
                TransitionType.PUSH_RIGHT
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        trackFaqOpen();
    }

    public void onFaqMedicalAlertClick(final View view) {
        startActivity(QAndAActivity.createIntent(
                this,
                NetworkUtil.buildUrl("https://www.okusuripluslink.com/guide/help/kenkoappli/jpokusuri-help.html"),
                getString(R.string.settings_faq_title)
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        trackFaqOpen();
    }

    public void onFaqOtherServiceClick(final View view) {
        startActivity(ContentsWebViewActivity.createIntent(this,
                "HelpList",
                null,
                null,
                "180",
                PlanType.PREMIUM,
                TransitionType.PUSH_RIGHT
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        trackFaqOpen();
    }

    public void onFaqMyAccountClick(final View view) {
        startActivity(ContentsWebViewActivity.createIntent(this,
                "HelpList",
                null,
                null,
                "190",
                PlanType.PREMIUM,
                TransitionType.PUSH_RIGHT
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        trackFaqOpen();
    }

    public void onFaqLotteryClick(final View view) {
        startActivity(ContentsWebViewActivity.createIntent(this,
                "HelpList",
                null,
                null,
                "200",
                PlanType.PREMIUM,
                TransitionType.PUSH_RIGHT
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        trackFaqOpen();
    }

    public void onFaqInsuredInvitationClick(final View view) {
        startActivity(ContentsWebViewActivity.createIntent(this,
                "HelpList",
                null,
                null,
                "210",
                PlanType.PREMIUM,
                TransitionType.PUSH_RIGHT
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        trackFaqOpen();
    }

    public void onFaqChatClick(final View view) {
        // Shows progress and asks the presenter to load. Unlike the other FAQ items, it starts no
        // screen, applies no transition and tracks nothing.
        showProgressDialog();
        presenter.loadItems();
    }

    /**
     * This handler takes no View parameter, and neither do onOrganizationTermsClick and
     * oncCntractorTermsClick, so these three are called without the tapped view.
     */
    public void onAboutTermsClick() {
        startActivity(TermsPrivacyPolicyDetailActivity.createIntent(this, true));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onAboutOpenSourceClick(final View view) {
        startActivity(new Intent(this, OssLicenceActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onAboutMedicineClick(final View view) {
        // Opens a web guide through QAndAActivity in the same way as the medical alert FAQ, but as
        // an about item it records no FAQ event.
        startActivity(QAndAActivity.createIntent(
                this,
                NetworkUtil.buildUrl("https://www.okusuripluslink.com/guide/tutorial/kenkoappli/jpokusuri-tutorial.html"),
                getString(R.string.settings_faq_title)
        ));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onAboutRiskCheckClick(final View view) {
        // The three tutorial items differ only in the TutorialCaller value passed to
        // TutorialActivity.
        startActivity(TutorialActivity.createIntent(this, TutorialActivity.TutorialCaller.RISK_CHECK));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onAboutHealthAgeCheckClick(final View view) {
        startActivity(TutorialActivity.createIntent(this, TutorialActivity.TutorialCaller.HEALTH_AGE_SIMULATION_PRM));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onAboutCalorieCheckClick(final View view) {
        startActivity(TutorialActivity.createIntent(this, TutorialActivity.TutorialCaller.CALORIE));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onAboutLotteryUseCouponClick(final View view) {
        startActivity(new Intent(this, CouponTutorialActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onAboutIntroductionClick(final View view) {
        startActivity(WalkThroughActivity.newIntent(this, EntryPoint.HELP, true));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onOrganizationTermsClick() {
        // Shows a dialog over this screen instead of starting an activity, so no transition is
        // applied.
        showOrganizationTermsDialog();
    }

    public void onInsuranceInquireClick(final View view) {
        // Hands the inquiry URI to any app that can view it. If no such app exists, the
        // ActivityNotFoundException is swallowed and the tap does nothing; no transition is
        // applied in either case.
        try {
            Uri uri = NetworkUtil.getInquiryUri();
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (final ActivityNotFoundException e) {
            // 対応するアプリが無い場合は何もしない
        }
    }

    public void oncCntractorTermsClick() {
        startActivity(TermsContractorDetailActivity.createIntent(this));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /* ===================================================================
     * ユーティリティ
     */
    /**
     * 呼出インテントを取得します
     *
     * @param context  呼出しコンテキスト
     * @param caller 呼出し元
     * @return 呼出インテント
     */
    public static Intent createIntent(final Context context, final ContractorHelpActivity.CallerType caller) {
        // Stores the caller as a Serializable enum under CALLER_EXTRA_KEY. A null caller is
        // accepted here, but it makes onCreate fail.
        Intent intent = new Intent(context, ContractorHelpActivity.class);
        intent.putExtra(CALLER_EXTRA_KEY, caller);
        return intent;
    }

    private String readVersionName() {
        try {
            // Reads versionName from this app's own package. On NameNotFoundException it returns
            // an empty string, so the label shows nothing.
            return getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_META_DATA).versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void trackFaqOpen() {
        // Each FAQ handler that starts a screen calls this after startActivity, recording one
        // MenuItem.FAQ event per tap.
        ScreenTracker.track(MenuItem.FAQ);
    }

    /**
     * 機関等利用規約ダイアログ表示
     */
    private void showOrganizationTermsDialog() {
        // Creates the dialog with the READING type and shows it as a fragment through the base
        // class.
        OrganizationTermsDialog dialog = OrganizationTermsDialog
                .newInstance(OrganizationTermsDialog.OrganizationTermsType.READING);
        showFragment(dialog);
    }

    @Override
    public void showMessage(String title, String message, String textOK) {
        // Hides progress before opening the chat, so the indicator clears even when no app can
        // handle the URI and the exception is swallowed.
        hideAsyncProgress();
        try {
            // NetworkUtil turns the title, message and button text into a chat URI, which then
            // opens in whatever app handles ACTION_VIEW.
            Uri uri = NetworkUtil.buildChatUri(title, message, textOK);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (final ActivityNotFoundException e) {
            // 対応するアプリが無い場合は何もしない
        }
    }

}
