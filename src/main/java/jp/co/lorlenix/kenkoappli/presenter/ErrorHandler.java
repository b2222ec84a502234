package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * エラーコールバック。
 */
class ErrorHandler implements f_2<Throwable> {
    final BenefitPresenter presenter;

    /**
     * コンストラクタ。
     * @param presenter 特典Presenter
     */
    ErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every failure is sent to the benefit presenter's view45 through notifyFailure.
     */
    @Override
    public void a(Throwable e) {
        presenter.notifyFailure(presenter.view45, e);
    }
}
