/*
 * Shows the help menu screen. onCreate binds the layout, links the nav bar's left label to finish,
 * shows the installed version name and hides the organization terms row when either static check
 * requires it. Each tap handler starts one destination, such as FAQ pages in
 * ContentsWebViewActivity, the Q&A page, tutorials, the walkthrough, the licence list or the
 * terms, and applies a left push transition, while finish applies a right push. FAQ taps are also
 * reported to ScreenTracker, and the organization terms row opens a dialog instead of a screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ContentsWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.EntryPoint;

/**
 * ヘルプ画面のActivityです (スタンダード会員・機関会員向け)。
 * よくある質問、各機能の説明、利用規約を開きます。
 */
public final class HelpActivity extends BaseActivity implements NavBar.OnLeftClickListener {

    /**
     * Filled by HelpActivity$$ViewBinder during ButterKnife.bind and nulled by its unbind, so
     * these are valid only between those calls.
     */
    NavBar navBar;
    TextView versionNumberLabel;
    TextView organizationTermsMenu;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_help);
        // Must run right after setContentView, because the lines below read fields that are null
        // until bound.
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(this);
        // Shows an empty label if the package lookup fails; see readVersionName.
        versionNumberLabel.setText(readVersionName());

        // 機関等用利用規約
        if (NetworkUtil.isTermsMenuHidden() || !AccountPresenter.isProfileEnabled()) {
            // The row stays visible only when isTermsMenuHidden() is false and the profile is
            // enabled; either other outcome hides it.
            organizationTermsMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLeftClick() {
        // Leaving through the nav bar also goes through the finish override below, so it gets the
        // same right push.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so closing always pairs with PUSH_RIGHT, while the handlers
        // that open screens use PUSH_LEFT.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /* ===================================================================
     * タップハンドル: よくある質問
     */
    public void onFaqSyncStepClick(final View view) {
        // The FAQ handlers differ only in the help code string they pass to openFaq.
        openFaq("120");
    }

    public void onFaqStepCalorieClick(final View view) {
        openFaq("140");
    }

    public void onFaqAdviceClick(final View view) {
        openFaq("150");
    }

    public void onFaqRiskCheckClick(final View view) {
        openFaq("160");
    }

    public void onFaqChangeAppModeClick(final View view) {
        openFaq("170");
    }

    public void onFaqMyAccountClick(final View view) {
        openFaq("190");
    }

    public void onQuestionAndAnswerClick(final View view) {
        // The address is built through NetworkUtil.buildUrl, and the screen is titled with
        // settings_faq_title.
        startActivity(QAndAActivity.createIntent(
                this,
                NetworkUtil.buildUrl("https://faq.service.example/faq"),
                getString(R.string.settings_faq_title)
        ));
        applyTransition(TransitionType.PUSH_LEFT);
        // Tracked under the same MenuItem.FAQ as the help-list pages that openFaq opens.
        ScreenTracker.track(MenuItem.FAQ);
    }

    /* ===================================================================
     * タップハンドル: このアプリについて
     */
    public void onCallAdviceClick(final View view) {
        // Both tutorial rows open TutorialActivity, and the TutorialCaller value selects which
        // tutorial it shows.
        startActivity(TutorialActivity.createIntent(this, TutorialActivity.TutorialCaller.HEALTH_AGE_SIMULATION_STD));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onCallRiskCheckClick(final View view) {
        startActivity(TutorialActivity.createIntent(this, TutorialActivity.TutorialCaller.RISK_CHECK));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onCallCouponClick(final View view) {
        // The coupon and licence rows start their activities by class, with no extras.
        startActivity(new Intent(this, CouponTutorialActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onCallIntroductionClick(final View view) {
        startActivity(WalkThroughActivity.newIntent(this, EntryPoint.HELP, true));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onCallOpenSourceClick(final View view) {
        startActivity(new Intent(this, OssLicenceActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onTermsClick() {
        startActivity(TermsPrivacyPolicyDetailActivity.createIntent(this, true));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onOrganizationTermsClick() {
        // Unlike the other rows, this shows OrganizationTermsDialog in READING type through
        // showFragment, with no new activity and no transition.
        showFragment(OrganizationTermsDialog.newInstance(OrganizationTermsDialog.OrganizationTermsType.READING));
    }

    /**
     * 呼出インテントを取得します
     *
     * @param context 呼出しコンテキスト
     * @return 呼出インテント
     */
    public static Intent createIntent(final Context context) {
        // Returns an intent with no extras; the caller starts it.
        return new Intent(context, HelpActivity.class);
    }

    /**
     * Opens one page of the help list of the standard plan.
     */
    private void openFaq(final String helpCode) {
        // Every FAQ page uses the fixed "HelpList" key, the standard plan and PUSH_RIGHT, and only
        // helpCode varies. The two nulls are passed through as given.
        startActivity(ContentsWebViewActivity.createIntent(this,
                "HelpList",
                null,
                null,
                helpCode,
                PlanType.STANDARD,
                TransitionType.PUSH_RIGHT
        ));
        // Animates the opening here; the PUSH_RIGHT above only travels inside the intent.
        applyTransition(TransitionType.PUSH_LEFT);
        ScreenTracker.track(MenuItem.FAQ);
    }

    private String readVersionName() {
        try {
            // Only versionName is read from the PackageInfo fetched for this app's own package.
            return getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_META_DATA).versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            // If the lookup throws, an empty string is returned so onCreate still completes.
            return "";
        }
    }
}
