/*
 * Handles the token exchange reply for a MisfitAuthorizer. A successful reply with a non-empty
 * access token stores the token under the authorizer's first preference key and marks SUCCESS. An
 * empty token or an unsuccessful HTTP reply gives FAIL_AUTHORIZATION, and a transport failure
 * gives FAIL_NETWORK.
 */
package jp.co.zennolor.pstc.multiwarelibrary.misfit;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TokenCallback implements Callback<OauthAccessTokenResponse> {
    final MisfitAuthorizer authorizer;

    TokenCallback(MisfitAuthorizer authorizer) {
        this.authorizer = authorizer;
    }

    @Override
    public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
        authorizer.logDebug(AuthLog.accessTokenApiEndMessage(t.getMessage()));
        authorizer.finishWithStatus(Result.Status.FAIL_NETWORK);
    }

    @Override
    public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> rp) {
        // The raw HTTP response is logged before its status is checked, so failed replies are
        // logged too.
        authorizer.logDebug(AuthLog.accessTokenApiEndMessage(String.valueOf(rp.raw().toString())));
        if(rp.isSuccessful()) {

            OauthAccessTokenResponse tokenResponse = rp.body();

            // An empty token ends the flow through finishWithStatus and returns before finish(),
            // so nothing is saved.
            if(CommonUtils.isEmpty(tokenResponse.access_token)) {
                authorizer.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                return;
            }

            CommonUtils.savePref(authorizer.activity, authorizer.preferenceKeys.get(0),
                    tokenResponse.access_token);

            authorizer.result.setStatus(Result.Status.SUCCESS);
        } else {
            authorizer.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        // Reached on success and on HTTP error; in both cases the status was already set on the
        // result.
        authorizer.finish();
    }
}
