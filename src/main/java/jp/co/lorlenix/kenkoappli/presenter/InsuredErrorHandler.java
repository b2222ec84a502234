/*
 * Fail callback that reports any Throwable from a BenefitPresenter task through notifyFailure on
 * the presenter's view, the same as InsuredErrorConsumer.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * 処理失敗時の処理を行う内部クラスです。
 *
 */
class InsuredErrorHandler implements FailCallback<Throwable> {
    /** Presenter */
    final BenefitPresenter presenter;

    InsuredErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable e) {
        presenter.notifyFailure(presenter.view, e);
    }
}
