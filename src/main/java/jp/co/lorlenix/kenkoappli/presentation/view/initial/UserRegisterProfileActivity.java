/*
 * Registration profile screen built on BaseProfileActivity: once the base class loads the profile,
 * this screen fills the views and, on the QR path, pre-fills the sales code. The Next button sets
 * default body values for users who are not premium or contractors, saves the profile locally and
 * submits it. After a successful submit, a changed organization code shows the terms dialog;
 * otherwise premium or contractor users start login and the rest open step count setting. The
 * profile, the presenter and the input views are fields shared with the base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.model.QrCodeInfo;
import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;

/**
 * ユーザ登録プロフィール入力画面（非加入者）
 */

public final class UserRegisterProfileActivity extends BaseProfileActivity {

    private static final String TAG = UserRegisterPassActivity.class.getSimpleName();

    private static final String EXTRA_ENROLLEE_SKIPPED = "EnrolleeSkipped";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The navigation title is set to whatever getProfileUrl returns.
        String name = presenter.getProfileUrl();
        mNavigationBar.setTitle(name);
        // This screen shows its own progress dialog while the presenter's progress display is
        // switched off.
        showProgressDialog();

        presenter.setProgressVisible(false);

    }

    @Override
    protected void onProfileLoaded() {
        // The parental checkbox visibility is decided here only when offline; while connected this
        // method leaves it unchanged.
        if (!NetworkUtil.isConnected()) {
            if (isMinor(profile.getBirthDate())) {
                mParentalCheckBox.setVisibility(View.VISIBLE);
            } else {
                mParentalCheckBox.setVisibility(View.GONE);
            }
        }
        fillProfileViews();



        if (presenter.hasQrDecrypted()) {
            final QrCodeInfo qrCodeInfo = presenter.getQrCodeInfo();
            if (qrCodeInfo != null) {
                final String staffCode = qrCodeInfo.getStaffCode();
                if (!TextUtils.isEmpty(staffCode)) {
                    mSalesCodeInput.setSalesCode(staffCode);
                }
            }
        }
    }

    private static boolean isMinor(final String birthday) {
        if (birthday == null) {
            return false;
        }
        // A parsed age of 19 returns true and 20 returns false; a null birth date counts as not a
        // minor.
        final int age = DateUtils.getAge(DateUtils.parse(birthday));

        return age < 20;
    }

    @Override
    protected void onSubmitSucceeded() {
        // The guide-shown flag is cleared on every successful submit and set again only when the
        // terms are approved.
        OrganizationGuideActivity.clearGuideShown();

        if (isOrganizationCodeChanged()) {
            showOrganizationTerms();
        } else {
            if (presenter.isPremiumOrContractor()) {
                presenter.startLogin();
            } else {
                goToStepCountSetting();
            }
        }
    }

    private void showOrganizationTerms() {
        final OrganizationTermsDialog dialogFragment = OrganizationTermsDialog.newInstance(OrganizationTermsDialog.OrganizationTermsType.APPROVAL);
        showFragment(dialogFragment);
    }

    public void onTermsApproved() {
        OrganizationGuideActivity.setGuideShown();

        if (presenter.isPremiumOrContractor()) {
            // Same branch as the last step of onSubmitSucceeded, reached once the terms dialog is
            // approved.
            presenter.startLogin();
        } else {
            goToStepCountSetting();
        }
    }

    /**
     * アプリトップ画面へ遷移する
     */
    @Override
    protected void closeProfileScreen() {
        final Intent intent = AppTopActivity.createIntent(this, null);
        startActivity(intent);
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void applyInputsToProfile(final boolean forceUpdate) {
        super.applyInputsToProfile(forceUpdate);
        if (!initialRegistration) {
            final boolean checked = mMailMagazineCheckBox.isChecked();
            profile.setMailMagazineSubscriptionRequestFlag(checked);
        }
    }

    void onNextButton() {

        hideInputErrors();

        if (!presenter.isPremiumOrContractor()) {
            // 身長と体重の平均値設定
            if (mGenderPicker.getVisibility() == View.VISIBLE) {
                if (mGenderPicker.isMaleSelected()) {
                    profile.setHeight(171.0F);
                    profile.setWeight(68.0F);
                    profile.setObjectiveWeight(64.0F);
                    profile.setStartWeight(68.0F);
                } else {
                    profile.setHeight(158.0F);
                    profile.setWeight(55.0F);
                    profile.setObjectiveWeight(55.0F);
                    profile.setStartWeight(55.0F);
                }
            } else {
                if (profile.getGenderType() == Gender.MALE) {
                    profile.setHeight(171.0F);
                    profile.setWeight(68.0F);
                    profile.setObjectiveWeight(64.0F);
                    profile.setStartWeight(68.0F);
                } else {
                    profile.setHeight(158.0F);
                    profile.setWeight(55.0F);
                    profile.setObjectiveWeight(55.0F);
                    profile.setStartWeight(55.0F);
                }
            }
        }

        // The course type is set and the profile is saved locally through AccountPresenter before
        // submitProfile(true) is called, so the local copy already holds the defaults.
        profile.setCourseType(HealthIndicator.HEALTH);
        AccountPresenter.saveProfile(new ProfileEntity(profile));

        submitProfile(true);

    }

    public static Intent createIntent(final Context context, final boolean enrolleeSkipped) {
        final Intent intent = new Intent(context, UserRegisterProfileActivity.class);
        intent.putExtra(EXTRA_ENROLLEE_SKIPPED, enrolleeSkipped);
        return intent;
    }

    /*----------------------------------------
     * Step count registration
     * ---------------------------------------*/
    private void goToStepCountSetting() {
        // INITIAL_REGISTRATION makes the step count screen show its back controls and go to the
        // confirmation screen after linking.
        startActivity(UserRegisterStepCountSettingActivity.createIntent(this, EntryPoint.INITIAL_REGISTRATION));
        applyTransition(TransitionType.PUSH_LEFT);
    }
}
