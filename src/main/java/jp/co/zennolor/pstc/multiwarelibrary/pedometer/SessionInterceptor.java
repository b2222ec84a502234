/*
 * Sends each request unchanged first, and asks SessionRequest for a new session token only on a
 * 401. It then resends once with both auth headers, and any other status passes straight back. The
 * token fetch blocks the thread running this call, and its IOException reaches the caller like a
 * network failure.
 */
package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Interceptor that, on a 401 response, fetches a new session token and retries
 * the request with the API key and session token headers.
 */
public class SessionInterceptor implements Interceptor {

    private SessionRequest request = null;

    public SessionInterceptor(SessionRequest request) {
        this.request = request;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        builder.method(original.method(), original.body());
        Request request_initial = builder.build();

        this.request.reportFetching();
        Response response = chain.proceed(request_initial);
        this.request.reportError(response.networkResponse().toString());

        switch (response.code()) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                // Closing the first response releases its body and connection before proceed is
                // called again.
                response.close();
                this.request.fetchSessionToken();
                this.request.reportDone();

                Request.Builder builder2 = request_initial.newBuilder();
                builder2.header("x-api-key", this.request.apiKey);
                // The token is read back from preferences after the fetch saved it.
                builder2.header("x-user-session-token", this.request.getSessionToken());
                Request request_auth = builder2.build();
                // Only one retry: whatever this attempt returns, another 401 included, goes to the
                // caller.
                Response response2 = chain.proceed(request_auth);

                this.request.reportResponse(response2.networkResponse().toString());

                return response2;
        }

        return response;
    }
}
