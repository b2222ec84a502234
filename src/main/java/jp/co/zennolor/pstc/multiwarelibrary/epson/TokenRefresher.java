/*
 * Refreshes the Epson access token synchronously with the stored refresh token and writes the new
 * access token and subject ID back to preferences. refreshAccessToken must load the refresh token
 * into the inherited field first, because createTokenCall reads that field when it builds the
 * request body.
 */
package jp.co.zennolor.pstc.multiwarelibrary.epson;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthTokenProvider;

import retrofit2.Call;
import retrofit2.Response;

class TokenRefresher extends OauthTokenProvider {
	public TokenRefresher(Activity activity, List<String> prefKeys, String clientId, String clientSecret, GetStepTask task) {
		super(activity, prefKeys, clientId, clientSecret, task);
	}

	@Override
	public String refreshAccessToken() throws IOException {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		this.refreshToken = prefs.getString(refreshTokenKey, null);
		statusCallback.logDebug(AuthLog.reAccessTokenApiStartMessage());
		Call<OauthAccessTokenResponse> call = createTokenCall();
		// execute() blocks until the token endpoint answers and throws IOException on a network
		// failure, so this method must not run on Android's main thread.
		Response<OauthAccessTokenResponse> response = call.execute();
		statusCallback.logDebug(AuthLog.reAccessTokenApiEndMessage(response.raw().toString()));
		OauthAccessTokenResponse body = response.body();
		// For a non-2xx answer Retrofit gives a null body, so nothing is saved. Either way the
		// method returns whatever getAccessToken reports afterwards.
		if (body != null) {
			CommonUtils.savePrefsIfValid(activity, prefKeys, body.access_token, null, body.subject_id);
		}
		return getAccessToken();
	}

	@Override
	public Call<OauthAccessTokenResponse> createTokenCall() {
		PulseApi apiService = RetrofitFactory.createAuthApi();
		HashMap bodyMap = new HashMap<>();
		bodyMap.put("grant_type", "refresh_token");
		bodyMap.put("refresh_token", this.refreshToken);
		String basicAuth = "Basic " + CommonUtils.encodeCredentials(clientId, clientSecret);
		return apiService.requestToken(basicAuth, bodyMap);
	}
}
