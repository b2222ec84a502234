/*
 * Starts a contact search. loadContacts runs a CA137FetchTask for the given names through a new
 * AndroidDeferredManager, then attaches SearchResultCallback for a result and PgErrorConsumer for
 * a failure. Each call starts a separate request.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.Promise;

import java.util.List;

public final class ContactsPresenter extends AccountPresenter {

    static final String TAG = "pg";

    final ItemsView2 itemsView;

    public ContactsPresenter(Context context, ItemsView2 view) {
        super(context, view);
        // The view is kept here with its ItemsView2 type as well as being passed to the parent
        // constructor.
        this.itemsView = view;
    }

    public void loadContacts(final List<CharSequence> contactNames) {
        final Promise task;
        task = new AndroidDeferredManager().when(new CA137FetchTask(this, contactNames));
        task.done(new SearchResultCallback(this));
        task.fail(new PgErrorConsumer(this));
    }

}
