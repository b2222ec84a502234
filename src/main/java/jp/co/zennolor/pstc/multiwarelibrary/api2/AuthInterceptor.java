/*
 * Wraps each request of the authorized client so that an expired access token is refreshed and the
 * request is retried once. The first attempt is sent unchanged. On 401 or 404, the TokenRefresher
 * is asked whether the refresh token is still valid; only then is the failed response closed, the
 * token refreshed, access_token rewritten in the form body, and the request sent again. Any other
 * code, or an invalid refresh token, returns the first response as is.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {
    private final TokenRefresher refresher;

    public AuthInterceptor(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    /**
     * Reads the whole body as UTF-8 and rewrites each access_token field, e.g.
     * "a=1&access_token=OLD&b=2" becomes "a=1&access_token=NEW&b=2". The request must have a body;
     * a token sent in the URL or a header is left untouched.
     */
    protected RequestBody replaceAccessToken(Request request) throws IOException {
        final okio.Buffer buffer = new okio.Buffer();
        request.body().writeTo(buffer);
        String content = buffer.readUtf8();
        content = content.replaceAll("access_token=[^&]*", "access_token=" + this.refresher.getAccessToken());
        return RequestBody.create(request.body().contentType(), content);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        refresher.logRequest();
        Request.Builder retryBuilder = request.newBuilder();
        retryBuilder.method(request.method(), request.body());
        Request newRequest = retryBuilder.build();
        Response response = chain.proceed(newRequest);
        refresher.logResponse(response.networkResponse().toString());
        if (response.code() == 401 || response.code() == 404) {
            if (!refresher.isTokenValid()) {
                return response;
            }
            // The first response is closed before the second proceed, so its connection is
            // released.
            response.close();
            refresher.refreshAccessToken();
        } else {
            return response;
        }
        refresher.logRetryRequest();
        // The new body is built only after refreshAccessToken has run, so getAccessToken supplies
        // the refreshed value.
        RequestBody newBody = replaceAccessToken(request);

        retryBuilder = newRequest.newBuilder();
        retryBuilder.method(request.method(), newBody);
        retryBuilder.url(request.url());
        response = chain.proceed(retryBuilder.build());
        refresher.logRetryResponse(response.networkResponse().toString());

        return response;
    }
}
