package jp.co.zennolor.pstc.multiwarelibrary.epson;

import d.A;
import d.B;
import d.I;
import d.M;

import java.io.IOException;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthSession;

/**
 * アクセストークンの更新するインターセプター。
 * <p>
 * 受信した時に 401 または 404 が含まれた場合、
 * refreshAccessToken()を呼び出してセッションを更新する。
 */
public class ReauthInterceptor implements B {
	private final OauthSession session;

	public ReauthInterceptor(OauthSession session) {
		this.session = session;
	}

	@Override
	public M a(B.a_2 chain) throws IOException {
		I originalRequest = chain.e();
		I.a_2 builder = originalRequest.f();
		builder.b("Authorization", "Bearer " + session.getAccessToken());
		builder.b("Accept", "application/json");
		builder.a(originalRequest.e(), originalRequest.a());

		I loggedRequest = builder.a();
		session.logRequest();
		M response = chain.a(loggedRequest);

		session.logResponse(response.h().toString());

		if (response.c() == 401 || response.c() == 404) {
			session.refreshAccessToken();
			session.logAuthorizationStart();

			builder = loggedRequest.f();
			builder.b("Authorization", "Bearer " + session.getAccessToken());
			builder.b("Accept", "application/json");

			A originalUrl = loggedRequest.g();
			String path = originalUrl.toString();
			String replacedPath = path.replaceAll("/users/.*/pulses/", "/users/" + session.getSavedToken() + "/pulses/");
			A newUrl = A.c(replacedPath);

			builder.a(newUrl);

			I retriedRequest = builder.a();
			response = chain.a(retriedRequest);
			session.logRetryResponse(response.h().toString());
		}

		return response;
	}
}
