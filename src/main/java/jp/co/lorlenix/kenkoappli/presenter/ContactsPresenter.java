package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import f.a.a.a_2;
import f.a.j;

import java.util.List;

/**
 * Presenter for the contacts search screen; results go to ItemsView2.
 */
public final class ContactsPresenter extends AccountPresenter {

    static final String TAG = "pg";

    final ItemsView2 itemsView;

    public ContactsPresenter(Context context, ItemsView2 view) {
        super(context, view);
        this.itemsView = view;
    }

    /**
     * Runs the search as a task; the success callback and error consumer both hold this presenter.
     */
    public void loadContacts(final List<CharSequence> contactNames) {
        final j task;
        task = new a_2().a(new ContactsSearchTask(this, contactNames));
        task.b(new SearchResultCallback(this));
        task.a(new ContactsErrorConsumer(this));
    }

}
