/*
 * Reports a failed task's Throwable to the BenefitPresenter's own view through notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class ThrowableErrorAction implements FailCallback<Throwable> {
    final BenefitPresenter presenter;

    ThrowableErrorAction(BenefitPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onFail(Throwable e) {
        BenefitPresenter bp = presenter;
        bp.notifyFailure(bp.view, e);
    }
}
