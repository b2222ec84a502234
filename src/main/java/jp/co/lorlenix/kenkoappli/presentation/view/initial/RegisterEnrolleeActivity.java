package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.contract.EnrolleePresenter;
import jp.co.lorlenix.kenkoappli.contract.EnrolleeView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.EnrolleeCancelDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseEnrolleeActivity;

/**
 * Enrollee registration screen
 *
 */
public final class RegisterEnrolleeActivity extends BaseEnrolleeActivity implements EnrolleeView {

    /**
     * Bundle key shared by the launch intent and the saved state, so both restore paths in
     * onCreate read the same flag.
     */
    private static final String PARAM_ENABLE_BACK = "EnableBack";

    /**
     * Presenter
     */
    private EnrolleePresenter presenter;

    /**
     * True if back navigation is enabled
     */
    private boolean enableBack;

    /**
     * True if the cancel label is shown instead of the skip label
     */
    private boolean cancelable;

    /**
     * Creates the intent to open this screen
     *
     * @param context context
     * @param enableBack enableBack
     * @return transition intent
     */
    public static Intent createIntent(Context context, boolean enableBack) {
        Intent intent = new Intent(context, RegisterEnrolleeActivity.class);
        intent.putExtra(PARAM_ENABLE_BACK, enableBack);
        return intent;
    }

    /**
     * Open user register profile screen
     *
     * @param enableBack Enable back navigation on the profile screen
     */
    private void openUserRegisterProfile(boolean enableBack) {
        // The profile screen replaces this one: finish() removes it from the back stack, and the
        // push transition is applied after both calls.
        startActivity(UserRegisterProfileActivity.createIntent(this, enableBack));
        finish();
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * Show cancel dialog
     */
    private void showCancelDialog() {
        showFragment(new EnrolleeCancelDialog());
    }

    /**
     * Skip enrollee registration and open the profile screen with back enabled
     */
    public void skipEnrolleeRegistration() {
        // Reached when the user chooses to skip. The profile screen opens with back navigation
        // enabled, unlike after a successful registration.
        presenter.refreshEnrollee();
        openUserRegisterProfile(true);
    }

    /**
     * Enrollee registered successfully
     */
    @Override
    public void showEnrolleeRegistered() {
        // The progress dialog shown in onNextClicked is closed before leaving. The profile screen
        // then opens without back navigation.
        dismissProgressDialog();
        openUserRegisterProfile(false);
    }

    /**
     * Apply Enrollee information
     */
    @Override
    protected void applyEnrolleeInfo(final UserProfileModel profile) {

        // Prefill the invitation code
        final String recommendationNumber = this.presenter.getEnrolleeName();
        // A null or empty value leaves the invitation code input as it is.
        if (!TextUtils.isEmpty(recommendationNumber)) {
            mInvitationCodeInput.setValue(recommendationNumber);
        }
    }

    @Override
    protected TransitionType getEnterTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
    protected boolean canGoBack() {
        return enableBack;
    }

    /**
     * "Cancel" label click handling
     */
    void onCancelClicked() {
        // The cancelable flag is read once in onCreate. When it is set, the user leaves straight
        // away; otherwise a dialog is shown instead of navigating.
        if (cancelable) {
            presenter.loadEnrollee();
            navigateByUserType();
        } else {
            showCancelDialog();
        }
    }

    /**
     * Screen setup
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore enable back
        if (savedInstanceState == null) {
            // On first launch there is no saved state, so the flag comes from the intent extras.
            // The default is false when neither source holds it.
            savedInstanceState = this.getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            enableBack = savedInstanceState.getBoolean(PARAM_ENABLE_BACK, false);
        }

        // Setup initialize
        if (enableBack) {
            // Back navigation is on: the nav bar gets type 0 and its left label closes the screen.
            // Otherwise type -1 is used and no listener is set.
            navBar.setType(0);
            navBar.setOnLeftLabelClickListener(this::finish);
        } else {
            navBar.setType(-1);
        }
        // The presenter must exist before the cancelable flag and title are read below;
        // onCancelClicked and onNextClicked also depend on it.
        presenter = new EnrolleePresenter(this, this);
        cancelable = presenter.isEnrollee();

        // Switch text between "Skip" and "Cancel"
        if (cancelable) {
            mCancelLinkTop.setText(R.string.register_enrollee_cancel);
            mCancelLinkBottom.setText(R.string.register_enrollee_cancel);
        } else {
            mCancelLinkTop.setText(R.string.register_enrollee_skip);
            mCancelLinkBottom.setText(R.string.register_enrollee_skip);
        }

        // Set title
        final String title = presenter.getRegisterEnrolleeUrl();
        navBar.setTitle(title);
    }

    /**
     * "Next" button click handling
     */
    void onNextClicked() {
        // The progress dialog stays up until showEnrolleeRegistered dismisses it.
        showProgressDialog();

        // Submit the entered enrollee information
        EnrolleeUserModel enrolleeToSave = buildEnrolleeModel();
        presenter.submitEnrollee(enrolleeToSave);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the back-navigation flag across recreation, so onCreate prefers this value over
        // the intent extras.
        outState.putBoolean(PARAM_ENABLE_BACK, enableBack);
    }
}
