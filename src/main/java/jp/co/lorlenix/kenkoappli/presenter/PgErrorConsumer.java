package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * 処理失敗時の処理を行う内部クラスです。
 *
 */
class PgErrorConsumer implements f_2<Throwable> {
    /** Presenter */
    final ContactsPresenter presenter;

    PgErrorConsumer(ContactsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable e) {
        // Reports any failure to the ContactsPresenter's view.
        presenter.notifyFailure(presenter.view, e);
    }
}
