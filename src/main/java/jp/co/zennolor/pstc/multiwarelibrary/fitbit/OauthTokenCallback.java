/*
 * Handles the result of the Fitbit authorization-code token request for a FitbitAuthorizer. It
 * saves both tokens under the authorizer's first two preference keys, then finishes the authorizer
 * with a status.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OauthTokenCallback implements Callback<OauthAccessTokenResponse> {

    final FitbitAuthorizer authorizer;

    OauthTokenCallback(FitbitAuthorizer provider) {
        authorizer = provider;
    }

    @Override
    public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
        // The raw response is logged before any status check, so failed exchanges are logged too.
        authorizer.logDebug(AuthLog.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));

        if (response.isSuccessful()) {
            OauthAccessTokenResponse body = response.body();
            // A successful HTTP response still fails authorization if either token is empty.
            if (CommonUtils.isEmpty(body.access_token) || CommonUtils.isEmpty(body.refresh_token)) {
                authorizer.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            } else {
                // Both tokens are saved together, and SUCCESS is set only after they are stored.
                CommonUtils.savePrefs(authorizer.activity,
                        authorizer.preferenceKeys.get(0),
                        body.access_token,
                        authorizer.preferenceKeys.get(1),
                        body.refresh_token
                );
                authorizer.result.setStatus(Result.Status.SUCCESS);
                authorizer.finish();
            }
        } else {
            // Any non-success HTTP code is treated as an authorization failure.
            authorizer.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
            authorizer.finish();
        }
    }

    @Override
    public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
        authorizer.logDebug(AuthLog.accessTokenApiEndMessage(t.getMessage()));
        // A transport failure is reported as FAIL_NETWORK without writing to preferences.
        authorizer.finishWithStatus(Result.Status.FAIL_NETWORK);
    }
}
