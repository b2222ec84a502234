/*
 * OkHttp interceptor that logs a start message before each request, and afterwards an end message
 * with the network response, through the given GetStepTask's logDebug.
 */
package jp.co.zennolor.pstc.multiwarelibrary.misfit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;

public class LoggingInterceptor implements Interceptor {
    private GetStepTask logger;

    public LoggingInterceptor(GetStepTask logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        logger.logDebug(AuthLog.stepApiStartMessage());

        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // Rebuilds the request with its own method and body, so the request that is sent matches
        // the original.
        builder.method(request.method(), request.body());

        Request newRequest = builder.build();
        Response response = chain.proceed(newRequest);

        logger.logDebug(AuthLog.stepApiEndMessage(
                response.networkResponse().toString()));

        return response;
    }
}
