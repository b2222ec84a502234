/*
 * Success callback for a BenefitPresenter request with no result body. A successful response calls
 * onSendCompleted on the presenter's view, a non-success one goes to notifyApiFailure, and any
 * Throwable raised on the way goes to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 成功ハンドラー
 */
class SuccessCallback implements DoneCallback<CACommonResponse<Void>> {
    /**
     * Presenter
     */
    final BenefitPresenter presenter;
    /**
     * @param presenter Presenter
     */
    SuccessCallback(BenefitPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onDone(CACommonResponse<Void> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                presenter.view.onSendCompleted();
            } else {
                presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable t) {
            presenter.notifyFailure(presenter.view, t);
        }
    }
}
