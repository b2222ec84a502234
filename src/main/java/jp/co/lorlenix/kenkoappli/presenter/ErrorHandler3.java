/*
 * Failure callback for a Ca031Presenter promise that hands any Throwable, with the presenter's own
 * view, to notifyFailure for the common error display.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * 失敗ハンドラー
 */
class ErrorHandler3 implements FailCallback<Throwable> {
    /**
     * Presenter
     */
    final Ca031Presenter presenter;
    /**
     * コンストラクタ
     *
     * @param presenter Presenter
     */
    ErrorHandler3(Ca031Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onFail(Throwable t) {
        presenter.notifyFailure(presenter.view, t);
    }
}
