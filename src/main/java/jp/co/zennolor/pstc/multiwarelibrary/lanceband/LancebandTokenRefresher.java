/*
 * Supplies the refresh-token grant for the step service. The shared OauthTokenProvider logic uses
 * it to renew tokens when AuthInterceptor gets a 401 or 404.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import android.app.Activity;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthTokenProvider;

public class LancebandTokenRefresher extends OauthTokenProvider {

    public LancebandTokenRefresher(Activity activity, String accessTokenKey, String refreshTokenKey,
                                   String clientId, String clientSecret, GetStepTask statusCallback) {
        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, statusCallback);
    }

    @Override
    public retrofit2.Call<OauthAccessTokenResponse> createTokenCall() {
        // clientId and clientSecret come from the base constructor and form the Basic credential,
        // as in the authorization code exchange.
        String encodedAuthorization = CommonUtils.encodeCredentials(clientId, clientSecret);
        LancebandApi api = LancebandApiFactory.createApi();
        // refreshAccessToken loads refreshToken from preferences just before it calls this method,
        // so this must run after that load.
        return api.requestToken("Basic " + encodedAuthorization, "refresh_token", refreshToken);
    }
}
