/*
 * Supplies the refresh-token call for OauthTokenProvider. It builds the call on an unauthorized
 * client for the stored host and app id.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import android.app.Activity;

import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthTokenProvider;

import retrofit2.Call;

/**
 * リフレッシュトークンを利用してトークンをリフレッシュする
 */
@SuppressWarnings("WeakerAccess")
class TokenRefreshTask extends OauthTokenProvider {

    /**
     * Path parameter identifying the application in the token URL.
     */
    protected String appId;
    protected String host;

    public TokenRefreshTask(Activity activity, String accessTokenKey, String refreshTokenKey,
                            String clientId, String clientSecret, GetStepTask statusCallback, String appId, String host) {

        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, statusCallback);
        this.appId = appId;
        this.host = host;
    }

    @Override
    public Call<OauthAccessTokenResponse> createTokenCall() {
        // The plain client carries no AuthInterceptor, so this call gets no bearer header and no
        // 403 retry.
        return ApiFactory.createApi(host).refreshAccessToken(appId, this.refreshToken);
    }
}
