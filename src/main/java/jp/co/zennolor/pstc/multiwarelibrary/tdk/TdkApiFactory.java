package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import retrofit2.w;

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
        w.a_2 builder = new w.a_2();
        // Both factories share this host and JSON conversion; only the client differs.
        builder.a("https://app.silmee.jp");
        builder.a(CommonUtils.createDefaultClientBuilder().a());
        builder.a(retrofit2.a.a.a_2.a());

        return builder.a().a(TdkApi.class);
    }

    /**
     * TDKから歩数を取得するAPIの生成
     * @param logger ロギングホルダー
     * @return APIインターフェース
     */
    public static TdkApi createApi(GetStepTask logger) {
        w.a_2 builder = new w.a_2();
        builder.a("https://app.silmee.jp");
        // The step API client carries the interceptor so an expired link is renewed transparently.
        builder.a(CommonUtils.createClientBuilder(new TokenRefreshInterceptor(logger)).a());
        builder.a(retrofit2.a.a.a_2.a());
        return builder.a().a(TdkApi.class);
    }
}
