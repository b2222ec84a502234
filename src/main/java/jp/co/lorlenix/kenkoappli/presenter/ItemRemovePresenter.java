/*
 * Sends a delete request through DeleteRecordTask, then logs out and notifies the ItemRemoveView,
 * passing back the action it was given.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;

import jp.co.lorlenix.kenkoappli.code.AuthAction;

public final class ItemRemovePresenter extends AccountPresenter {

    private final ItemRemoveView view;

    public ItemRemovePresenter(Context context, ItemRemoveView view) {
        super(context, view);
        this.view = view;
    }

    public void deleteItem(final AuthAction action) {
        new AndroidDeferredManager()
                .when(new DeleteRecordTask(this))
                .always((state, response, ex) -> {
                    logout();
                    view.onItemDeleted(action);
                });
    }

}
