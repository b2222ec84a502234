/*
 * Runs the Epson version of the OAuth authorization-code flow on top of OauthAuthorizer. It checks
 * the parameters, builds a read-only wellness authorize URI, and exchanges the returned code for
 * tokens asynchronously; TokenResponseCallback then saves the tokens and finishes this authorizer.
 * The parameters list is read by position: index 0 is the client ID, 1 the client secret and 2 the
 * redirect URI.
 */
package jp.co.zennolor.pstc.multiwarelibrary.epson;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.epson.AuthUrlBuilder.OAuthScope;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAuthorizer;

import retrofit2.Call;

public class EpsonAuthorizer extends OauthAuthorizer {
	public EpsonAuthorizer(Activity activity, List<String> stepParameters,
			List<String> preferenceKeys, boolean debug, IAuthorizeCallback callback) {
		super(activity, stepParameters, preferenceKeys, debug, callback);
	}

	/**
	 * Sends the code with grant type authorization_code, the same redirect URI used in the
	 * authorize request, and the client credentials as an HTTP Basic header. The call is enqueued,
	 * so this method returns before any result arrives.
	 */
	@Override
	protected void exchangeAuthCode(String code) {
		logDebug(AuthLog.accessTokenApiStartMessage());
		String clientId = parameters.get(0);
		String clientSecret = parameters.get(1);
		String targetUrl = parameters.get(2);
		PulseApi apiService = RetrofitFactory.createAuthApi();
		HashMap bodyMap = new HashMap<>();
		bodyMap.put("grant_type", "authorization_code");
		bodyMap.put("redirect_uri", targetUrl);
		bodyMap.put("code", code);
		String basicAuth = "Basic " + CommonUtils.encodeCredentials(clientId, clientSecret);
		Call<OauthAccessTokenResponse> call = apiService.requestToken(basicAuth, bodyMap);
		call.enqueue(new TokenResponseCallback(this));
	}

	@Override
	protected boolean checkParameters() {
		// The checks run in order and stop at the first false, so each later check runs only after
		// the earlier ones have passed.
		RequestValidator validator = new RequestValidator(this);

		return validator.checkActivity()
			&& validator.checkPrimaryFilled(3)
			&& validator.checkSecondaryFilled(3)
			&& validator.isReady();
	}

	@Override
	protected Uri buildAuthorizeUri() {
		// Only WELLNESS_READONLY is ever requested here.
		List<OAuthScope> scopes = new ArrayList<>();
		scopes.add(OAuthScope.WELLNESS_READONLY);

		String clientId = parameters.get(0);
		String redirectUri = parameters.get(2);

		Uri.Builder builder = AuthUrlBuilder.buildUri(
				clientId,
				redirectUri,
				scopes
		);
		
		return builder.build();
	}
}
