/*
 * Failure callback for the load presenter that writes the throwable to the debug log under
 * LoadPresenter's tag and then reports it against the presenter's view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

class ShareErrorHandler implements FailCallback<Throwable> {

    final LoadPresenter presenter;

    ShareErrorHandler(LoadPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {

        // Logs before reporting, so the stack trace is kept even if the report step fails.
        Logger.debug(LoadPresenter.TAG, throwable.toString(), throwable);
        presenter.notifyFailure(presenter.view, throwable);
    }

}
