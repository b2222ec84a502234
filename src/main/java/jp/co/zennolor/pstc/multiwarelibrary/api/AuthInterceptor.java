/*
 * Adds a bearer token and a JSON Accept header to every request. It logs through the session and
 * retries exactly once when the server answers 403.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthSession;

/**
 * 各リクエストに access_token を付与する Interceptor。<br/>
 * "403 Forbidden" が返却された場合はアクセストークンを再取得し、リクエストを再実行する。
 */
@SuppressWarnings("WeakerAccess")
public class AuthInterceptor implements Interceptor {
    private final OauthSession session;

    /**
     * コンストラクタ
     *
     * @param session セッション情報を提供するクラス
     */
    public AuthInterceptor(OauthSession session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder1 = request.newBuilder();
        // The token is read from the session on every request, so a refresh made elsewhere takes
        // effect on the next call.
        builder1.header("Authorization", "Bearer " + session.getAccessToken());
        builder1.header("Accept", "application/json");
        builder1.method(request.method(), request.body());

        Request request1 = builder1.build();

        session.logRequest();
        Response response = chain.proceed(request1);
        // Logs the network-level response as returned by OkHttp.
        session.logResponse(response.networkResponse().toString());
        // Only 403 triggers a refresh. Other error codes are returned to the caller untouched.
        if (response.code() == 403) {
            session.logRetryRequest();
            // The retry header is rebuilt after this call and reads getAccessToken again, so it
            // depends on the session holding the new token once refreshAccessToken returns.
            session.refreshAccessToken();

            Request.Builder builder2 = request1.newBuilder();
            builder2.header("Authorization", "Bearer " + session.getAccessToken());
            builder2.header("Accept", "application/json");
            Request request2 = builder2.build();

            // The first response is closed to release its connection before the chain proceeds a
            // second time.
            response.close();

            // The retry result is returned whatever its code, so a second 403 does not loop.
            Response response2 = chain.proceed(request2);
            session.logRetryResponse(response2.networkResponse().toString());
            response = response2;
        }

        return response;
    }
}
