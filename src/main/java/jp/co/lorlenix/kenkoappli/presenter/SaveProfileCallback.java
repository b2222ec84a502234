/*
 * Success handler for saving a new profile under IntroduceCodePresenter. It clears temporary
 * registration state, stores the profile locally with service details from the server response,
 * and routes the user. Error handling comes from PromotionErrorCallback, which is built with the
 * account presenter and view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

class SaveProfileCallback extends PromotionErrorCallback {
    final IntroduceCodePresenter presenter;
    final UserProfileModel profile;

    SaveProfileCallback(final IntroduceCodePresenter presenter,
                        final AccountPresenter account,
                        final BaseView view,
                        final UserProfileModel profile) {
        super(account, view);
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    void handleSuccess(final CACommonResponse<CA003Result> response) {
        presenter.clearSessionKeys();
        presenter.clearContractorWebInfo();
        // The birth date comes from the profile model, while the service type, usage start date
        // and organization flag come from the CA003 response.
        final Date birthDate
                = DateUtils.parseDate(profile.getBirthDate());
        // Stores the enum's ordinal, so reordering the EntryPoint constants changes what this
        // saved value means.
        presenter.prefs.putInt("HEALTHY_STEP_COUNT_SETTING_CALLER", Integer.valueOf(EntryPoint.OTHER.ordinal()));
        presenter.prefs.removeAll(IntroduceCodePresenter.INTRODUCE_CODE_KEYS);
        final CA003Result result = response.getResult();
        final String serviceType = result.getServiceType();
        final Date usageStartDate = DateUtils.parseDate(result.getApplicationUsageStartDate());
        final boolean isOrganizationService = result.isOrganizationServiceUseFlag();
        final ProfileEntity entity = new ProfileEntity(profile);
        entity.setBirthDate(birthDate);
        entity.setServiceType(serviceType);
        entity.setApplicationUsageStartDate(usageStartDate);
        entity.setOrganizationService(isOrganizationService);
        AccountPresenter.saveProfile(entity);
        presenter.clearInitialRegistrationProgress();
        // go to the screen that matches the user type
        if (presenter.isEnrolleeUserRegistered()) {
            // Enrollees are marked confirmed and shown loading. Everyone else is marked
            // registered, the cached profile model is cleared and home is shown.
            presenter.markEnrolleeConfirmed();
            presenter.view.showLoading();
        } else {
            presenter.markProfileRegistered();
            UserProfileModel.clearInstance();
            presenter.view.showHome();
        }
    }
}
