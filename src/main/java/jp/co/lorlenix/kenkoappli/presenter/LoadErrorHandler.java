/*
 * Failure callback for a BenefitPresenter promise that passes any Throwable, with the presenter's
 * view, to notifyFailure for the common error display.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * 失敗ハンドラー
 */
class LoadErrorHandler implements FailCallback<Throwable> {
    /**
     * Presenter
     */
    final BenefitPresenter presenter;
    /**
     * コンストラクタ
     *
     * @param presenter Presenter
     */
    LoadErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onFail(Throwable t) {
        presenter.notifyFailure(presenter.view, t);
    }
}
