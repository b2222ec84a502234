package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

class ThrowableHandler implements f_2<Throwable> {
    final PhotoPresenter presenter;

    /**
     * Sends task failures to the presenter's failure handling for its view.
     */
    ThrowableHandler(PhotoPresenter p) {
        this.presenter = p;
    }

    @Override
    public void a(Throwable e) {
        PhotoPresenter p = presenter;
        p.notifyFailure(p.view, e);
    }
}
