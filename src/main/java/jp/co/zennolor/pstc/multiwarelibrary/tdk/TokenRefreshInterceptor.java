/*
 * OkHttp interceptor on the step client that reauthorizes once when a 2xx step reply carries
 * status 4030. It sends the request and parses a 2xx body into TdkResponse. On 4030 it calls the
 * reauthorization endpoint at the same URL with the endpoint name swapped. If that returns status
 * 2000, the original request is sent again and its response returned; otherwise the first response
 * goes back. Each network step is logged through the given GetStepTask.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;

class TokenRefreshInterceptor implements Interceptor {

    private GetStepTask logger;

    public TokenRefreshInterceptor(GetStepTask logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        logger.logDebug(AuthLog.stepApiStartMessage());
        Request originalHttpRequest = chain.request();
        // 通常のリクエストを作成。
        Request.Builder builder = originalHttpRequest.newBuilder();
        // Rebuilding keeps the original method and body, so the first call sends what Retrofit
        // built.
        builder.method(originalHttpRequest.method(), originalHttpRequest.body());
        Response initialResponse = chain.proceed(builder.build());
        logger.logDebug(AuthLog.stepApiEndMessage(initialResponse.networkResponse().toString()));

        // Non-2xx replies are returned untouched and never trigger reauthorization.
        if (200 <= initialResponse.code() && initialResponse.code() < 300) {

            // JSONデータをresponseObjectに変換 (the whole body: a copy cut short is not JSON)
            String jsonstring = initialResponse.peekBody(Long.MAX_VALUE).string();
            Gson gson = new Gson();
            // Parsing uses the same TdkResponse model that StepsCallback later receives through
            // Retrofit.
            TdkResponse responseObject = gson.fromJson(jsonstring, TdkResponse.class);
            if (responseObject != null
                    && responseObject.getReturnedValue() != null
                    && responseObject.getReturnedValue().getpResult() != null
                    && "4030".equals(responseObject.getReturnedValue().getpResult().getStatusCode())) {
                logger.logDebug(AuthLog.otherSystemAuthApiStartMessage());
                // The first response is closed before the next call; the copy of it returned when
                // the reauthorization fails holds the body read above.
                initialResponse.close();
                initialResponse = initialResponse.newBuilder()
                        .body(ResponseBody.create(initialResponse.body().contentType(), jsonstring)).build();
                builder = originalHttpRequest.newBuilder();
                // newBuilder copies the headers and body, so the reauthorization call carries the
                // same Bearer token and sys_id; only the endpoint name in the path changes.
                builder.url(originalHttpRequest.url().toString().replace("ep_get_daily_steps", "ep_init_coop_cert"));
                Response reauthResponse = chain.proceed(builder.build());
                logger.logDebug(AuthLog.otherSystemAuthApiEndMessage(reauthResponse.networkResponse().toString()));
                // Only a reauthorization result of 2000 triggers the retry; otherwise the
                // reauthorization response is closed and the first response is returned.
                if (200 <= reauthResponse.code() && reauthResponse.code() < 300) {
                    String reauthJson = reauthResponse.body().string();
                    responseObject = gson.fromJson(reauthJson, TdkResponse.class);
                    if (responseObject != null
                            && responseObject.getReturnedValue() != null
                            && responseObject.getReturnedValue().getpResult() != null
                            && "2000".equals(responseObject.getReturnedValue().getpResult().getStatusCode())) {
                        logger.logDebug(AuthLog.reStepApiStartMessage());
                        // The retry sends the untouched original request, and its response
                        // replaces the first. No further 4030 check runs, so at most three calls
                        // are made per request.
                        Response reResponse = chain.proceed(originalHttpRequest);
                        logger.logDebug(AuthLog.reStepApiEndMessage(reResponse.networkResponse().toString()));
                        return reResponse;
                    }
                }
                reauthResponse.close();
            }
        }
        return initialResponse;
    }
}
