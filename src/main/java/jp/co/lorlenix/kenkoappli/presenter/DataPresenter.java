/*
 * Presenter that checks server status in the background and switches a confirm view to its empty
 * screen or its error screen. fetchServerTime starts FetchStatusTask through an
 * AndroidDeferredManager and waits for the result. Both a non-success status and a rejected task
 * end in showError, so the view reaches exactly one of its two outcome screens.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * プレゼンタ実装です。
 */
public final class DataPresenter extends AccountPresenter {

    /**
     * Typed as ConfirmView so showEmpty and showError can be called. The constructor also passes
     * this same object to the superclass.
     */
    private final ConfirmView view;

    /**
     * レファレンスのコンストラクタです。
     *
     * @param view  ビューインタフェースの実装
     */
    public DataPresenter(Context context, ConfirmView view) {

        super(context, view);
        this.view = view;
    }

    public void fetchServerTime() {

        Promise task = new AndroidDeferredManager().when(new FetchStatusTask(this));
        // Only a successful response leads to the empty screen; an API error status shows the
        // error.
        task.done((DoneCallback<CACommonResponse>) response -> {
            if (isResponseSuccess(response)) {
                view.showEmpty();
            } else {
                view.showError();
            }
        });
        // A rejected task, such as a network exception, also shows the error screen. This path
        // calls view.showError directly and does not go through notifyFailure.
        task.fail((FailCallback<Throwable>) throwable -> {
            view.showError();
        });
    }

}
