/*
 * Success handler for a CA003 reply. It copies the service type, usage start date and organization
 * flag from the result onto a ProfileEntity built from the submitted profile, then saves it. Error
 * handling comes from PromotionErrorCallback, which receives the account presenter and the view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ProfileResultHandler extends PromotionErrorCallback {
    final SubmitPresenter presenter;
    final UserProfileModel profile;
    final boolean organizationFlag;

    ProfileResultHandler(SubmitPresenter presenter, AccountPresenter accountPresenter, BaseView baseView, UserProfileModel profile, boolean organizationFlag) {
        super(accountPresenter, baseView);
        this.presenter = presenter;
        this.profile = profile;
        this.organizationFlag = organizationFlag;
    }

    @Override
    void handleSuccess(CACommonResponse<CA003Result> response) {
        ProfileEntity entity = new ProfileEntity(profile);
        final CA003Result resultData = response.getResult();
        final String serviceTypeCode = resultData.getServiceType();
        // The date string is converted by DateUtils.parseDate before it is stored.
        final Date applicationUsageStartDate = DateUtils.parseDate(resultData.getApplicationUsageStartDate());
        final boolean organizationService = resultData.isOrganizationServiceUseFlag();
        entity.setServiceType(serviceTypeCode);
        entity.setApplicationUsageStartDate(applicationUsageStartDate);
        entity.setOrganizationService(organizationService);
        AccountPresenter.saveProfile(entity);

        // The constructor's flag, not the server's organization value, decides whether the loading
        // indicator is hidden or shown after the save.
        if (organizationFlag) {
            presenter.view.hideLoading();
        } else {
            presenter.view.showLoading();
        }
    }
}
