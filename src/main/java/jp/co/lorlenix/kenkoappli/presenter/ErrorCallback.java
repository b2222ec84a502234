package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * コールバック。
 */
class ErrorCallback implements f_2<Throwable> {
    final PhotoPresenter presenter;

    /**
     * コンストラクタ。
     * @param presenter 写真預りPresenter
     */
    ErrorCallback(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every failure goes to view13 of the photo presenter.
     */
    @Override
    public void a(Throwable e) {
        presenter.notifyFailure(this.presenter.view13, e);
    }
}
