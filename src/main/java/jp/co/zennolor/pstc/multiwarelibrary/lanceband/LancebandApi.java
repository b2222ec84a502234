/*
 * Declares the Retrofit endpoints of the step service. Two form-encoded POSTs go to the same token
 * path: one sends a refresh grant as fixed fields and the other sends any field map. A GET places
 * both dates in the URL path. Retrofit generates the implementation, and whoever builds it
 * supplies the base URL and converter.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Package-private, so only classes in this package can use it. The token calls carry their own
 * Authorization header, while fetchSteps relies on the client's interceptor to add one.
 */
interface LancebandApi {

    /**
     * @param authHeader   Basic auth header built from client_id and client_secret
     * @param grantType    grant_type
     * @param refreshToken refresh_token
     * @return call for the OauthAccessTokenResponse
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/oauth2/token")
    retrofit2.Call<OauthAccessTokenResponse> requestToken(
            @Header("Authorization") String authHeader,
            @retrofit2.http.Field("grant_type") String grantType,
            @retrofit2.http.Field("refresh_token") String refreshToken);

    /**
     * @param authHeader     Basic auth header built from client_id and client_secret
     * @param requestBodyMap HashMap containing the request body parameters
     * @return Call<OauthAccessTokenResponse>
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/oauth2/token")
    retrofit2.Call<OauthAccessTokenResponse> requestTokenWithParams(
            @Header("Authorization") String authHeader,
            @retrofit2.http.FieldMap HashMap<String, String> requestBodyMap);

    /**
     * @param dateFrom start date in format yyyy-MM-dd
     * @param dateTo   end date in format yyyy-MM-dd
     * @return call for the LancebandResponse
     */
    @retrofit2.http.GET("/request/steps/date/{dateFrom}/{dateTo}")
    retrofit2.Call<LancebandResponse> fetchSteps(@Path("dateFrom") String dateFrom,
                                                 @Path("dateTo") String dateTo);
}
