package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import f.a.a.a_2;
import f.a.j;

import jp.co.lorlenix.kenkoappli.code.ContactMethod;

/**
 * Presenter for the item list and item details on ItemListView.
 */
public class ItemListPresenter extends AccountPresenter {

    final ItemListView itemListView;

    public ItemListPresenter(Context context, ItemListView view) {
        super(context, view);
        this.itemListView = view;
    }

    /**
     * Despite its name, this only loads the standard list; it removes no preference keys.
     */
    public void clearPreferenceKeys() {
        final j task;
        task = new a_2().a(new FetchStandardListTask(this));
        task.b(new ListConsumer(this));
        task.a(new StandardListErrorCallback(this));
    }

    public void loadItemDetail(int index, ContactMethod type) {
        final j task;
        // The contact type is passed to both the fetch task and the callback, so the detail is
        // shown for the same type.
        task = new a_2().a(new CA041FetchTask(this, index, type));
        task.b(new CA041Callback(this, type));
        task.a(new ItemDetailErrorForwarder(this));
    }

}
