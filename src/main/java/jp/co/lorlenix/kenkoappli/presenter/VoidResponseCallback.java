package jp.co.lorlenix.kenkoappli.presenter;

import f.a.d_2;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * VoidResponseをシンプルに処理するコールバック.
 */
class VoidResponseCallback implements d_2<CACommonResponse<Void>> {

    final BenefitPresenter presenter;

    /**
     * Holds the presenter so its view and failure reporting can be reached when the response
     * arrives.
     */
    VoidResponseCallback(final BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Success only tells the view the send finished, because the response has no result body. Any
     * exception thrown while handling is passed to the failure notifier.
     */
    @Override
    public void a(final CACommonResponse<Void> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                presenter.view.onSendCompleted();
            } else {
                presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable e) {
            presenter.notifyFailure(presenter.view, e);
        }
    }
}
