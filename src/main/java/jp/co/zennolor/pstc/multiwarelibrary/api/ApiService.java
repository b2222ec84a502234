/*
 * Declares the three HTTP calls that ApiFactory turns into Retrofit clients. Two of them exchange
 * an authorization code for tokens and refresh tokens, and the third posts a JSON body for
 * measurement data.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * The grant type is fixed in each token path, and the credentials travel as query parameters
 * despite the form-encoded content type. postMeasureData's path starts with "/", so Retrofit
 * resolves it from the host root rather than below any path in the base URL.
 */
interface ApiService {
    /**
     * オムロンAPIから認可コードからアクセストークンへの交換処理を行う
     *
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("api/apps/{appId}/oauth2/token?grant_type=authorization_code")
    Call<OauthAccessTokenResponse> exchangeAuthorizationCode(
            @Path("appId") String appId,
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("redirect_uri") String redirectUri,
            @Query("code") String code);

    /**
     * リフレッシュトークンを用いてアクセストークンの更新を行う
     *
     * @param refreshToken リフレッシュトークン
     * @return       実行結果
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("api/apps/{appId}/oauth2/token?grant_type=refresh_token")
    Call<OauthAccessTokenResponse> refreshAccessToken(
            @Path("appId") String appId,
            @Query("refresh_token") String refreshToken);

    /**
     * measureデータをAPIから取得する
     *
     * @param body リクエストボディ
     * @return       実行結果
     */
    @Headers("Content-Type:application/json")
    @POST("/api/apps/{appId}/server-code/versions/current/measureData")
    Call<MeasureResponse> postMeasureData(
            @Path("appId") String appId,
            @Body HashMap<String, Object> body);
}
