package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

// ============================================================================
// Callback for the CA003 update response.
// ============================================================================
class HealthyUpdateCallback extends PromotionErrorCallback {
	/**
	 * Holds the presenter that reads the saved profile back and tells its view of the success.
	 */
	final ContractPresenter parent;

	HealthyUpdateCallback(ContractPresenter p, AccountPresenter ap, BaseView v) {
		super(ap, v);
		parent = p;
	}

	@Override
	void handleSuccess(CACommonResponse<CA003Result> r) {
		// Only success is handled here; error handling is inherited from PromotionErrorCallback.
		// The success is told once the saved profile is read back (its new version held).
		parent.reloadSavedProfile();
	}
}
