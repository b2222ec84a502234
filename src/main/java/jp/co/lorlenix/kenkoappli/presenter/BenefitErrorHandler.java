/*
 * Keeps one BenefitPresenter and reports each failure against that presenter's view field, which
 * is read when onFail runs and not when the handler is built.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * Sends benefit task failures to view through notifyFailure.
 */
class BenefitErrorHandler implements FailCallback<Throwable> {

    final BenefitPresenter presenter;

    BenefitErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {
        presenter.notifyFailure(presenter.view, throwable);
    }
}
