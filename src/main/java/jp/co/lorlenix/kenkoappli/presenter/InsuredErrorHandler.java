package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * 処理失敗時の処理を行う内部クラスです。
 *
 */
class InsuredErrorHandler implements f_2<Throwable> {
    /** Presenter */
    final BenefitPresenter presenter;

    InsuredErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable e) {
        // Like InsuredErrorConsumer, reports any failure to the BenefitPresenter's view.
        presenter.notifyFailure(presenter.view, e);
    }
}
