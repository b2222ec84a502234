package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

class ShareErrorHandler implements f_2<Throwable> {

    final LoadPresenter presenter;

    ShareErrorHandler(LoadPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {

        // Logs at debug level before reporting, so the stack trace stays available even after the
        // view has handled the error.
        Logger.debug(LoadPresenter.TAG, throwable.toString(), throwable);
        presenter.notifyFailure(presenter.view, throwable);
    }

}
