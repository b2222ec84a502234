/*
 * Creates Retrofit clients for PulseApi. One targets the auth host with the default OkHttp client
 * and is used for token requests. The other targets the sensing host, and its client carries a
 * ReauthInterceptor bound to the given session. Every call builds a new Retrofit instance and a
 * new client; nothing is cached.
 */
package jp.co.zennolor.pstc.multiwarelibrary.epson;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthSession;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class RetrofitFactory {
	public static PulseApi createAuthApi() {
		Retrofit.Builder builder = new Retrofit.Builder();

		builder.baseUrl(CommonUtils.serviceUrl("epson.auth", "https://auth-api.cp.epson.com/"));

		builder.client(CommonUtils.createDefaultClientBuilder().build());

		builder.addConverterFactory(GsonConverterFactory.create());

		Retrofit retrofit = builder.build();

		return retrofit.create(PulseApi.class);
	}

	public static PulseApi createSensingApi(OauthSession session) {
		Retrofit.Builder builder = new Retrofit.Builder();

		builder.baseUrl(CommonUtils.serviceUrl("epson", "https://api.sensing.epsonconnect.com/"));

		builder.client(CommonUtils.createClientBuilder(new ReauthInterceptor(session)).build());

		builder.addConverterFactory(GsonConverterFactory.create());

		Retrofit retrofit = builder.build();

		return retrofit.create(PulseApi.class);
	}
}
