package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * エラーコールバック。
 */
class ErrorHandler implements FailCallback<Throwable> {
    final BenefitPresenter presenter;

    /**
     * コンストラクタ。
     * @param presenter 特典Presenter
     */
    ErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every failure is sent to the benefit presenter's view through notifyFailure.
     */
    @Override
    public void onFail(Throwable e) {
        presenter.notifyFailure(presenter.view, e);
    }
}
