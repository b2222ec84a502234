/*
 * Failure callback that passes any rejection from a deferred task to the blob presenter's shared
 * failure reporting, using that presenter's own view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class BlobErrorHandler implements FailCallback<Throwable> {

    final BlobPresenter presenter;

    BlobErrorHandler(BlobPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {

        presenter.notifyFailure(presenter.view, throwable);
    }

}
