/*
 * Reports a failed task's Throwable to the PhotoPresenter's own view through notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class ThrowableHandler implements FailCallback<Throwable> {
    final PhotoPresenter presenter;

    ThrowableHandler(PhotoPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onFail(Throwable e) {
        PhotoPresenter p = presenter;
        p.notifyFailure(p.view, e);
    }
}
