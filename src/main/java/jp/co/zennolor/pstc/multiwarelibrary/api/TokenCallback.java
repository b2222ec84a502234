/*
 * Retrofit callback for the code-for-token exchange. It records the result status on the owning
 * AuthorizeFlow, saves valid tokens to preferences and then notifies the flow's callback.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * OAuth認可コードからのアクセストークン交換に用いるコールバック
 */
@SuppressWarnings("WeakerAccess")
class TokenCallback implements Callback<OauthAccessTokenResponse> {
    /**
     * Every outcome is written into owner.result, so the callback shares that state with the flow.
     */
    final AuthorizeFlow owner;
    TokenCallback(AuthorizeFlow owner){
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {

        owner.logDebug(AuthLog.accessTokenApiEndMessage(t.getMessage()));
        // Reached for transport errors, such as no connection, rather than for HTTP error codes.
        owner.result.setStatus(Result.Status.FAIL_NETWORK);
        owner.notifyCallback(owner.result);
    }

    @Override
    public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
        owner.logDebug(AuthLog.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));
        // Only 2xx answers reach the token checks. Other codes are recorded as authorization
        // failures below.
        if (response.isSuccessful()) {
            OauthAccessTokenResponse tokens = response.body();
            // Tokens are saved only when all three fields are non-empty; otherwise the flow ends
            // through finishWithStatus and skips the notifyCallback below.
            if (CommonUtils.isEmpty(tokens.access_token) || CommonUtils.isEmpty(tokens.refresh_token) || CommonUtils.isEmpty(tokens.id)) {
                owner.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                return;
            }
            // The three tokens are stored under the flow's preference keys only after the
            // emptiness check above.
            CommonUtils.savePrefsIfValid(
                    owner.activity, owner.preferenceKeys, tokens.access_token, tokens.refresh_token, tokens.id);
            owner.result.setStatus(Result.Status.SUCCESS);

        } else {
            owner.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
            // The HTTP status message is appended to the result's error log.
            owner.result.addErrorLog(response.message());
        }

        // Reached by the success and HTTP-error branches, so each sends exactly one notification.
        owner.notifyCallback(owner.result);
    }
}
