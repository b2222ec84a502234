/*
 * Builds Retrofit clients for the step service in two kinds: a plain one for token requests, and
 * one whose OkHttp client adds bearer tokens through an AuthInterceptor. Both use the same base
 * URL lookup, allow only HTTP/1.1 and decode JSON with Gson.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import java.util.Arrays;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.AuthInterceptor;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthSession;

import retrofit2.Retrofit;

public class LancebandApiFactory {

    /**
     * Returns an api object without authorization, used to request tokens
     *
     * @return api object
     */
    public static LancebandApi createApi() {
        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        // The base URL comes from CommonUtils.serviceUrl, with the service host as the fallback.
        // Endpoint paths such as /oauth2/token are resolved against it.
        apiBuilder.baseUrl(CommonUtils.serviceUrl("lanceband", "https://livelog.io"));

        OkHttpClient.Builder okHttpClientBuilder = CommonUtils.createDefaultClientBuilder();
        // Only HTTP/1.1 is listed, so connections from this client never negotiate HTTP/2.
        okHttpClientBuilder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        apiBuilder.client(okHttpClientBuilder.build());
        apiBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());

        // A new OkHttp client and Retrofit instance are built on every call; nothing is shared
        // between the returned apis.
        return apiBuilder.build().create(LancebandApi.class);
    }

    /**
     * Returns an authorized api object to request data, retrying once with a refreshed token on 401 or 404
     *
     * @param session token provider for @AuthInterceptor
     * @return api object
     */
    public static LancebandApi createAuthorizedApi(OauthSession session) {

        OkHttpClient.Builder okHttpClientBuilder = CommonUtils.createDefaultClientBuilder();
        okHttpClientBuilder.protocols(Arrays.asList(Protocol.HTTP_1_1));

        // The interceptor wraps every call made through this client. It may run a blocking token
        // refresh in the middle of a call, so one fetch can cost up to three network round trips.
        okHttpClientBuilder.addInterceptor(new AuthInterceptor(session));

        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        apiBuilder.baseUrl(CommonUtils.serviceUrl("lanceband", "https://livelog.io"));
        apiBuilder.client(okHttpClientBuilder.build());
        apiBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());

        return apiBuilder.build().create(LancebandApi.class);
    }
}
