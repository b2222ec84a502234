/*
 * Reuses the shared profile form to edit an existing profile, relabelled as a cancel/save screen.
 * onCreate binds the views, sets locked, shows progress and asks the presenter for the profile.
 * onProfileLoaded fills the views and may lock some inputs. Saving starts with
 * submitProfile(true). onSubmitSucceeded then runs a two-step flow driven by isFirstLaunch and
 * OrganizationGuideActivity's guide-shown flag: the first success shows the approval terms or
 * submits again with false, and the next success opens the organization guide or the next home
 * screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.TouchDispatchCondition;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.OrganizationGuideActivity;

public final class ProfileEditActivity extends BaseProfileActivity implements TouchDispatchCondition {
    /**
     * Carries whether the caller came from the premium flow, under the key "FromPremium".
     */
    static Intent createIntent(Context context, boolean fromPremium) {
        Intent intent = new Intent(context, ProfileEditActivity.class);
        intent.putExtra("FromPremium", fromPremium);
        return intent;
    }

    TextView mProfileTitle;

    /**
     * Starts true and is set true again by every Next tap, so the first branch of
     * onSubmitSucceeded runs once per tap.
     */
    private boolean isFirstLaunch = true;

    void onNextButtonClicked() {
        hideInputErrors();
        // Re-arms the first-launch branch so the next onSubmitSucceeded call runs the terms or
        // home flow once more.
        isFirstLaunch = true;
        submitProfile(true);
    }

    /**
     * Trace: Next calls submitProfile(true), and its success clears isFirstLaunch and the guide
     * flag. If the organization code changed, the terms dialog appears and onTermsApproved submits
     * again, so that success reaches navigateAfterTerms. Otherwise submitProfile(false) runs, and
     * with the guide flag clear its success calls goBackOrNext.
     */
    @Override
    protected void onSubmitSucceeded() {
        if (isFirstLaunch) {
            isFirstLaunch = false;
            OrganizationGuideActivity.clearGuideShown();
            if (isOrganizationCodeChanged()) {
                showApprovalTerms();
            } else {
                submitProfile(false);
            }
        } else {
            if (OrganizationGuideActivity.isGuideShown()) {
                navigateAfterTerms();
            } else {
                goBackOrNext();
            }
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * Clears the guide flag and slides the screen down, instead of using finish's push-right
     * animation.
     */
    @Override
    protected void closeProfileScreen() {
        OrganizationGuideActivity.clearGuideShown();
        finishWithTransition(TransitionType.MODAL_DOWN);
    }

    public void onTermsApproved() {
        submitProfile(false);
        // The flag is set after submitting; the next onSubmitSucceeded then sends the user
        // to the organization guide.
        OrganizationGuideActivity.setGuideShown();
    }

    private void goBackOrNext() {
        if (fromPremium) {
            openPremiumHomeScreen();
        } else {
            navigateByUserType();
        }
    }

    /**
     * Offline, this opens the standard guide with a push-left animation; online, it opens the
     * primary guide with a modal-down animation.
     */
    private void navigateAfterTerms() {
        if (CoreDelegate.isOffline()) {
            openOrganizationGuideStandard();
            applyTransition(TransitionType.PUSH_LEFT);
        } else {
            openOrganizationGuidePrimary();
            applyTransition(TransitionType.MODAL_DOWN);
        }
    }

    private void showApprovalTerms() {
        showFragment(OrganizationTermsDialog.newInstance(OrganizationTermsDialog.OrganizationTermsType.APPROVAL));
    }

    /**
     * Calls super.finish directly, skipping this class's finish override and its fixed push-right,
     * so each caller picks the animation.
     */
    private void finishWithTransition(TransitionType transition) {
        super.finish();
        applyTransition(transition);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * Inputs are locked only when all three conditions hold: the tier is PRIMARY or SECONDARY, the
     * device has no connection, and the screen was not opened from premium. For example, SECONDARY
     * offline from settings locks the kana name, gender and birthday, and also the kanji name
     * unless the profile's name-change flag is set. The parental checkbox is hidden in every case.
     */
    @Override
    protected void onProfileLoaded() {
        fillProfileViews();
        ContractTier tier = profile.getServiceType();
        if ((tier == ContractTier.PRIMARY || tier == ContractTier.SECONDARY)
                && !NetworkUtil.isConnected()
                && !fromPremium) {
            if (!profile.isNameChangeEnableFlag()) {
                mKanjiFullName.lockInput();
            }
            mKanaFullName.lockInput();
            mGenderPicker.disable();
            mBirthdayInput.lockInput();
        }
        mParentalCheckBox.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        locked = true;
        mNavigationBar.setTitle(R.string.settings_profile_edit_title);
        mNavigationBar.setLeftLabel(R.string.custom_view_navbar_cancel);
        mNextButton.setText(R.string.custom_view_navbar_save);
        // Cancel finishes through finishWithTransition with push-right, not through the finish
        // override.
        mNavigationBar.setOnLeftLabelClickListener(() -> finishWithTransition(TransitionType.PUSH_RIGHT));

        showProgressDialog();
        presenter.requestProfile(true);

        mProfileTitle.setText(R.string.user_register_edit_title);

        mMailMagazineCheckBox.setVisibility(View.GONE);
    }

    /**
     * Touches are handled only outside initial registration.
     */
    @Override
    public boolean shouldHandleTouch() {
        return !initialRegistration;
    }
}
