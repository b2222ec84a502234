/*
 * Retrofit interface for two JSON POST endpoints under the app ID path segment: the token request
 * and the daily step request.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface TdkApi {

    @Headers("Content-Type:application/json")
    @POST("/api/apps/{APP_ID}/oauth2/token")
    retrofit2.Call<OauthAccessTokenResponse> requestAccessToken(@Header("Authorization") String authorization, @Path("APP_ID") String appId, @retrofit2.http.Body HashMap<String, String> params);

    /**
     * TokenRefreshInterceptor builds its reauthorization URL by replacing ep_get_daily_steps in
     * this path, so the two must stay in step.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/apps/{APP_ID}/server-code/versions/current/ep_get_daily_steps")
    retrofit2.Call<TdkResponse> fetchDailySteps(@Header("Authorization") String authorization, @Path("APP_ID") String appId, @retrofit2.http.Body HashMap<String, String> params);

}
