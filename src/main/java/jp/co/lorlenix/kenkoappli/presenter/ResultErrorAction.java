package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

import jp.co.lorlenix.kenkoappli.model.PointHistoryModel;

class ResultErrorAction implements f_2<Throwable> {
    final ServiceStatusPresenter2 presenter;

    ResultErrorAction(ServiceStatusPresenter2 p) {
        this.presenter = p;
    }

    @Override
    public void a(Throwable e) {
        // The view is first cleared with null, then the error is reported.
        presenter.view.showPointHistory((PointHistoryModel) null);
        presenter.notifyFailure(presenter.view, e);
    }
}
