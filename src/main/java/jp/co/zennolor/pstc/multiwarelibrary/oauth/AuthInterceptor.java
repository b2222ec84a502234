/*
 * Wraps each OkHttp call made through the client. It asks the OauthSession for the current token
 * before sending. If the first reply is rejected, it has the session refresh the token and sends
 * the request a second time. The session also receives log calls around both attempts.
 */
package jp.co.zennolor.pstc.multiwarelibrary.oauth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * OkHttp interceptor that adds the bearer token to requests and, on a 401 or 404 response,
 * refreshes the token and retries once.
 */
public class AuthInterceptor implements Interceptor {

    /**
     * The source of tokens and the target of log calls for every request through this interceptor.
     */
    private final OauthSession sessionProvider;

    public AuthInterceptor(OauthSession sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // add the authorization header to our requests
        Request.Builder builder = original.newBuilder();
        // The token is read from the session for each request, so a token saved by an earlier
        // refresh is used without rebuilding the client.
        builder.header("Authorization", "Bearer " + sessionProvider.getAccessToken());
        builder.header("Accept", "application/json");
        // Keeps the original method and body on the rebuilt request.
        builder.method(original.method(), original.body());
        Request request = builder.build();

        // see if we get a not authorized response
        sessionProvider.logRequest();
        Response response = chain.proceed(request);
        sessionProvider.logResponse(response.networkResponse().toString());

        if (response.code() == 401 || response.code() == 404) {
            // The first reply is closed before the retry so its connection can be reused. Only one
            // retry happens, whatever the second reply's code.
            response.close();
            // get a fresh token and retry
            sessionProvider.refreshAccessToken();

            // retry
            sessionProvider.logRetryRequest();
            // Building from the already-sent request keeps its method, body and Accept header.
            // header replaces the old Authorization value rather than adding a second one.
            builder = request.newBuilder();
            builder.header("Authorization", "Bearer " + sessionProvider.getAccessToken());
            builder.header("Accept", "application/json");
            request = builder.build();
            response = chain.proceed(request);
            sessionProvider.logRetryResponse(response.networkResponse().toString());
        }

        // Returns the first reply, or the retry's reply when a retry happened.
        return response;
    }
}
