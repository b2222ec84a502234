/*
 * Builds the browser authorization URI for the Epson login. Scope enums become their string
 * values, the fixed OAuth query parameters go into a map, and both are passed with the https
 * scheme, host and path segments to the shared OauthUrlBuilder, which returns an unbuilt
 * Uri.Builder.
 */
package jp.co.zennolor.pstc.multiwarelibrary.epson;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

class AuthUrlBuilder {
	private static String[] pathSegments = {"account", "oauth2", "authorize"};

	public enum OAuthScope {
		WELLNESS("wellness "),
		WELLNESS_READONLY("wellness.readonly "),
		ALL("");

		private final String value;

		OAuthScope(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public static Uri.Builder buildUri(String clientId, String targetUrl, List<OAuthScope> scopes) {

		List<String> scopesValue = toScopeStrings(scopes);
		Map<String, String> queryVarsMap = buildQueryParams(clientId, targetUrl);

		return jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthUrlBuilder
				.buildUri("https", "auth.cp.epson.com",
						Arrays.asList(pathSegments), queryVarsMap, scopesValue);
	}

	/**
	 * Adds one value per requested scope, in input order. ALL first adds the value of every other
	 * constant and then its own, so [ALL] yields the WELLNESS, WELLNESS_READONLY and ALL values in
	 * that order.
	 */
	private static List<String> toScopeStrings(List<OAuthScope> scopes) {
		List<String> scopesValue = new ArrayList<>();

		for (OAuthScope scope : scopes) {
			switch (scope) {
				case ALL:
					for (OAuthScope sc : OAuthScope.values()) {
						if (sc == OAuthScope.ALL) {
							continue;
						}
						scopesValue.add(sc.getValue());
					}
					break;
			}
			scopesValue.add(scope.getValue());
		}

		return scopesValue;
	}

	/**
	 * state is taken from CommonUtils.currentTimestamp() on every call. redirect_uri must match
	 * the one sent later in the code exchange.
	 */
	private static Map<String, String> buildQueryParams(String clientId, String targetUrl) {
		Map<String, String> queryVarsMap = new HashMap<String, String>();
		queryVarsMap.put("response_type", "code");
		queryVarsMap.put("client_id", clientId);
		queryVarsMap.put("redirect_uri", targetUrl);
		queryVarsMap.put("state", CommonUtils.currentTimestamp());
		return queryVarsMap;
	}

}
