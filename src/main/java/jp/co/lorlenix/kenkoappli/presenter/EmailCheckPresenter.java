/*
 * Asks the server, through FetchCa166Task run in the background, whether an email address is
 * registered, and passes the answer to an EmailCheckView as a boolean. A success response is read
 * in the done callback. An API-level failure goes to notifyApiFailure, and any exception thrown
 * while reading the result goes to notifyFailure, both inherited from AccountPresenter.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.text.TextUtils;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA166Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class EmailCheckPresenter extends AccountPresenter {

    private final EmailCheckView emailCheckView;

    public EmailCheckPresenter(Context context, EmailCheckView view) {
        super(context, view);
        this.emailCheckView = view;
    }

    public void checkEmail(String email) {
        Promise task = new AndroidDeferredManager().when(new FetchCa166Task(this, email));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA166Result result = (CA166Result) response.getResult();
                    // Only the exact code "1" counts as registered. A null code or any other value
                    // gives false, because TextUtils.equals treats null as unequal to a non-null
                    // string.
                    boolean registered = TextUtils.equals(result.getEmailResultCode(), "1");
                    emailCheckView.onEmailChecked(registered);
                } else {
                    notifyApiFailure(emailCheckView, response);
                }
            } catch (Throwable tr) {
                notifyFailure(emailCheckView, tr);
            }
        });
        // The fail callback gets errors raised by the background task itself, such as I/O errors,
        // which never reach the done callback.
        task.fail((FailCallback<Throwable>) tr -> notifyFailure(emailCheckView, tr));
    }
}
