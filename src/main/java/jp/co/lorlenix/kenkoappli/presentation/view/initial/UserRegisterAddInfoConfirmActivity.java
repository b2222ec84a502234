/*
 * Shows registration details held in a static profile for a final check, then submits them through
 * an InviteRegisterPresenter. setProfile must store a profile before the activity is created,
 * because onCreate writes the tracking device into it and bindProfileToViews reads every row from
 * it. onCreate builds the presenter and records whether the user is premium or contractor. It
 * hides the subscriber-only rows for other users, calls resendInvite and fills the views. Tapping
 * finish copies in the version id from the model that showInviteUser delivered, then calls
 * submitInviteUser. The InviteView callbacks then lead on to cancelInvite, sendInvite, the
 * contractor e-mail dialog or height and weight entry.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.contract.InviteRegisterPresenter;
import jp.co.lorlenix.kenkoappli.contract.InviteView;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ContractorEmailDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog.CloseListener;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileItemView;

public final class UserRegisterAddInfoConfirmActivity extends BaseActivity implements InviteView {

    /**
     * Static, so it is shared by every instance and survives activity recreation. onCreate,
     * onSaveInstanceState and bindProfileToViews all dereference it without a null check.
     */
    private static UserProfileModel profile;

    TextView mMailAddressView;
    TextView mPasswordView;

    ProfileItemView mNameView;
    ProfileItemView mGenderView;
    ProfileItemView mBirthdayView;
    ProfileItemView mPrefectureView;
    ProfileItemView mSalesCodeView;
    ProfileItemView mOrganizationCodeView;
    ProfileItemView mInsuranceEmployeeNumberView;
    ProfileItemView mSubscriptionView;
    TextView        mDeviceLabelView;
    TextView        mDeviceNameView;


    /**
     * Set once in onCreate from isPremiumOrContractor. It drives row visibility, the subscription
     * and device label texts, the flag passed to submitInviteUser and the branch in
     * showInviteCancelled.
     */
    private boolean subscribed;

    InviteRegisterPresenter presenter;
    /**
     * Stays null until showInviteUser runs. While it is null, showDialog finishes the activity
     * when a dialog closes, and applyUpdatedProfile leaves the version id alone.
     */
    private UserProfileModel updatedProfile;

    public static void setProfile(final UserProfileModel profile) {
        UserRegisterAddInfoConfirmActivity.profile = profile;
    }

    /**
     * The sent and error callbacks take the same path. Both dismiss the progress dialog, and
     * navigateNext shows it again before calling cancelInvite.
     */
    @Override @SuppressWarnings("ConstantConditions")
    public void showInviteSent() {
        dismissProgressDialog();
        navigateNext();
    }

    @Override @SuppressWarnings("ConstantConditions")
    public void showInviteError() {
        dismissProgressDialog();
        navigateNext();
    }

    /**
     * After the base retry handling, this opens the premium function guide at the INITIAL_COMP
     * step with a downward modal transition.
     */
    @Override @SuppressWarnings("ConstantConditions")
    public void showRetry() {
        super.showRetry();
        openPremiumFuncGuide(OnboardingStep.INITIAL_COMP);
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the saved state is read instead of the launch extras;
        // onSaveInstanceState puts "TrackingDevice" into it.
        final Bundle bundle =
            savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;

        // The bundle is null when the activity was launched without extras and was not recreated;
        // the profile's device is then left unchanged. A bundle without the key sets the device to
        // null, because getSerializable returns null for a missing key.
        if (bundle != null) {
            WearableDevice device = (WearableDevice)bundle.getSerializable("TrackingDevice");
            profile.setTrackingDevice(device);
        }

        // Created before the layout is set, because subscribed must be known before the visibility
        // branch below.
        presenter = new InviteRegisterPresenter(this, this);
        subscribed = presenter.isPremiumOrContractor();

        setContentView(R.layout.initial_activity_addtiaonal_info_confirmation);
        // Fills every view field through the generated binder. All the view access below depends
        // on this call.
        ButterKnife.bind(this);

        // For non-subscribers, the insurance row loses its background and the device label is
        // hidden, but the device name view stays visible.
        if (subscribed) {
            mSubscriptionView.setVisibility(View.VISIBLE);
        } else {
            mSubscriptionView.setVisibility(View.GONE);
            mInsuranceEmployeeNumberView.setBackgroundColor(Color.TRANSPARENT);
            mDeviceLabelView.setVisibility(View.GONE);
        }
        presenter.resendInvite();

        bindProfileToViews();
    }

    @Override protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The device is the only state written to the saved bundle. Every other row relies on the
        // static profile still being set when the activity is recreated.
        outState.putSerializable("TrackingDevice", profile.getTrackingDevice());
    }

    void onNaviBackButtonPressed() {
        finish();
    }

    /**
     * A showing progress dialog acts as the busy flag, so a tap during a request returns without
     * submitting again.
     */
    void onFinishClicked() {
        if (isProgressDialogShowing()) { return; }
        // Runs before submitInviteUser so the request carries the version id from the latest
        // updated model.
        applyUpdatedProfile();
        showProgressDialog();
        presenter.submitInviteUser(profile, subscribed);
    }

    /**
     * Subscribers send the invite with the progress dialog shown again. Other users move on to
     * height and weight entry with a downward transition.
     */
    @Override @SuppressWarnings("ConstantConditions")
    public void showInviteCancelled() {
        dismissProgressDialog();
        if (subscribed) {
            showProgressDialog();
            presenter.sendInvite();
        } else {
            startActivity(InitialHeightAndWeightEditActivity.createIntent(this));
            applyTransition(TransitionType.MODAL_DOWN);
        }
    }

    @Override protected boolean canGoBack() { return true; }

    /**
     * Until an updated profile arrives, the caller's listener is ignored and closing the dialog
     * finishes the activity.
     */
    @Override protected void showDialog(final DialogModel model, final CloseListener listener) {
        if (updatedProfile == null) {
            super.showDialog(model, this::finish);
        } else {
            super.showDialog(model, listener);
        }
    }

    @Override public void showInviteUser(final UserProfileModel model) { updatedProfile = model; }

    /**
     * When the login e-mail flag is set, the dialog is skipped and navigateNext runs. Otherwise
     * the contractor e-mail dialog opens with the PC and mobile addresses.
     */
    @Override @SuppressWarnings("ConstantConditions")
    public void showInviteCode(final ContractorEmailModel viewModel) {
        dismissProgressDialog();
        if (viewModel.isLoginEmailAddressFlag()) {
            navigateNext();
        } else {
            showInviteSettings(viewModel);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void showInviteSettings(final ContractorEmailModel viewModel) {
        String pcMail = viewModel.getPersonalComputerEmailAddress();
        String mobileMail = viewModel.getMobilePhoneEmailAddress();
        ContractorEmailDialog dialog = new ContractorEmailDialog(this, pcMail, mobileMail);
        dialog.setListener(new AddInfoConfirmDialogListener(this, dialog, viewModel));
        dialog.showDialog(this);
    }

    private void bindProfileToViews() {
        String email = profile.getEmail();
        mMailAddressView.setText(email);

        String name = profile.getDisplayName();
        mNameView.setValueText(name);

        String gender = profile.getGenderType().getLabel();
        mGenderView.setValueText(gender);

        // The birthday row is left untouched when parseDate returns null.
        final Date date = DateUtils.parseDate(profile.getBirthDate());
        if (date != null) {
            String birthday = DateUtils.formatDate(date);
            mBirthdayView.setValueText(birthday);
        }

        String prefecture = profile.getPrefectureType().getLabel();
        mPrefectureView.setValueText(prefecture);

        String salesCode = profile.getSalesRepresentativeCode();
        mSalesCodeView.setValueText(salesCode);

        String organizationCode = profile.getOrganizationManageCode();
        mOrganizationCodeView.setValueText(organizationCode);

        String insuranceEmployeeNumber = profile.getInsuranceEmployeeNumber();
        mInsuranceEmployeeNumberView.setValueText(insuranceEmployeeNumber);

        // Subscription text is set only for subscribers, which matches onCreate hiding that row
        // for everyone else.
        if (subscribed) {
            if (profile.isMailMagazineSubscriptionRequestFlag()) {
                mSubscriptionView.setValueText(R.string.user_register_confirm_item_mail_magazine_subscribe);
            } else {
                mSubscriptionView.setValueText(R.string.user_register_confirm_item_mail_magazine_not_subscribe);
            }
        }

        final WearableDevice device = profile.getTrackingDevice();
        if (device != null) {
            // GOOGLE_FIT gets the app label and any other device gets the device label. For
            // non-subscribers the label is not set, because onCreate hid it.
            if (subscribed) {
                if (device == WearableDevice.GOOGLE_FIT) {
                    mDeviceLabelView.setText(R.string.user_register_confirm_item_app);
                } else {
                    mDeviceLabelView.setText(R.string.user_register_confirm_item_device);
                }
            }
            int name1 = device.getNameResId();
            mDeviceNameView.setText(name1);
        }
    }

    /**
     * Only the version id is copied from the updated model; every other field of profile is kept
     * as entered.
     */
    private void applyUpdatedProfile() {
        if (updatedProfile == null) { return; }
        Integer versionId = updatedProfile.getVersionId();
        profile.setVersionId(versionId);
    }

    /**
     * Shows the progress dialog, then asks the presenter to cancel the invite; the dialog stays up
     * until a later callback dismisses it.
     */
    private void navigateNext() {
        showProgressDialog();
        presenter.cancelInvite();
    }

    /**
     * The device travels as a Serializable extra under "TrackingDevice", the key onCreate reads
     * back (and onSaveInstanceState saves).
     */
    public static Intent createIntent(Context context,WearableDevice device) {
        Intent intent = new Intent(context, UserRegisterAddInfoConfirmActivity.class);
        intent.putExtra("TrackingDevice",device);
        return intent;
    }
}
