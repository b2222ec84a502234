/*
 * Declares the Retrofit endpoints used for Fitbit. Both token calls post form-encoded bodies to
 * /oauth2/token with an Authorization header. The step calls return a FitbitResponse either for a
 * single day or for a start–end range.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface FitbitApi {

    /**
     * The authorization-code exchange sends its fields from a map. The refresh call below passes
     * grant_type and refresh_token as separate fields.
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<OauthAccessTokenResponse> requestToken(
            @Header("Authorization") String authorization,
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<OauthAccessTokenResponse> refreshToken(
            @Header("Authorization") String authorization,
            @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken
    );

    @GET("/1/user/-/activities/steps/date/{date}/1d.json")
    Call<FitbitResponse> fetchDailySteps(@Path("date") String date);

    @GET("/1/user/-/activities/steps/date/{start}/{end}.json")
    Call<FitbitResponse> fetchStepsRange(@Path("start") String start, @Path("end") String end);
}
