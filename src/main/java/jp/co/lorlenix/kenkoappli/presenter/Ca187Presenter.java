/*
 * Fetches a CA187 result through DeviceInfoFetchTask and passes it straight to showCa187Result on
 * success. A non-success response is reported twice: first through the shared notifyApiFailure
 * path, then through the view's own showError with the same response. Exceptions from the task or
 * from the done handler end in notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA187 取得向けコントローラ.
 *
 */
public class Ca187Presenter extends AccountPresenter {

    private final Ca187View view;

    /**
     * コンストラクタ.
     *
     * @param context 呼び出し元Context
     * @param view    紐付けView
     */
    public Ca187Presenter(final Context context, final Ca187View view) {
        super(context, view);
        this.view = view;
    }

    /**
     * APIを呼び出し、結果を通知します.
     */
    public void fetchCa187Result() {

        final Promise task = //
                new AndroidDeferredManager().when(new DeviceInfoFetchTask(this));
        task.done((DoneCallback<CACommonResponse<CA187Result>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    final CA187Result model = response.getResult();
                    view.showCa187Result(model);
                } else {
                    notifyApiFailure(view, response);
                    // Runs after notifyApiFailure, so a view that reacts in both places sees this
                    // call second.
                    view.showError(response);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });

        task.fail((FailCallback<Throwable>) e -> {
            notifyFailure(view, e);
        });
    }
}
