/*
 * Builds FitbitApi instances on a Retrofit client restricted to HTTP/1.1 with Gson conversion. The
 * base URL comes from CommonUtils.serviceUrl with the public Fitbit host as default. The overload
 * without a session suits token calls, while the session overload adds an AuthInterceptor for the
 * step endpoints.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import java.util.Arrays;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.AuthInterceptor;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthSession;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class FitbitApiFactory {

    /**
     * Has no auth interceptor, so requests carry only headers passed explicitly, such as the Basic
     * credentials on token calls.
     */
    public static FitbitApi createApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonUtils.serviceUrl("fitbit", "https://api.fitbit.com"));
        OkHttpClient.Builder client = CommonUtils.createDefaultClientBuilder();
        client.protocols(Arrays.asList(Protocol.HTTP_1_1));
        builder.client(client.build());
        builder.addConverterFactory(GsonConverterFactory.create());

        Retrofit r = builder.build();
        return r.create(FitbitApi.class);
    }

    /**
     * The AuthInterceptor wraps the given session, and every request made through the returned API
     * passes through it.
     */
    public static FitbitApi createApi(OauthSession session) {
        OkHttpClient.Builder clientBuilder = CommonUtils.createDefaultClientBuilder()
                .protocols(Arrays.asList(Protocol.HTTP_1_1))
                .addInterceptor(new AuthInterceptor(session));

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(CommonUtils.serviceUrl("fitbit", "https://api.fitbit.com"))
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit r = retrofitBuilder.build();
        return r.create(FitbitApi.class);
    }
}
