package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * 一覧取得失敗時の処理を行う内部クラスです。
 *
 */
class ExerciseErrorConsumer implements f_2<Throwable> {
    /** Presenter */
    final ItemListPresenter presenter;

    ExerciseErrorConsumer(ItemListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable e) {
        // Reports every list-fetch failure to the ItemListPresenter's view.
        presenter.notifyFailure(presenter.view, e);
    }
}
