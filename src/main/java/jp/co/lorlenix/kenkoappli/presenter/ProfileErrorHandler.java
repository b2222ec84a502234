/*
 * Fail callback that reports any task error for a BenefitPresenter through its notifyFailure,
 * using that presenter's own view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class ProfileErrorHandler implements FailCallback<Throwable> {
    final BenefitPresenter presenter;

    ProfileErrorHandler(final BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable e) {
        presenter.notifyFailure(this.presenter.view, e);
    }
}
