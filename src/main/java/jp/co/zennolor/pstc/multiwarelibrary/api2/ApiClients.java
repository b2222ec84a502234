package jp.co.zennolor.pstc.multiwarelibrary.api2;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

import retrofit2.w;

class ApiClients {
    /**
     * Built without an interceptor and through the no-retry client builder, so token calls are
     * never refreshed recursively.
     */
    public static VitalApi createPlainClient() {
        final w.a_2 builder = new w.a_2();
        builder.a("https://www.healthplanet.jp");
        builder.a(CommonUtils.createClientBuilderNoRetry().a());
        builder.a(retrofit2.a.a.a_2.a());
        return builder.a().a(VitalApi.class);
    }

    /**
     * Adds AuthInterceptor so that requests made with an expired token get refreshed and retried
     * once.
     */
    public static VitalApi createAuthClient(TokenRefresher refresher) {
        final w.a_2 builder = new w.a_2();
        builder.a("https://www.healthplanet.jp");
        builder.a(CommonUtils.createClientBuilder(new AuthInterceptor(refresher)).a());
        builder.a(retrofit2.a.a.a_2.a());
        return builder.a().a(VitalApi.class);
    }

}
