package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

class BlobErrorHandler implements f_2<Throwable> {

    final BlobPresenter presenter;

    BlobErrorHandler(BlobPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {

        // Forwards every failure to this presenter's view.
        presenter.notifyFailure(presenter.view, throwable);
    }

}
