/*
 * Handles a finished BenefitPresenter request whose response carries no result. Success calls
 * onSendCompleted on the presenter's view, and any other response goes to notifyApiFailure. An
 * exception thrown while handling, including one from the view, is caught and reported through
 * notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * VoidResponseをシンプルに処理するコールバック.
 */
class VoidResponseCallback implements DoneCallback<CACommonResponse<Void>> {

    final BenefitPresenter presenter;

    VoidResponseCallback(final BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(final CACommonResponse<Void> response) {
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
