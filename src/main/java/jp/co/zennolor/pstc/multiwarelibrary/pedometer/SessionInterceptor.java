package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import d.B;
import d.I;
import d.M;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Interceptor that, on a 401 response, fetches a new session token and retries
 * the request with the API key and session token headers.
 */
public class SessionInterceptor implements B {

    private SessionRequest request = null;

    public SessionInterceptor(SessionRequest request) {
        this.request = request;
    }

    @Override
    public M a(B.a_2 chain) throws IOException {
        I original = chain.e();
        I.a_2 builder = original.f();
        builder.a(original.e(), original.a());
        I request_initial = builder.a();

        this.request.reportFetching();
        M response = chain.a(request_initial);
        this.request.reportError(response.h().toString());

        switch (response.c()) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                this.request.fetchSessionToken();
                this.request.reportDone();

                I.a_2 builder2 = request_initial.f();
                builder2.b("x-api-key", this.request.apiKey);
                builder2.b("x-user-session-token", this.request.getSessionToken());
                I request_auth = builder2.a();
                M response2 = chain.a(request_auth);

                this.request.reportResponse(response2.h().toString());

                return response2;
        }

        return response;
    }
}
