/*
 * Edits the enrollee's identification details using the shared enrollee form, with the cancel
 * links and invitation input hidden and the next button relabelled. The next button sends the form
 * through PaymentPresenter.applyDetail. The presenter then answers through onUpdate, onDone,
 * showPayment or showRetry, and each of these reloads user info, hands off to phone-number
 * registration, shows an email choice dialog or leaves the screen. Flags filled by presenter
 * callbacks choose among those exits, and migrationType, read once in onCreate, decides whether
 * leaving means going home or just finishing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presenter.support.PaymentPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.PaymentView;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.AuthType;
import jp.co.lorlenix.kenkoappli.code.AccountMigrationType;
import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.RegistrationState;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ContractorEmailDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseEnrolleeActivity;

/**
 * 契約者情報の編集画面
 */
public final class UserEditEnrolleeActivity extends BaseEnrolleeActivity implements PaymentView {

    /**
     * These three flags are filled by the callback set in applyEnrolleeInfo and stay false until
     * it runs.
     */
    private boolean isEnrolleeLinked;
    private boolean isNewcomer;
    private boolean isGuardian;
    /**
     * Set only in onDone's callback; showRetry reads it, so a retry before that callback runs sees
     * false.
     */
    private boolean confirmed;

    PaymentPresenter presenter;
    /**
     * MIGRATION_2 makes finishOrMigrate go home instead of finishing.
     */
    private AccountMigrationType migrationType;

    TextView mTitleView;
    TextView descriptionText;

    /**
     * True only when invitations are enabled, the enrollee is not linked, confirmed is true and
     * the presenter reports UNREGISTERED. For example, isEnrolleeLinked true always gives false.
     */
    private boolean isUnregisteredNotice(final boolean confirmed) {
        if (NetworkUtil.isInvitationDisabled()) return false;
        return !isEnrolleeLinked && confirmed && ((presenter.getContractedSiteAccountFlag() == RegistrationState.UNREGISTERED));
    }

    /**
     * A newcomer who is also a guardian, or a linked enrollee, opens the invitation path, but only
     * when confirmed is true and invitations are enabled.
     */
    private boolean shouldOpenInvitation(final boolean confirmed) {
        if (NetworkUtil.isInvitationDisabled()) return false;
        if (!confirmed) return false;
        if (isNewcomer && isGuardian) return true;
        if (isEnrolleeLinked) return true;

        return false;
    }

    /**
     * Closes the progress dialog on both exits.
     */
    private void finishOrMigrate() {
        dismissProgressDialog();

        if (migrationType ==  AccountMigrationType.MIGRATION_2) {
            navigateToHome();
        }
        else {
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        }
    }

    /**
     * Clears the stored QR registration before moving on to phone-number registration.
     */
    private void proceedWithUnregistered() {
        presenter.clearQrRegistration();
        openPhoneNumberRegistration();
    }

    /**
     * navBar, mTitleView and the other base views are used right after super.onCreate, so they
     * must be set by then.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navBar.setType(0);
        navBar.setOnLeftLabelClickListener(this::finish);
        navBar.setTitle(R.string.user_edit_enrollee_title);
        mTitleView.setText(R.string.user_edit_enrollee_title);

        mCancelLinkTop.setVisibility(View.GONE);
        mCancelLinkBottom.setVisibility(View.GONE);

        mIdNumberInputView.hideNoticeMessage();

        mInvitationCodeInput.setVisibility(View.GONE);

        // ボタン文言の変更
        mNextButton.setText(R.string.user_edit_enrollee_complete_button);

        // Only the no-invitation case changes the description; otherwise the layout text stays.
        if (NetworkUtil.isInvitationDisabled()) {
            descriptionText.setText(R.string.register_enrollee_description_non_invitation);
        }

        // The presenter is created last in onCreate, and migrationType is read from it straight
        // away.
        presenter = new PaymentPresenter(this, this);
        migrationType = presenter.getQrMigrationType();
    }

    @Override
    protected void applyEnrolleeInfo(final UserProfileModel userProfile) {
        final AuthType idNumberType = userProfile.getIdNumberType();
        final String idNumber = userProfile.getIdentificationNo();
        mIdNumberInputView.setIdNumber(idNumberType, idNumber);

        // The arguments are stored by position: the first into isEnrolleeLinked, the second into
        // isNewcomer, the third into isGuardian.
        final PaymentPresenter.PaymentCallback callback = (newcomer, linked, confirmedEnrollee) -> {
            dismissProgressDialog();
            isEnrolleeLinked = newcomer;
            isNewcomer = linked;
            isGuardian = confirmedEnrollee;
        };
        showProgressDialog();
        presenter.setCallback(callback, false);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    void onNextButtonClicked() {
        // Ignores taps while a request is in progress, so one press sends one applyDetail.
        if (isProgressDialogShowing()) return;

        showProgressDialog();

        final EnrolleeUserModel enrollee = buildEnrolleeModel();
        presenter.applyDetail(enrollee);
    }

    /**
     * Passes true instead of the stored confirmed value, so only the link state and the
     * presenter's registration flag decide here.
     */
    @Override
    public void onUpdate() {
        if (isUnregisteredNotice(true)) {
            proceedWithUnregistered();
            return;
        }

        finishOrMigrate();
    }

    @Override
    public void onDone() {
        dismissProgressDialog();

        // Only the first argument is used. It is stored in confirmed so that a later showRetry can
        // read it.
        final PaymentPresenter.PaymentCallback callback = (confirmed, linked, newcomer) -> {
            this.confirmed = confirmed;

            // QR data takes priority over every other exit: it is cleared, progress is updated
            // with the saved document type, and the screen stays open.
            if (presenter.hasQrDecrypted()) {
                final DocumentType policyType = presenter.getDocumentType();
                presenter.clearQrRegistration();
                presenter.updateProgress(null, policyType);
                return;
            }

            if (shouldOpenInvitation(this.confirmed)) {
                presenter.loadUserInfo();
                return;
            }

            if (isUnregisteredNotice(this.confirmed)) {
                proceedWithUnregistered();
                return;
            }

            finishOrMigrate();
        };
        showProgressDialog();
        presenter.setCallback(callback, true);
    }

    /**
     * Follows the same order of exits as onDone's callback, without the QR step, using the last
     * stored confirmed value.
     */
    @Override
    public void showRetry() {
        super.showRetry();

        if (shouldOpenInvitation(confirmed)) {
            presenter.loadUserInfo();
            return;
        }

        if (isUnregisteredNotice(confirmed)) {
            proceedWithUnregistered();
            return;
        }

        finishOrMigrate();
    }

    /**
     * When confirmed is true and no login email is set, the dialog shows and the screen stays.
     * Otherwise it makes the same unregistered-or-finish choice as onUpdate, but with the
     * confirmed value passed in.
     */
    @Override
    public void showPayment(ContractorEmailModel profile, boolean confirmed) {
        dismissProgressDialog();

        // ログイン用メールアドレスが未設定の場合、選択を促すダイアログを表示
        if (confirmed && !profile.isLoginEmailAddressFlag()) {
            showConfirmDialog(profile);
        }
        else {
            if (isUnregisteredNotice(confirmed)) {
                proceedWithUnregistered();
                return;
            }

            finishOrMigrate();
        }
    }

    /**
     * Passes both email addresses to the dialog. The listener gets the activity, the dialog and
     * the profile, so the user's choice is handled in that listener.
     */
    private void showConfirmDialog(final ContractorEmailModel profile) {
        final String pcEmail = profile.getPersonalComputerEmailAddress();
        final String mobileEmail = profile.getMobilePhoneEmailAddress();

        final ContractorEmailDialog dialog = new ContractorEmailDialog(this, pcEmail, mobileEmail);
        dialog.setListener(new UserEditEnrolleeDialogCallback(this, dialog, profile));

        dialog.showDialog(this);
    }
}
