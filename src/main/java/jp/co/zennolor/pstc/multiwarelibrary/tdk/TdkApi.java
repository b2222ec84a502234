package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.b.i;
import retrofit2.b.j;
import retrofit2.b.m;
import retrofit2.b.q;

/**
 * Both endpoints post JSON; the APP_ID path value comes from the first request parameter.
 */
interface TdkApi {

    @j("Content-Type:application/json")
    @m("/api/apps/{APP_ID}/oauth2/token")
    retrofit2.b_2<OauthAccessTokenResponse> requestAccessToken(@i("Authorization") String authorization, @q("APP_ID") String appId, @retrofit2.b.a_2 HashMap<String, String> params);

    /**
     * The interceptor rewrites this path to ep_init_coop_cert when a reauthorization is needed.
     */
    @j("Content-Type:application/json")
    @m("/api/apps/{APP_ID}/server-code/versions/current/ep_get_daily_steps")
    retrofit2.b_2<TdkResponse> fetchDailySteps(@i("Authorization") String authorization, @q("APP_ID") String appId, @retrofit2.b.a_2 HashMap<String, String> params);

}
