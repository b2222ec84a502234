package jp.co.zennolor.pstc.multiwarelibrary.api2;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.b.m;

/**
 * Form-encoded POST endpoints; every parameter travels in the request body.
 */
public interface VitalApi {

    @retrofit2.b.e_2
    @m("/oauth/token")
    public retrofit2.b_2<OauthAccessTokenResponse> requestToken(@retrofit2.b.d_2 HashMap<String, String> params);

    @retrofit2.b.e_2
    @m("/oauth/refresh_token_check")
    public retrofit2.b_2<StatusResponse> checkRefreshToken(@retrofit2.b.d_2 HashMap<String, String> params);

    @retrofit2.b.e_2
    @m("/status/get_vital.json")
    public retrofit2.b_2<VitalResponse> getVitals(@retrofit2.b.d_2 HashMap<String, String> params);
}
