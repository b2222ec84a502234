/*
 * When a task fails, clears the ServiceStatusPresenter2 view's status by showing null, then
 * reports the failure to that view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

import jp.co.lorlenix.kenkoappli.model.PointHistoryModel;

class ResultErrorAction implements FailCallback<Throwable> {
    final ServiceStatusPresenter2 presenter;

    ResultErrorAction(ServiceStatusPresenter2 p) {
        this.presenter = p;
    }

    @Override
    public void onFail(Throwable e) {
        presenter.view.showStatus((PointHistoryModel) null);
        presenter.notifyFailure(presenter.view, e);
    }
}
