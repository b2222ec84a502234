/*
 * Fail callback that sends any rejection reason to ItemListPresenter.notifyFailure with the
 * presenter's item list view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class ItemListErrorForwarder implements FailCallback<Throwable> {
    final ItemListPresenter presenter;

    ItemListErrorForwarder(ItemListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {
        presenter.notifyFailure(presenter.itemListView, throwable);
    }
}
