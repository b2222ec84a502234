package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.Gson;

import d.B;
import d.I;
import d.M;

import java.io.IOException;

import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;

class TokenRefreshInterceptor implements B {

    private GetStepTask logger;

    public TokenRefreshInterceptor(GetStepTask logger) {
        this.logger = logger;
    }

    @Override
    public M a(B.a_2 chain) throws IOException {
        logger.logDebug(AuthLog.stepApiStartMessage());
        I originalHttpRequest = chain.e();
        // 通常のリクエストを作成。
        I.a_2 builder = originalHttpRequest.f();
        // Rebuilds the request with the same method and body before sending it on.
        builder.a(originalHttpRequest.e(), originalHttpRequest.a());
        M initialResponse = chain.a(builder.a());
        logger.logDebug(AuthLog.stepApiEndMessage(initialResponse.h().toString()));

        // Status code 4030 inside a 2xx body marks an expired link; one reauthorization call is
        // made, followed by a single retry.
        if (200 <= initialResponse.c() && initialResponse.c() < 300) {

            // JSONデータをresponseObjectに変換
            String jsonstring = initialResponse.h(1000 * 10).f();
            Gson gson = new Gson();
            TdkResponse responseObject = gson.fromJson(jsonstring, TdkResponse.class);
            if (responseObject != null
                    && responseObject.getReturnedValue() != null
                    && responseObject.getReturnedValue().getpResult() != null
                    && "4030".equals(responseObject.getReturnedValue().getpResult().getStatusCode())) {
                logger.logDebug(AuthLog.otherSystemAuthApiStartMessage());
                builder = originalHttpRequest.f();
                // The reauthorization call reuses the original headers and body on the sibling
                // endpoint.
                builder.b(originalHttpRequest.g().toString().replace("ep_get_daily_steps", "ep_init_coop_cert"));
                M reauthRequest = chain.a(builder.a());
                logger.logDebug(AuthLog.otherSystemAuthApiEndMessage(reauthRequest.h().toString()));
                // Only a reauthorization result of 2000 triggers the retry; otherwise the first
                // response is returned.
                if (200 <= reauthRequest.c() && reauthRequest.c() < 300) {
                    String token = reauthRequest.a().f();
                    responseObject = gson.fromJson(token, TdkResponse.class);
                    if (responseObject != null
                            && responseObject.getReturnedValue() != null
                            && responseObject.getReturnedValue().getpResult() != null
                            && "2000".equals(responseObject.getReturnedValue().getpResult().getStatusCode())) {
                        logger.logDebug(AuthLog.reStepApiStartMessage());
                        M reResponse = chain.a(originalHttpRequest);
                        logger.logDebug(AuthLog.reStepApiEndMessage(reResponse.h().toString()));
                        return reResponse;
                    }
                }
            }
        }
        return initialResponse;
    }
}
