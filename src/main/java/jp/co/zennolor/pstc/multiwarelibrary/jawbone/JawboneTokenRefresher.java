/*
 * Supplies the refresh-token request for OauthTokenProvider. createTokenCall builds a plain API
 * without an auth interceptor. It asks for a refresh_token grant using the inherited client id,
 * client secret and current refresh token. JawboneStepFetcher passes itself as the GetStepTask
 * when it builds one for its session API.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import android.app.Activity;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthTokenProvider;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;

import retrofit2.Call;

class JawboneTokenRefresher extends OauthTokenProvider {
    public JawboneTokenRefresher(Activity activity, String accessTokenKey, String refreshTokenKey, String clientId, String clientSecret, GetStepTask getStepTask) {
        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, getStepTask);
    }

    @Override
    public Call<OauthAccessTokenResponse> createTokenCall() {
        JawboneApi api = JawboneServiceFactory.createApi();
        return api.refreshAccessToken(clientId, clientSecret, this.refreshToken);
    }
}
