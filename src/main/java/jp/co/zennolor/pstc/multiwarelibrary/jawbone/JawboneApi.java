/*
 * Retrofit interface for the service's token and moves endpoints. The two token calls differ only
 * in grant_type and in sending an authorization code or a refresh token. fetchMoves gets the first
 * page of the user's moves, and fetchMovesPage follows later pages by URL.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

interface JawboneApi {

    @GET("/auth/oauth2/token?grant_type=authorization_code")
    Call<OauthAccessTokenResponse> fetchAccessToken(@Query("client_id") String clientId, @Query("client_secret") String clientSecret, @Query("code") String code);

    @GET("/auth/oauth2/token?grant_type=refresh_token")
    Call<OauthAccessTokenResponse> refreshAccessToken(@Query("client_id") String clientId, @Query("client_secret") String clientSecret, @Query("refresh_token") String refreshToken);

    @GET("/nudge/api/v.1.1/users/@me/moves")
    Call<JawboneResponse> fetchMoves(@QueryMap HashMap<String, String> queryOptions);

    /**
     * A further page of moves: the next link of a moves response, resolved against the base URL.
     */
    @GET
    Call<JawboneResponse> fetchMovesPage(@Url String nextUri);
}
