/*
 * Retrofit endpoints of the service for token issue, refresh-token check and vital data. Each is a
 * form-encoded POST whose map entries become form fields. The paths start with a slash, so they
 * resolve from the root of the base URL's host.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.http.POST;

public interface VitalApi {

    @retrofit2.http.FormUrlEncoded
    @POST("/oauth/token")
    public retrofit2.Call<OauthAccessTokenResponse> requestToken(@retrofit2.http.FieldMap HashMap<String, String> params);

    @retrofit2.http.FormUrlEncoded
    @POST("/oauth/refresh_token_check")
    public retrofit2.Call<StatusResponse> checkRefreshToken(@retrofit2.http.FieldMap HashMap<String, String> params);

    @retrofit2.http.FormUrlEncoded
    @POST("/status/get_vital.json")
    public retrofit2.Call<VitalResponse> getVitals(@retrofit2.http.FieldMap HashMap<String, String> params);
}
