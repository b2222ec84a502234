/*
 * Puts the session's bearer token and a JSON Accept header on every request. When the server
 * answers 401 or 404, it refreshes the token through OauthSession and retries once, with the user
 * segment of the URL rewritten to the session's current user ID. Each attempt is logged through
 * the session.
 */
package jp.co.zennolor.pstc.multiwarelibrary.epson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthSession;

/**
 * アクセストークンの更新するインターセプター。
 * <p>
 * 受信した時に 401 または 404 が含まれた場合、
 * refreshAccessToken()を呼び出してセッションを更新する。
 */
public class ReauthInterceptor implements Interceptor {
	private final OauthSession session;

	public ReauthInterceptor(OauthSession session) {
		this.session = session;
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request originalRequest = chain.request();
		Request.Builder builder = originalRequest.newBuilder();
		builder.header("Authorization", "Bearer " + session.getAccessToken());
		builder.header("Accept", "application/json");
		builder.method(originalRequest.method(), originalRequest.body());

		Request loggedRequest = builder.build();
		session.logRequest();
		Response response = chain.proceed(loggedRequest);

		session.logResponse(response.networkResponse().toString());

		// The first response is closed before the retry so its connection is released. The retried
		// response is returned whatever its status, so a token is never refreshed twice for one
		// request.
		if (response.code() == 401 || response.code() == 404) {
			response.close();
			session.refreshAccessToken();
			session.logRetryRequest();

			builder = loggedRequest.newBuilder();
			builder.header("Authorization", "Bearer " + session.getAccessToken());
			builder.header("Accept", "application/json");

			HttpUrl originalUrl = loggedRequest.url();
			String path = originalUrl.toString();
			// The match is greedy: everything from "/users/" to the last "/pulses/" is replaced,
			// so .../users/old/pulses/x becomes .../users/<userId>/pulses/x. A URL without that
			// pattern is retried unchanged.
			String replacedPath = path.replaceAll("/users/.*/pulses/", "/users/" + session.getUserId() + "/pulses/");
			HttpUrl newUrl = HttpUrl.parse(replacedPath);

			builder.url(newUrl);

			Request retriedRequest = builder.build();
			response = chain.proceed(retriedRequest);
			session.logRetryResponse(response.networkResponse().toString());
		}

		return response;
	}
}
