package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * Sends any error in the chain to the item list view through notifyFailure.
 */
class ItemListErrorForwarder implements f_2<Throwable> {
    final ItemListPresenter presenter;

    ItemListErrorForwarder(ItemListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        presenter.notifyFailure(presenter.view, throwable);
    }
}
