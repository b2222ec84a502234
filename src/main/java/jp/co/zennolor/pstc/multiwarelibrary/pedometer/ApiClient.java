/*
 * Builds Retrofit clients for PedometerApi with Gson conversion. The base URL is https plus the
 * given host unless the system property read by CommonUtils.serviceUrl overrides it. The session
 * variant adds SessionInterceptor, which retries a 401 once with a fresh session token.
 */
package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class ApiClient {

    public static PedometerApi createService(String host) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(CommonUtils.serviceUrl("docomo", "https://" + host));
        retrofitBuilder.client(CommonUtils.createDefaultClientBuilder().build());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        return retrofitBuilder.build().create(PedometerApi.class);
    }

    public static PedometerApi createSessionService(String host, SessionRequest request) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(CommonUtils.serviceUrl("docomo", "https://" + host));
            retrofitBuilder.client(CommonUtils.createClientBuilder(new SessionInterceptor(request)).build());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            return retrofitBuilder.build().create(PedometerApi.class);
        }
}
