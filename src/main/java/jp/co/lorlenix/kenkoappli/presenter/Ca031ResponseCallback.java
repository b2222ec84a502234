/*
 * Handles a finished CA031 request for Ca031Presenter. A successful response is wrapped in a
 * ContractorActivityModel and passed to the presenter's view. Any other response goes to
 * notifyApiFailure. An exception raised while handling, including one from the model or the view,
 * is caught and reported through notifyFailure instead of escaping the promise callback.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.model.ContractorActivityModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA031 レスポンスをシンプルに処理するコールバック.
 */
class Ca031ResponseCallback implements DoneCallback<CACommonResponse<CA031Result>> {

    final Ca031Presenter presenter;

    Ca031ResponseCallback(final Ca031Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(final CACommonResponse<CA031Result> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                final ContractorActivityModel model = new ContractorActivityModel(
                        response.getResult());
                presenter.view.onItem(model);
            } else {
                presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable e) {
            presenter.notifyFailure(presenter.view, e);
        }
    }
}
