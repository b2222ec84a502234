package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * コールバック。
 */
class ErrorCallback implements FailCallback<Throwable> {
    final PhotoPresenter presenter;

    /**
     * コンストラクタ。
     * @param presenter 写真預りPresenter
     */
    ErrorCallback(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every failure goes to view of the photo presenter.
     */
    @Override
    public void onFail(Throwable e) {
        presenter.notifyFailure(this.presenter.view, e);
    }
}
