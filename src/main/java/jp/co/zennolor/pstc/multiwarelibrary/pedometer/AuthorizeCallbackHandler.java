/*
 * Completes AuthorizeTask's asynchronous token request, setting a Result status on the owning task
 * and passing the result to notifyCallback. It keeps the secret key and uuid from the redirect so
 * they can be stored next to the new token.
 */
package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AuthorizeCallbackHandler implements Callback<AuthResponse> {
    final AuthorizeTask owner;
    final String secretKey;
    final String uuid;

    AuthorizeCallbackHandler(AuthorizeTask owner, String secretKey, String uuid) {
        this.owner = owner;
        this.secretKey = secretKey;
        this.uuid = uuid;
    }

    @Override
    public void onFailure(Call<AuthResponse> call, Throwable t) {
        // A failure with no HTTP response ends as FAIL_NETWORK.
        this.owner.logDebug(AuthLog.accessTokenApiEndMessage(t.getMessage()));
        this.owner.result.setStatus(Result.Status.FAIL_NETWORK);
        this.owner.notifyCallback(this.owner.result);
    }

    @Override
    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
        this.owner.logDebug(AuthLog.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));
        if (response.isSuccessful()) {
            AuthResponse body = response.body();

            // A 2xx reply without a token ends through finishWithStatus and returns before the
            // notifyCallback below.
            if (body.data == null || body.data.userSessionToken == null) {
                this.owner.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                return;
            }

            // Stores token, secret key and uuid under preference keys 0, 1 and 2, the order
            // SessionRequest reads them in.
            CommonUtils.savePrefsIfValid(this.owner.activity, this.owner.preferenceKeys,
                    body.data.userSessionToken, secretKey, uuid);
            this.owner.result.setStatus(Result.Status.SUCCESS);

        } else {
            // The HTTP reason phrase is kept in the error log.
            this.owner.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
            this.owner.result.addErrorLog(response.message());
        }
        this.owner.notifyCallback(this.owner.result);
    }
}
