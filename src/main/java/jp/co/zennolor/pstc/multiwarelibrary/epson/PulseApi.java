/*
 * Retrofit interface for the pulse service. It has one form-encoded POST that sends an
 * Authorization header and form fields to get an access token. It also has two GETs that read a
 * user's step data, either as per-day summaries or as individual timed records, with filters
 * passed as a query map.
 */
package jp.co.zennolor.pstc.multiwarelibrary.epson;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PulseApi {

    @FormUrlEncoded
    @POST("/oauth2/auth/token")
    public Call<OauthAccessTokenResponse> requestToken(@Header("Authorization") String authorization,
                                                                  @FieldMap HashMap<String, String> params);

    @GET("1/wellness/users/{userId}/pulses/daily_summary/")
    Call<StepsResponse> getDailySummary(@Path("userId") String userId,
                                                   @QueryMap HashMap<String, String> params
    );

    /**
     * Returns records in pages; the caller moves through them by changing the offset entry in the
     * query map and calling again.
     */
    @GET("1/wellness/users/{userId}/pulses/")
    Call<StepsResponse> getPulses(@Path("userId") String userId,
                                             @QueryMap HashMap<String, String> params
    );
}
