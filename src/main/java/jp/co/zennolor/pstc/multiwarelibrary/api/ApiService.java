package jp.co.zennolor.pstc.multiwarelibrary.api;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.b.a_2;
import retrofit2.b.m;
import retrofit2.b.r;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Retrofit endpoints; every path is resolved against the host given to ApiFactory, and {appId} is
 * filled from the appId argument of each method.
 */
interface ApiService {
    /**
     * オムロンAPIから認可コードからアクセストークンへの交換処理を行う
     *
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @m("api/apps/{appId}/oauth2/token?grant_type=authorization_code")
    Call<OauthAccessTokenResponse> exchangeAuthorizationCode(
            @Path("appId") String appId,
            @r("client_id") String clientId,
            @r("client_secret") String clientSecret,
            @r("redirect_uri") String redirectUri,
            @r("code") String code);

    /**
     * リフレッシュトークンを用いてアクセストークンの更新を行う
     *
     * @param refreshToken リフレッシュトークン
     * @return       実行結果
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @m("api/apps/{appId}/oauth2/token?grant_type=refresh_token")
    Call<OauthAccessTokenResponse> refreshAccessToken(
            @Path("appId") String appId,
            @r("refresh_token") String refreshToken);

    /**
     * measureデータをAPIから取得する
     *
     * @param body リクエストボディ
     * @return       実行結果
     */
    @Headers("Content-Type:application/json")
    @m("/api/apps/{appId}/server-code/versions/current/measureData")
    Call<MeasureResponse> postMeasureData(
            @Path("appId") String appId,
            @a_2 HashMap<String, Object> body);
}
