/*
 * Retrofit interface for the activity service: one GET for the activity summary over a date range
 * and one JSON POST that exchanges an authorization code for an access token.
 */
package jp.co.zennolor.pstc.multiwarelibrary.misfit;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MisfitApi {

    /**
     * The token goes in an access_token header, and the date range and options go in the query
     * map.
     */
    @GET("/move/resource/v1/user/me/activity/summary")
    Call<SummaryResponse> getActivitySummary(
            @Header("access_token") String token,
            @QueryMap HashMap<String, String> params);

    @Headers("Content-Type:application/json")
    @POST("/auth/tokens/exchange")
    Call<OauthAccessTokenResponse> exchangeToken(@Body HashMap<String, String> params);

}
