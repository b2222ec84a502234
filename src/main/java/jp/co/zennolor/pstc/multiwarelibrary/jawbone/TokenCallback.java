/*
 * Handles the token-exchange reply for JawboneAuthorizer by working directly on its result,
 * activity and preferenceKeys fields. A successful reply carrying both tokens saves them under
 * preference keys 0 and 1 and marks SUCCESS. A successful reply lacking either token ends with
 * FAIL_AUTHORIZATION. An unsuccessful reply adds the HTTP message to the error log, and a network
 * failure gives FAIL_NETWORK.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to the code-for-token exchange and always ends the flow through the owner's
 * notifyCallback or finishWithStatus.
 */
class TokenCallback implements Callback<OauthAccessTokenResponse> {
    final JawboneAuthorizer owner;

    TokenCallback(JawboneAuthorizer owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
        owner.logDebug(AuthLog.accessTokenApiEndMessage(t.getMessage()));
        // Here a network failure sets the status on the shared result and reports through
        // notifyCallback, unlike the step fetcher.
        owner.result.setStatus(Result.Status.FAIL_NETWORK);
        owner.notifyCallback(owner.result);
    }

    @Override
    public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
        // リクエスト成功時の処理
        owner.logDebug(AuthLog.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));
        if (response.isSuccessful()) {
            // レスポンスからデータを取得
            OauthAccessTokenResponse body = response.body();
            // Checked before saving, so a partial token pair is never written. The return skips
            // the notifyCallback below.
            if (CommonUtils.isEmpty(body.access_token) || CommonUtils.isEmpty(body.refresh_token)) {
                owner.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
                return;
            }
            // アクセストークンを保存
            CommonUtils.savePrefs(owner.activity, owner.preferenceKeys.get(0), body.access_token, owner.preferenceKeys.get(1), body.refresh_token);
            owner.result.setStatus(Result.Status.SUCCESS);
        } else {
            owner.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
            owner.result.addErrorLog(response.message());
        }
        owner.notifyCallback(owner.result);
    }
}
