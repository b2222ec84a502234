/*
 * Fail callback for a BenefitPresenter task: it passes any Throwable, together with the
 * presenter's view, to notifyFailure and does nothing else.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * 処理失敗時の処理を行う内部クラスです。
 *
 */
class InsuredErrorConsumer implements FailCallback<Throwable> {
    /** Presenter */
    final BenefitPresenter presenter;

    InsuredErrorConsumer(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable e) {
        presenter.notifyFailure(presenter.view, e);
    }
}
