/*
 * Shows the details entered during account registration for a final check, and drives the later
 * registration steps through a UserRegisterConfirmPresenter. onCreate hides rows by user type and
 * campaign mode, calls requestAccountInfo and leaves a progress dialog up. showUserInfo then fills
 * the rows from the UserProfileModel singleton. Tapping next calls startProfileLoad. The
 * InviteSettingView callbacks then lead to updateProgress, confirmRegistration, reloadConfirm or
 * the contractor e-mail dialog. showRetry clears the singleton and either finishes through
 * navigateByUserType or opens the premium guide.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.RegistrationState;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.contract.InviteSettingView;
import jp.co.lorlenix.kenkoappli.contract.UserRegisterConfirmPresenter;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ContractorEmailDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog.CloseListener;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.NewProfileItemView;

public final class UserRegisterConfirmActivity extends BaseActivity implements InviteSettingView {

    NavBar               navBar;
    TextView             emailTextView;
    TextView             passwordTextView;
    NewProfileItemView   mNameView;
    NewProfileItemView   mGenderView;
    NewProfileItemView   mBirthdayView;
    NewProfileItemView   mPrefectureView;
    NewProfileItemView   mSalesCodeView;
    NewProfileItemView   mCampaignCodeView;
    NewProfileItemView   mOrganizationCodeView;
    NewProfileItemView   mInsuranceNumberView;
    View                 mPrmOnlyConfirmations;
    NewProfileItemView   mSecretQuestionView;
    NewProfileItemView   mSecretAnswerView;
    NewProfileItemView   mMailMagazineView;
    TextView             deviceLabelTextView;
    TextView             deviceTextView;

    /**
     * Set by the first tap on next. Only showInviteSettings and showDialog clear it, so on other
     * paths later taps stay ignored.
     */
    private boolean submitting;
    UserRegisterConfirmPresenter presenter;

    /**
     * Read once from the presenter in onCreate. It is passed to updateProgress and checked in
     * showRetry.
     */
    private DocumentType signupMode;

    void onNextClicked() {
        // A repeat tap during a request is dropped.
        if (submitting) { return; }
        submitting = true;
        showProgressDialog();
        presenter.startProfileLoad();
    }

    /**
     * Dismisses the progress dialog and goes straight to registerAccount.
     */
    @Override public void showInviteRetry() { dismissProgressDialog(); registerAccount(); }

    /**
     * The model passed in is not used; bindProfile reads UserProfileModel.getInstance instead.
     */
    @Override public void showUserInfo(final UserProfileModel profile) {
        dismissProgressDialog();
        bindProfile();
    }

    @Override public void showInviteSettings(final ContractorEmailModel model) {
        dismissProgressDialog();
        // Clears the busy flag so the user can tap next again once the dialog is closed.
        submitting = false;
        String personalComputerEmail = model.getPersonalComputerEmailAddress();
        String mobilePhoneEmail = model.getMobilePhoneEmailAddress();
        ContractorEmailDialog dialog =
            new ContractorEmailDialog(this, personalComputerEmail, mobilePhoneEmail);
        dialog.setListener(new UserRegisterConfirmDialogListener(this, dialog, model));
        dialog.showDialog(this);
    }

    @SuppressWarnings("ConstantConditions") @Override
    protected void showDialog(final DialogModel model, final CloseListener listener) {
        // Any message dialog shown here also clears the busy flag, so the user can tap next again
        // after an error.
        submitting = false;
        super.showDialog(model, listener);
    }

    @Override public void showRetry() {
        super.showRetry();

        // A valid document type stores MenuItem.QRCODE in PendingMenuHolder before the singleton
        // is cleared.
        if (DocumentType.isValidType(signupMode)) { PendingMenuHolder.setMenuItem(MenuItem.QRCODE); }

        // The singleton is cleared on both routes below, so bindProfile must not run after this.
        UserProfileModel.clearInstance();
        // True goes to the premium guide (where the course is chosen), false to finishing.
        if (!shouldShowPremiumGuide()) {
            finishWithSuccess();
        } else {
            startActivity(PremiumFuncGuideActivity.createIntent(this, OnboardingStep.INITIAL_COMP));
            applyTransition(TransitionType.MODAL_DOWN);
        }
    }

    /**
     * true asks the presenter to reload the confirmation; false goes straight to registerAccount.
     */
    @Override public void setInviteEnabled(final boolean b) {
        dismissProgressDialog(); if (b) { presenter.reloadConfirm(); } else { registerAccount(); }
    }

    @Override public void showInviteSaved() {
        dismissProgressDialog();
        // In campaign mode the confirmRegistration step is skipped and registration progress is
        // reported at once.
        if (NetworkUtil.isCampaignMode()) {
            registerAccount();
        } else {
            presenter.confirmRegistration();
        }
    }

    @Override public void showInviteCancelled() {
        startActivity(InitialHeightAndWeightEditActivity.createIntent(this));
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    public void showInviteRejected() {
        dismissProgressDialog();
        registerAccount();
    }

    /**
     * Uses the push-right transition, the same one the nav bar's left label uses.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @SuppressWarnings("ConstantConditions")
    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new UserRegisterConfirmPresenter(this, this);

        setContentView(R.layout.initial_activity_user_regist_confirm_activity);
        ButterKnife.bind(this);

        // Users who are neither premium nor contractor lose the premium-only block and the device
        // label.
        if (!presenter.isPremiumOrContractor()) {
            mPrmOnlyConfirmations.setVisibility(View.GONE);
            deviceLabelTextView.setVisibility(View.GONE);
        }

        // Together with the check below: campaign mode shows the campaign code row and hides the
        // sales, organization and insurance rows. Any other mode hides only the campaign row.
        if (!NetworkUtil.isCampaignMode()) {
            mCampaignCodeView.setVisibility(View.GONE);
        }


        //ナビバー設定
        navBar.setOnLeftLabelClickListener(() -> {
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        });
        // The title text is whatever getRegisterConfirmUrl returns.
        navBar.setTitle(presenter.getRegisterConfirmUrl());

        if (NetworkUtil.isCampaignMode()) {
            mSalesCodeView.setVisibility(View.GONE);
            mOrganizationCodeView.setVisibility(View.GONE);
            mInsuranceNumberView.setVisibility(View.GONE);
        }

        // Captured once here for later use by showRetry and registerAccount.
        signupMode = presenter.getDocumentType();

        requestAccountInfo();
        // The dialog stays until showUserInfo or another callback dismisses it.
        showProgressDialog();
    }

    private void bindProfile() {
        // This reads the shared singleton, which showRetry clears.
        UserProfileModel profile = UserProfileModel.getInstance();

        String email = profile.getEmail();
        emailTextView.setText(email);

        // The password row always shows a fixed masking string resource.
        passwordTextView.setText(R.string.user_register_confirm_hidden_password);

        String name = profile.getDisplayName();
        mNameView.setValueText(name);

        String gender = profile.getGenderType().getLabel();
        mGenderView.setValueText(gender);

        String birthDate = profile.getBirthDate();
        if (birthDate != null) {
            Date date = DateUtils.parseDate(birthDate);
            // The parsed date is passed through a calendar from DateUtils before it is formatted.
            Calendar calendar = DateUtils.getCalendar(); calendar.setTime(date);
            String birthDateStr = DateUtils.formatDate(calendar.getTime());
            mBirthdayView.setValueText(birthDateStr);
        }

        String prefecture = profile.getPrefectureType().getLabel();
        mPrefectureView.setValueText(prefecture);

        String salesCode = profile.getSalesRepresentativeCode();
        mSalesCodeView.setValueText(salesCode);

        SecretQuestion secretQuestion = profile.getSecretQuestion();
        // With no secret question set, the row keeps its layout text.
        if (secretQuestion != null) {
            int id2 = secretQuestion.getTextResId();
            mSecretQuestionView.setValueText(id2);
        }

        // The answer is masked with the same resource the password row uses.
        mSecretAnswerView.setMaskedText(R.string.user_register_confirm_hidden_password);

        if (profile.isMailMagazineSubscriptionRequestFlag()) {
            mMailMagazineView.setValueText(R.string.user_register_confirm_item_mail_magazine_subscribe);
        } else {
            mMailMagazineView.setValueText(R.string.user_register_confirm_item_mail_magazine_not_subscribe);
        }

        String orgCampaignCode = profile.getOrganizationManageCode();
        mOrganizationCodeView.setValueText(orgCampaignCode);

        String insuranceEmployeeNumber = profile.getInsuranceEmployeeNumber();
        mInsuranceNumberView.setValueText(insuranceEmployeeNumber);

        String campaignCode = profile.getOrganizationCampaignCode();
        // The campaign code is set even outside campaign mode, where onCreate hid this row.
        mCampaignCodeView.setValueText(campaignCode);

        WearableDevice device = profile.getTrackingDevice();
        // Label and name are set only for a non-null device. The label is set even when onCreate
        // hid it.
        if (device != null) {
            if (device == WearableDevice.GOOGLE_FIT) {
                deviceLabelTextView.setText(R.string.user_register_confirm_item_app);
            } else {
                deviceLabelTextView.setText(R.string.user_register_confirm_item_device);
            }
            int id = device.getNameResId();
            deviceTextView.setText(id);
        }
    }

    /**
     * Example: when connected, not in campaign mode, with the flag UNREGISTERED, this returns
     * true. In campaign mode or offline it returns false whatever the flag is.
     */
    private boolean shouldShowPremiumGuide() {
        if (NetworkUtil.isCampaignMode()) { return false; }
        if (!NetworkUtil.isConnected()) { return false; }
        RegistrationState policy = presenter.getContractedSiteAccountFlag();
        return policy == RegistrationState.UNREGISTERED;
    }

    /**
     * Reports INITIAL_COMP with the signup mode. This is reached from showInviteRetry, from
     * setInviteEnabled(false), from showInviteSaved in campaign mode, and from showInviteRejected.
     */
    private void registerAccount() {
        presenter.updateProgress(OnboardingStep.INITIAL_COMP, signupMode);
    }

    /**
     * The QR registration is cleared before the user-type-specific navigation.
     */
    private void finishWithSuccess() { presenter.clearQrRegistration(); navigateByUserType(); }
}
