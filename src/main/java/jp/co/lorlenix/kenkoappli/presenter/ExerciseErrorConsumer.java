/*
 * Fail callback for an ItemListPresenter task: it passes any Throwable, together with the
 * presenter's itemListView, to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * 一覧取得失敗時の処理を行う内部クラスです。
 *
 */
class ExerciseErrorConsumer implements FailCallback<Throwable> {
    /** Presenter */
    final ItemListPresenter presenter;

    ExerciseErrorConsumer(ItemListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable e) {
        presenter.notifyFailure(presenter.itemListView, e);
    }
}
