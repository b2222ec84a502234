/*
 * Creates Retrofit proxies of JawboneApi that parse replies with Gson. The base URL comes from
 * CommonUtils.serviceUrl, given the service key and the https host. createApi uses the default
 * HTTP client and serves the token calls. createSessionApi adds an AuthInterceptor built from the
 * given OauthSession and serves the moves calls. Each call builds a fresh Retrofit instance.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.AuthInterceptor;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthSession;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class JawboneServiceFactory {

    public static JawboneApi createApi() {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonUtils.serviceUrl("jawbone", "https://jawbone.com"));
        builder.client(CommonUtils.createDefaultClientBuilder().build());
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        return retrofit.create(JawboneApi.class);
    }

    public static JawboneApi createSessionApi(OauthSession client) {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonUtils.serviceUrl("jawbone", "https://jawbone.com"));
        // The interceptor wraps the session, so every request made through this proxy passes
        // through it, including the next-page calls.
        builder.client(CommonUtils.createClientBuilder(new AuthInterceptor(client)).build());
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        return retrofit.create(JawboneApi.class);
    }
}
