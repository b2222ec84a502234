/*
 * Handles the CA031 response for a BenefitPresenter. A success becomes an ActivityModel shown in a
 * dialog, and anything else is reported to the same presenter's view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;

// ============================================================================
// Callback for the CA031 response.
// ============================================================================
class PaymentInfoCallback implements DoneCallback<CACommonResponse<CA031Result>> {
	final BenefitPresenter presenter;

	PaymentInfoCallback(BenefitPresenter p) {
		presenter = p;
	}

	@Override
	public void onDone(CACommonResponse<CA031Result> response) {
		try {
			// A non-success response and any error while building the model both end in the
			// presenter's failure reporting, and in those cases the dialog is not shown.
			if (AccountPresenter.isResponseSuccess(response)) {
				// 取得成功の場合、画面に通知
				CA031Result result = response.getResult();
				ActivityModel activity = new ActivityModel(result);
				presenter.view.showDialog(activity);
			} else {
				// 取得失敗の場合、エラーを通知
				presenter.notifyApiFailure(presenter.view, response);
			}
		} catch (Throwable t) {
			presenter.notifyFailure(presenter.view, t);
		}
	}
}
