/*
 * Completes the authorization code exchange started by LancebandAuthorizer. A successful reply
 * carrying both tokens is stored in preferences and marks the authorizer's result a success. Every
 * path ends the authorizer through finish or finishWithStatus.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Callback;
import retrofit2.Response;

class OauthTokenCallback implements Callback<OauthAccessTokenResponse> {

    final LancebandAuthorizer authorizer;

    OauthTokenCallback(LancebandAuthorizer authorizer) {
        this.authorizer = authorizer;
    }

    @Override
    public void onResponse(retrofit2.Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
        // The raw HTTP reply line is logged before the status is checked, so failed exchanges are
        // logged too.
        authorizer.logDebug(AuthLog.accessTokenApiEndMessage(new StringBuilder().append(response.raw().toString()).toString()));

        if (response.isSuccessful()) {

            OauthAccessTokenResponse oauthAccessTokenResponse = response.body();

            // A 2xx reply lacking either token counts as failed authorization and returns early,
            // so nothing is saved.
            if (CommonUtils.isEmpty(oauthAccessTokenResponse.access_token)
                    || CommonUtils.isEmpty(oauthAccessTokenResponse.refresh_token)) {
                authorizer.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                return;
            }
            // Tokens are written under preferenceKeys 0 and 1, the keys LancebandStepFetcher reads
            // the access and refresh tokens from.
            CommonUtils.savePrefs(authorizer.activity, authorizer.preferenceKeys.get(0),
                    oauthAccessTokenResponse.access_token, authorizer.preferenceKeys.get(1),
                    oauthAccessTokenResponse.refresh_token);

            authorizer.result.setStatus(Result.Status.SUCCESS);

        } else {
            // Any non-2xx reply, such as a rejected code, is reported as an authorization failure.
            authorizer.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        authorizer.finish();
    }

    @Override
    public void onFailure(retrofit2.Call<OauthAccessTokenResponse> call, Throwable t) {
        authorizer.logDebug(AuthLog.accessTokenApiEndMessage(t.getMessage()));
        // Retrofit calls this when no usable reply was obtained, so the task ends with a network
        // failure status.
        authorizer.finishWithStatus(Result.Status.FAIL_NETWORK);
    }
}
