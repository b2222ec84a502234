/*
 * Fail callback that sends a BenefitPresenter task's throwable to notifyFailure with that
 * presenter's view, the same way BenefitErrorHandler does.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

// ErrorHandler
class PresenterErrorHandler implements FailCallback<Throwable> {

    final BenefitPresenter presenter;

    PresenterErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {
        presenter.notifyFailure(presenter.view, throwable);
    }

}
