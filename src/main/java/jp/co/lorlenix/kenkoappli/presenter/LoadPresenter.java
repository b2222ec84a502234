package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import f.a.a.a_2;
import f.a.j;

public final class LoadPresenter extends AccountPresenter {

    static final String TAG = "Sf";

    final ReminderView view21;

    public LoadPresenter(Context context, ReminderView view) {
        super(context, view);
        this.view21 = view;
    }

    /**
     * Starts FetchMailInfoTask. SendMailCallback gets the result and ShareErrorHandler gets any
     * failure, so exactly one of them reports back to the view.
     */
    public void hasBiometricAutoExecution() {
        j task = new a_2().a(new FetchMailInfoTask(this));
        task.b(new SendMailCallback(this));
        task.a(new ShareErrorHandler(this));
    }

}
