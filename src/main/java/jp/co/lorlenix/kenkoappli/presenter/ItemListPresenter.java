/*
 * Starts two requests, each through a new AndroidDeferredManager. loadItemList runs
 * FetchStandardListTask, and loadItemDetail runs CA041FetchTask with an index and a contact
 * method. The attached callbacks handle results and failures, and the same ContactMethod goes to
 * both the task and CA041Callback, so the callback gets the type the request was made with.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.code.ContactMethod;

public class ItemListPresenter extends AccountPresenter {

    final ItemListView itemListView;

    public ItemListPresenter(Context context, ItemListView view) {
        super(context, view);
        this.itemListView = view;
    }

    public void loadItemList() {
        final Promise task;
        task = new AndroidDeferredManager().when(new FetchStandardListTask(this));
        task.done(new ListConsumer(this));
        task.fail(new ExerciseErrorConsumer(this));
    }

    public void loadItemDetail(int index, ContactMethod type) {
        final Promise task;
        task = new AndroidDeferredManager().when(new CA041FetchTask(this, index, type));
        task.done(new CA041Callback(this, type));
        task.fail(new ItemListErrorForwarder(this));
    }

}
