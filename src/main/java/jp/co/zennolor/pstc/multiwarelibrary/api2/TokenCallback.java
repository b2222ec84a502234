/*
 * Completes the asynchronous token exchange started by VitalAuthorizer. A transport failure ends
 * with FAIL_NETWORK. A 2xx reply carrying both tokens saves them to preferences and sets SUCCESS,
 * while any non-2xx reply sets FAIL_AUTHORIZATION. The status-setting paths then call finish; the
 * failure paths use finishWithStatus instead.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Response;

class TokenCallback implements retrofit2.Callback<OauthAccessTokenResponse> {
    final VitalAuthorizer authorizer;

    TokenCallback(final VitalAuthorizer authorizer) {
        this.authorizer = authorizer;
    }

    @Override
    public void onFailure(retrofit2.Call<OauthAccessTokenResponse> oauthAccessTokenResponseWBCall, Throwable t) {
        authorizer.logDebug(AuthLog.accessTokenApiEndMessage(t.getMessage()));
        authorizer.finishWithStatus(Result.Status.FAIL_NETWORK);
    }

    @Override
    public void onResponse(retrofit2.Call<OauthAccessTokenResponse> oauthAccessTokenResponseWBCall, Response<OauthAccessTokenResponse> response) {
        authorizer.logDebug(AuthLog.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));
        if (response.isSuccessful()) { // validate response
            OauthAccessTokenResponse meGatewayResponse = response.body();
            // Both tokens must be non-empty; a 2xx reply lacking either ends with
            // FAIL_AUTHORIZATION before anything is saved.
            if (CommonUtils.isEmpty(meGatewayResponse.access_token) || CommonUtils.isEmpty(meGatewayResponse.refresh_token)) {
                authorizer.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                return;
            }
            // Tokens are stored under the keys given by preferenceKeys 0 (access) and 1 (refresh).
            CommonUtils.savePrefs(authorizer.activity, authorizer.preferenceKeys.get(0),
                    meGatewayResponse.access_token, authorizer.preferenceKeys.get(1),
                    meGatewayResponse.refresh_token);
            authorizer.result.setStatus(Result.Status.SUCCESS);
        } else { // anything except 20x
            authorizer.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        authorizer.finish();
    }
}
