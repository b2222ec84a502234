/*
 * Builds the two Retrofit clients for the vital service, both using the base URL from
 * CommonUtils.serviceUrl and Gson conversion. The plain client uses a no-retry HTTP client and
 * serves the token calls. The authorized client adds an AuthInterceptor bound to the given
 * TokenRefresher.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

import retrofit2.Retrofit;

class ApiClients {
    public static VitalApi createPlainClient() {
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonUtils.serviceUrl("tanita", "https://www.healthplanet.jp"));
        builder.client(CommonUtils.createClientBuilderNoRetry().build());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        return builder.build().create(VitalApi.class);
    }

    public static VitalApi createAuthClient(TokenRefresher refresher) {
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonUtils.serviceUrl("tanita", "https://www.healthplanet.jp"));
        builder.client(CommonUtils.createClientBuilder(new AuthInterceptor(refresher)).build());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        return builder.build().create(VitalApi.class);
    }

}
