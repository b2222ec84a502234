package jp.co.lorlenix.kenkoappli.data.datasource;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Registered on the notebook client.
 */
final class HeaderInterceptor implements Interceptor {

    // Rebuilds the request with its own method and body before passing it on
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        // Keeps the same method and body, so the request reaches the next step as it arrived.
        builder.method(request.method(), request.body());
        return chain.proceed(builder.build());
    }
}
