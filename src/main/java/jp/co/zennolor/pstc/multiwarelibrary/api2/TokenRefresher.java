/*
 * Supplies AuthInterceptor with refreshed tokens and a refresh-token validity check, using the
 * plain client so its own calls pass through no interceptor. Each public operation first reloads
 * the refresh token from the app's default SharedPreferences, so a token saved elsewhere is picked
 * up. The interceptor calls isTokenValid before refreshAccessToken. Both calls use execute(),
 * which blocks the calling thread, so they must run off the main thread.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthTokenProvider;

import retrofit2.Response;

class TokenRefresher extends OauthTokenProvider {
    private String redirectUri;

    public TokenRefresher(Activity activity, String accessTokenKey, String refreshTokenKey,
                          String clientId, String clientSecret,
                          String redirectUri, GetStepTask statusCallback) {
        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, statusCallback);
        this.redirectUri = redirectUri;
    }

    @Override
    public String refreshAccessToken() throws IOException {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        this.refreshToken = sp.getString(this.refreshTokenKey, null);
        statusCallback.logDebug(AuthLog.reAccessTokenApiStartMessage());
        final retrofit2.Call<OauthAccessTokenResponse> call = createTokenCall();
        Response<OauthAccessTokenResponse> response = call.execute();
        statusCallback.logDebug(AuthLog.reAccessTokenApiEndMessage(response.raw().toString()));
        OauthAccessTokenResponse content = response.body();
        // A null body, which Retrofit gives for non-2xx replies, leaves the stored tokens
        // unchanged; the method then returns whatever getAccessToken yields.
        if (content != null) {
            CommonUtils.savePrefs(this.activity, this.accessTokenKey, content.access_token, this.refreshTokenKey, content.refresh_token);
        }
        return getAccessToken();
    }

    @Override
    public retrofit2.Call<OauthAccessTokenResponse> createTokenCall() {
        final VitalApi api = ApiClients.createPlainClient();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("redirect_uri", redirectUri);
        params.put("grant_type", "refresh_token");
        // Sends the refresh token most recently loaded from preferences, which is why the callers
        // reload it first.
        params.put("refresh_token", this.refreshToken);

        return api.requestToken(params);
    }

    public retrofit2.Call<StatusResponse> buildCheckCall() {
        final VitalApi api = ApiClients.createPlainClient();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("refresh_token", this.refreshToken);

        return api.checkRefreshToken(params);
    }

    public boolean isTokenValid() throws IOException {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        this.refreshToken = sp.getString(this.refreshTokenKey, null);
        statusCallback.logDebug(AuthLog.refreshTokenCheckApiStartMessage());
        final retrofit2.Call<StatusResponse> call = buildCheckCall();
        Response<StatusResponse> response = call.execute();
        statusCallback.logDebug(AuthLog.refreshTokenCheckApiEndMessage(response.raw().toString()));
        // Any non-2xx code means invalid; a 2xx reply is valid only when its status field equals
        // "0".
        if (response.code() >= 300 || response.code() < 200) {
            return false;
        }
        return response.body().getStatus().equals("0");
    }
}
