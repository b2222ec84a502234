/*
 * Finishes profile registration for a ProfileInfoPresenter. A success shows the empty state on
 * that presenter's view, and an error response goes to the presenter's handleErrorResponse.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

// ============================================================================
// Callback for profile registration response.
// ============================================================================
class ProfileRegisterCallback extends PromotionErrorCallback {

	final ProfileInfoPresenter parent;

	ProfileRegisterCallback(ProfileInfoPresenter p, AccountPresenter ap, BaseView v) {
		super(ap, v);
		parent = p;
	}

	@Override
	protected void handleError(CACommonResponse<CA003Result> r) {
		// Replaces the inherited error handling instead of adding to it.
		parent.handleErrorResponse(r);
	}

	@Override
	void handleSuccess(CACommonResponse<CA003Result> r) {
		parent.view.showEmpty();
	}
}
