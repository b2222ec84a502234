/*
 * Second step of a token exchange. It takes a CA012 response, checks its status, takes the auth
 * token and uses it as a Bearer credential for a CA002 fetch on the background thread. A failed
 * status or a null token throws CoreServerException carrying API_ERROR and the response, which
 * rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.os.Handler;
import android.os.Looper;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.ApiStatus;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA012Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class AuthTokenTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>> {
    final MainPresenter cipher;
    /**
     * Raw type; its result is cast to CA012Result, so it must hold a CA012 reply or a
     * ClassCastException follows.
     */
    final CACommonResponse response;

    AuthTokenTask(MainPresenter cipher, CACommonResponse response) {
        this.cipher = cipher;
        this.response = response;
    }

    @Override
    protected CACommonResponse<CA002Result> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        if (AccountPresenter.isResponseSuccess(response)) {
            String token = ((CA012Result)response.getResult()).getAuthToken();
            if (token == null) {
                throw new CoreServerException(ApiStatus.API_ERROR.getCode(), response);
            } else {
                // The token is handed to the view on the main thread before the fetch, so it is kept
                // even when the CA002 call fails.
                new Handler(Looper.getMainLooper()).post(() -> cipher.view.showMessage(token));
                // The header value is "Bearer " plus the token, so a token of abc gives "Bearer
                // abc".
                return new Ca002DataSource(cipher.context, cipher.listenerKey)
                        .fetch("Bearer " + token);
            }
        } else {
            throw new CoreServerException(ApiStatus.API_ERROR.getCode(), response);
        }
    }
}
