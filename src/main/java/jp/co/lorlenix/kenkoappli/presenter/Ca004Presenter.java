/*
 * Sends a reason type and reason text through PostReasonTask. When the server reports success, it
 * logs the account out, clears the enrollee-registration flag and then tells the view. A
 * non-success response goes to notifyApiFailure. An exception from the task, or one thrown while
 * the response is handled, goes to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 理由送信画面向けコントローラ.
 *
 */
public final class Ca004Presenter extends AccountPresenter {

    private final ReasonView view;

    /**
     * コンストラクタ.
     *
     * @param context   呼び出し元Context
     * @param callback  紐付け先View
     */
    public Ca004Presenter(final Context context, final ReasonView callback) {
        super(context, callback);
        this.view = callback;
    }

    /**
     * APIを呼び出し理由を送信します.
     *
     * @param reasonType 理由種別
     * @param reason     理由テキスト
     */
    public void postReason(String reasonType, String reason) {

        final Promise task = //
                new AndroidDeferredManager().when(new PostReasonTask(this, reasonType, reason));

        task.done((DoneCallback<CACommonResponse<Void>>) resp -> {
            try {
                if (isResponseSuccess(resp)) {
                    // The session state is cleared before onReasonSent, so whatever the view does
                    // next runs with the account already logged out.
                    logout();
                    clearEnrolleeRegisterFlag();
                    view.onReasonSent();
                } else {
                    notifyApiFailure(view, resp);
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
