/*
 * Builds TdkApi instances with Gson conversion and the base URL from CommonUtils.serviceUrl. The
 * no-argument form serves the login screen with a default client. The GetStepTask form adds
 * TokenRefreshInterceptor, so step requests are logged and can reauthorize.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import retrofit2.Retrofit;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;

/**
 * TDKのAPIの生成
 */
class TdkApiFactory {

    /**
     * 認証用APIの生成
     * @return APIインターフェース
     */
    public static TdkApi createApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonUtils.serviceUrl("tdk", "https://app.silmee.jp"));
        builder.client(CommonUtils.createDefaultClientBuilder().build());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());

        return builder.build().create(TdkApi.class);
    }

    /**
     * TDKから歩数を取得するAPIの生成
     * @param logger ロギングホルダー
     * @return APIインターフェース
     */
    public static TdkApi createApi(GetStepTask logger) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonUtils.serviceUrl("tdk", "https://app.silmee.jp"));
        // The interceptor logs through the given task, so each API built here is tied to that one
        // fetch.
        builder.client(CommonUtils.createClientBuilder(new TokenRefreshInterceptor(logger)).build());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        return builder.build().create(TdkApi.class);
    }
}
