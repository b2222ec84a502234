package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * 処理失敗時の処理を行う内部クラスです。
 *
 */
class PgErrorConsumer implements FailCallback<Throwable> {
    /** Presenter */
    final ContactsPresenter presenter;

    PgErrorConsumer(ContactsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable e) {
        // Reports any failure to the ContactsPresenter's view.
        presenter.notifyFailure(presenter.itemsView, e);
    }
}
