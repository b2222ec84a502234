/*
 * Contractor terms screen. Two buttons open the premium and contractor agreements from bundled
 * assets in a TermsDialog, and the agree button moves the user on to the next registration step.
 * The presenter is created in onCreate before the layout is bound, so it is ready for the title
 * choice there and for every click handler afterwards. The nav bar title is null when the
 * presenter reports that additional info is needed, and otherwise comes from the presenter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.AccountMigrationType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.contract.TermsDetailPresenter;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.TermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * "Terms of Use of Application / Privacy Policy (Contractor)" screen
 *
 */
public final class TermsPrivacyPolicyForContractorsActivity extends BaseActivity {

    /**
     * Log tag, used only by the warning for the migration type that has no next screen.
     */
    private static final String TAG12 = "TermsPrivacyPolicyForContractorsActivity";

    /**
     * Bound by the binder; null before ButterKnife.bind and after unbinding.
     */
    NavBar navBar;

    // Presenter
    private TermsDetailPresenter presenter;

    /**
     * Creates the intent to open this screen
     *
     * @param context context
     * @return Transition intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TermsPrivacyPolicyForContractorsActivity.class);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Also runs for the nav bar's left label, since that label calls this method.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    public void onPremiumTermsButton() {
        showFragment(TermsDialog.newInstance("file:///android_asset/agreement_premium.html"));
    }

    public void onContractorTermsButton() {
        showFragment(TermsDialog.newInstance("file:///android_asset/agreement_contractor.html"));
    }

    /**
     * A migration type from the presenter takes priority; the other checks run only when it is
     * null. With MIGRATION_2, no screen is started and only a warning is logged.
     */
    public void onAgreeButtonClicked() {
        final AccountMigrationType migrationType = presenter.getQrMigrationType();
        if (migrationType != null) {
            // Constants other than the three listed fall to default and start no screen.
            switch (migrationType) {
                case NEW_REGISTRATION:
                // Shares the birthday input branch with NEW_REGISTRATION through fall-through.
                case MIGRATION_1:
                    // Open birthday input screen
                    startActivity(new Intent(this, BirthdayInputActivity.class));
                    break;
                case MIGRATION_2:
                    // Not supported yet
                    Logger.warn(TAG12, "Not implemented yet for " + migrationType);
                    break;
                default:
                    break;
            }
        } else if (presenter.needsAdditionalInfo()) {
            // Checked before isEnrollee, so a user who matches both goes to the additional-info
            // screen.
            startActivity(new Intent(this, UserRegisterAddInfoActivity.class));
        } else if (presenter.isEnrollee()) {
            openRegisterEnrollee(true);
        } else {
            startActivity(new Intent(this, UserRegisterMailActivity.class));
        }
        // Runs after every branch. This screen is not finished, so it stays on the back stack
        // under the next screen.
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the layout so the needsAdditionalInfo check below can use it.
        presenter = new TermsDetailPresenter(this);

        setContentView(R.layout.initial_activity_terms_for_contractors);
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(this::finish);

        // The same check that chooses the additional-info screen in onAgreeButtonClicked decides
        // whether a title is shown.
        if (presenter.needsAdditionalInfo()) {
            navBar.setTitle(null);
        } else {
            final String title = presenter.getTermsDetailUrl();
            navBar.setTitle(title);
        }
    }

}
