package jp.co.zennolor.pstc.multiwarelibrary.api2;

import d.B;
import d.I;
import d.L;
import d.M;

import java.io.IOException;

/**
 * Retries a request once after refreshing the token when the server answers 401 or 404.
 */
public class AuthInterceptor implements B {
    private final TokenRefresher refresher;

    public AuthInterceptor(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    protected L replaceAccessToken(I request) throws IOException {
        final e.g buffer = new e.g();
        request.a().a(buffer);
        String content = buffer.f();
        // The access token lives in the form body, so it is rewritten there and not in a header.
        content = content.replaceAll("access_token=[^&]*", "access_token=" + this.refresher.getAccessToken());
        return L.a(request.a().b(), content);
    }

    @Override
    public M a(B.a_2 chain) throws IOException {
        I request = chain.e();
        refresher.logRequest();
        I.a_2 retryBuilder = request.f();
        retryBuilder.a(request.e(), request.a());
        I newRequest = retryBuilder.a();
        M response = chain.a(newRequest);
        refresher.logResponse(response.h().toString());
        if (response.c() == 401 || response.c() == 404) {
            // If the refresh token is itself invalid, the original failure response is returned
            // unchanged.
            if (!refresher.isTokenValid()) {
                return response;
            }
            refresher.refreshAccessToken();
        } else {
            return response;
        }
        refresher.logAuthorizationStart();
        // The body is rebuilt from the original request, not from the copy already sent.
        L newBody = replaceAccessToken(request);

        retryBuilder = newRequest.f();
        retryBuilder.a(request.e(), newBody);
        retryBuilder.a(request.g());
        response = chain.a(retryBuilder.a());
        refresher.logRetryResponse(response.h().toString());

        return response;
    }
}
