/*
 * Signs the user in through FetchCa010Task. On a response that carries a token, it stores the
 * token with the email, resets the profile-registered state and the cached UserProfileModel, then
 * notifies the view. A failed response goes to notifyApiFailure, a success without a token to the
 * default error, and any exception to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class SignInPresenter extends AccountPresenter {

    private final SignInView signInView;

    public SignInPresenter(Context context, SignInView view) {
        super(context, view);
        this.signInView = view;
    }

    public void signIn(String password, String email) {
        Promise task = new AndroidDeferredManager().when(new FetchCa010Task(this, password, email));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (!isResponseSuccess(response)) {
                    notifyApiFailure(signInView, response);
                    return;
                }
                CA010Result authResult = (CA010Result) response.getResult();
                if (authResult == null || authResult.getAuthToken() == null) {
                    notifyDefaultError(signInView);
                    return;
                }
                // The token and email are saved first, and the cached profile state is reset after
                // that, before the view is told the sign-in succeeded.
                saveAuthorization(authResult.getAuthToken(), email);
                clearProfileRegistered();
                UserProfileModel.clearInstance();
                signInView.onSignInSuccess();
            } catch (Throwable tr) {
                notifyFailure(signInView, tr);
            }
        });
        task.fail((FailCallback<Throwable>) tr -> notifyFailure(signInView, tr));
    }
}
