/*
 * Drives the email change in two steps. sendOneTimeToken runs CA127FetchTask with the password,
 * and changeEmail runs ChangeEmailTask with the password and a one-time token. Both handle results
 * the same way: a successful response calls onTokenSent or onEmailChanged, an unsuccessful one
 * goes to notifyApiFailure, and a task failure or an exception raised while handling the response
 * goes to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Eメール変更.
 */
public final class EmailPresenter extends AccountPresenter {

    private final EmailView emailView;

    public EmailPresenter(Context context, EmailView view) {
        super(context, view);
        this.emailView = view;
    }

    /**
     * The token is passed on unchanged; nothing here checks it against an earlier sendOneTimeToken
     * call.
     */
    public void changeEmail(String password, String oneTimeToken) {
        final Promise task;
        task = new AndroidDeferredManager().when(new ChangeEmailTask(this, password, oneTimeToken));
        task.done((DoneCallback<CACommonResponse<Void>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    emailView.onEmailChanged();
                } else {
                    notifyApiFailure(emailView, response);
                }
            } catch (Throwable e) {
                notifyFailure(emailView, e);
            }
        });
        task.fail((FailCallback<Throwable>) thr -> notifyFailure(emailView, thr));
    }

    public void sendOneTimeToken(String password) {
        final Promise task;
        task = new AndroidDeferredManager().when(new CA127FetchTask(this, password));
        task.done((DoneCallback<CACommonResponse<Void>>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    emailView.onTokenSent();
                } else {
                    notifyApiFailure(emailView, response);
                }
            } catch (Throwable e) {
                notifyFailure(emailView, e);
            }
        });
        task.fail((FailCallback<Throwable>) thr -> notifyFailure(emailView, thr));
    }

}
