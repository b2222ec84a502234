/*
 * Loads mail details for a ReminderView. A result goes to SendMailCallback and a failure to
 * ShareErrorHandler.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.Promise;

public final class LoadPresenter extends AccountPresenter {

    static final String TAG = "Sf";

    final ReminderView view;

    public LoadPresenter(Context context, ReminderView view) {
        super(context, view);
        this.view = view;
    }

    public void loadMailInfo() {
        // A new manager and task are made on every call, so repeated calls run independent loads.
        Promise task = new AndroidDeferredManager().when(new FetchMailInfoTask(this));
        task.done(new SendMailCallback(this));
        task.fail(new ShareErrorHandler(this));
    }

}
