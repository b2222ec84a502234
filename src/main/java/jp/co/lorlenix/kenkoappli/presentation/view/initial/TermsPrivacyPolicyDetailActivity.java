package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.contract.TermsDetailPresenter;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * "Terms of Use of Application / Privacy Policy" screen
 *
 */
public final class TermsPrivacyPolicyDetailActivity extends BaseActivity implements HealthyWebView.LoadCallback {

    /**
     * Bundle key used by both the intent and the saved state to restore fromHelp.
     */
    private static final String PARAM_FROM_HELP = "FromHelp";

    NavBar navBar;

    HealthyWebView webView;

    View agreeButtonArea;

    // True for new user
    private boolean isNewUser;

    // True when opened from help
    private boolean fromHelp;

    // Presenter
    private TermsDetailPresenter policyPresenter;

    /**
     * Creates the intent to open this screen
     *
     * @param context  context
     * @param fromHelp fromHelp
     * @return Transition intent
     */
    public static Intent createIntent(Context context, boolean fromHelp) {
        Intent intent = new Intent(context, TermsPrivacyPolicyDetailActivity.class);
        intent.putExtra(PARAM_FROM_HELP, fromHelp);
        return intent;
    }

    /**
     * Get Agreement Url
     *
     * @return File path url
     */
    private String getAgreementUrl() {
        // When opened from help, the page follows the stored contract tier: STANDARD shows the
        // standard agreement and any other tier shows premium. Otherwise the presenter's premium
        // status decides.
        if (fromHelp) {
            // Show the right agreement
            if (CoreDelegate.getPlanType() == ContractTier.STANDARD) {
                return "file:///android_asset/agreement_standard.html";
            } else {
                return "file:///android_asset/agreement_premium.html";
            }
        }

        // Select agreement based on user status
        if (policyPresenter.isPremiumOrContractor()) {
            return "file:///android_asset/agreement_premium.html";
        } else {
            return "file:///android_asset/agreement_standard.html";
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onTitleReceived(final String title) {
        dismissProgressDialog();
    }

    @Override
    public void onLoadError() {
        showMaintenanceError();
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * "Terms Agreement" label click handling
     */
    public void onAgreeButtonClicked() {
        // Nothing happens when opened from help; the agree area is hidden in that case as well.
        if (fromHelp) {
            return;
        }

        // Open the next screen
        if (this.isNewUser) {
            // New users
            startActivity(new Intent(this, UserRegisterAddInfoActivity.class));

        } else if (this.policyPresenter.isEnrollee()) {
            // Enrollee needs to be registered
            openRegisterEnrollee(true);

        } else {
            // Other existing users
            startActivity(new Intent(this, UserRegisterMailActivity.class));
        }

        // The push transition applies to all three destinations. This screen is not finished, so
        // back returns here.
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore the help flag
        if (savedInstanceState == null) {
            // On first launch the flag comes from the intent extras, defaulting to false.
            savedInstanceState = this.getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            fromHelp = savedInstanceState.getBoolean(PARAM_FROM_HELP, false);
        }

        // Preparation
        policyPresenter = new TermsDetailPresenter(this);
        isNewUser = policyPresenter.needsAdditionalInfo();

        setContentView(R.layout.initial_activity_terms_description);
        ButterKnife.bind(this);

        // Show the bottom button if needed
        agreeButtonArea.setVisibility(fromHelp ? View.GONE : View.VISIBLE);

        navBar.setOnLeftLabelClickListener(this::finish);

        // Show progress until the page is loaded
        showProgressDialog();
        webView.setCallback(this);

        final String termsPdfUrl = getAgreementUrl();
        webView.loadUrl(termsPdfUrl);

        // New users get no title
        if (isNewUser) {
            // Title priority: new users get no title, then help entries get the fixed help title,
            // then everyone else gets the presenter's title.
            navBar.setTitle(null);
        } else {
            // Set header value depending on usage entry
            if (fromHelp) {
                navBar.setTitle(R.string.terms_detail_title_for_help);
            } else {
                final String title = policyPresenter.getTermsDetailUrl();
                navBar.setTitle(title);
            }
        }

    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps fromHelp across recreation, so the agreement file and button visibility stay the
        // same.
        outState.putBoolean(PARAM_FROM_HELP, fromHelp);
    }
}
