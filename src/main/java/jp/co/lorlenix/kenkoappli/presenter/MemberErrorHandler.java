/*
 * Failure callback that passes any rejection to the benefit presenter's shared failure reporting,
 * using that presenter's view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class MemberErrorHandler implements FailCallback<Throwable> {

    final BenefitPresenter presenter;

    MemberErrorHandler(BenefitPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {

        presenter.notifyFailure(presenter.view, throwable);
    }

}
