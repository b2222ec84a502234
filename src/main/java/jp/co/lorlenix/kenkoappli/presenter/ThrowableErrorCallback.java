/*
 * Fail callback for BenefitPresenter requests; it hands any throwable to notifyFailure with the
 * presenter's view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class ThrowableErrorCallback implements FailCallback<Throwable> {
    final BenefitPresenter presenter;

    ThrowableErrorCallback(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {
        presenter.notifyFailure(presenter.view, throwable);
    }
}
