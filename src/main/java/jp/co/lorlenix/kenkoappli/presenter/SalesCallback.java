/*
 * Turns a CA174 response into a PointHistoryModel for a ServiceStatusPresenter2 view. On any
 * failure the view is first given null, and then the error is reported.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.PointHistoryModel;

// ============================================================================
// Callback for the point history (CA174) response.
// ============================================================================
class SalesCallback implements DoneCallback<CACommonResponse<CA174Result>> {
	final ServiceStatusPresenter2 presenter;

	SalesCallback(ServiceStatusPresenter2 p) {
		presenter = p;
	}

	@Override
	public void onDone(CACommonResponse<CA174Result> response) {
		try {
			if (AccountPresenter.isResponseSuccess(response)) {
				// 取得成功の場合、ポイント履歴画面にデータを通知
				PointHistoryModel model = new PointHistoryModel(response.getResult());
				presenter.view.showStatus(model);
			} else {
				// 取得失敗の場合、nullを通知する
				presenter.view.showStatus((PointHistoryModel) null);
				// null comes before the failure notice, as in ResultErrorAction, so the view's
				// status is emptied whichever way the fetch fails.
				presenter.notifyApiFailure(presenter.view, response);
			}
		} catch (Throwable t) {
			// 取得失敗の場合、nullを通知する
			presenter.view.showStatus((PointHistoryModel) null);
			presenter.notifyFailure(presenter.view, t);
		}
	}
}
