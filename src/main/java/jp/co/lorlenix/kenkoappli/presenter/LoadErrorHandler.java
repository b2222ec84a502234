package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * 失敗ハンドラー
 */
class LoadErrorHandler implements f_2<Throwable> {
    /**
     * Presenter
     */
    final BenefitPresenter presenter;
    /**
     * コンストラクタ
     *
     * @param presenter Presenter
     */
    LoadErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Task failures are sent to the presenter's common failure handling using its view field.
     */
    @Override
    public void a(Throwable t) {
        presenter.notifyFailure(presenter.view, t);
    }
}
