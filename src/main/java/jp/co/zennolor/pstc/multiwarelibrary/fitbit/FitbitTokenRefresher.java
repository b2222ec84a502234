/*
 * Supplies the Fitbit-specific token refresh call to OauthTokenProvider, which holds the client
 * credentials and the stored refresh token.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import android.app.Activity;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthTokenProvider;

import retrofit2.Call;

class FitbitTokenRefresher extends OauthTokenProvider {

    public FitbitTokenRefresher(Activity a, String accessTokenKey, String refreshTokenKey, String clientId, String clientSecret, GetStepTask task) {
        super(a, accessTokenKey, refreshTokenKey, clientId, clientSecret, task);
    }

    /**
     * Builds the refresh call with Basic client credentials and the stored refresh token.
     */
    @Override
    public Call<OauthAccessTokenResponse> createTokenCall() {
        String credentials = CommonUtils.encodeCredentials(clientId, clientSecret);
        // Uses the session-less API, so the refresh request does not pass through AuthInterceptor
        // and is authorized only by the Basic header.
        return FitbitApiFactory
                .createApi()
                .refreshToken("Basic " + credentials, "refresh_token", this.refreshToken);
    }
}
