/*
 * Completes a profile save after a successful CA003 response for a ContractPresenter. It marks the
 * profile registered and drops six stored campaign, organization and sales-introduce keys. It then
 * builds a ProfileEntity from the submitted model, sets the service type, usage start date and
 * organization flag from the response, saves it and shows the dialog.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

// ============================================================================
// Callback for the profile save (CA003) response.
// ============================================================================
class ProfileSaveCallback extends PromotionErrorCallback {
	final ContractPresenter parent;
	// User profile model object
	final UserProfileModel profile;
	// Flag indicating navigation after save
	final boolean navigateAfterSave;

	ProfileSaveCallback(ContractPresenter p, AccountPresenter ap, BaseView v,
			UserProfileModel m, boolean n) {
		super(ap, v);
		parent = p;
		profile = m;
		navigateAfterSave = n;
	}

	// Completion callback after success
	@Override
	void handleSuccess(CACommonResponse<CA003Result> r) {
		parent.markProfileRegistered();

		// These keys are removed only on success, so after a failed save they remain stored.
		parent.prefs.removeAll("HEALTHY_CAMPAIGN_CODE",
				"HEALTHY_CAMPAIGN_CODE_FOR_PROFILE",
				"HEALTHY_ORGANIZATION_ID",
				"HEALTHY_ORGANIZATION_ID_FOR_PROFILE",
				"HEALTHY_SALES_INTRODUCE_CODE",
				"HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE");

		CA003Result res = r.getResult();
		String services = res.getServiceType();
		// The start date arrives as a string and is parsed with DateUtils.parseDate before it goes
		// into the entity.
		Date appl = DateUtils.parseDate(res.getApplicationUsageStartDate());
		boolean org = res.isOrganizationServiceUseFlag();

		// Generate ProfileEntity and save it
		ProfileEntity ent = new ProfileEntity(profile);
		ent.setServiceType(services);
		ent.setApplicationUsageStartDate(appl);
		ent.setOrganizationService(org);
		// Saved before the optional cache clear and the dialog, so the view is told only after the
		// entity is stored.
		AccountPresenter.saveProfile(ent);

		// Navigation happens only when requested, but showDialog runs either way.
		if (navigateAfterSave) {
			parent.clearOrganizationCache();
		}
		parent.view.showDialog();
	}
}
