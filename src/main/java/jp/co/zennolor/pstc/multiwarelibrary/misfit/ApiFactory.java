/*
 * Builds Retrofit clients for the activity service. Both use a Gson converter and a base URL that
 * CommonUtils.serviceUrl resolves from a fixed service key and default. createApi uses the default
 * HTTP client, and createLoggingApi adds a LoggingInterceptor that logs through the given task.
 */
package jp.co.zennolor.pstc.multiwarelibrary.misfit;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class ApiFactory {
    public static MisfitApi createApi() {
        Retrofit.Builder services = new Retrofit.Builder();
        services.baseUrl(CommonUtils.serviceUrl("misfit", "https://api.misfitwearables.com"));
        services.client(CommonUtils.createDefaultClientBuilder().build());
        services.addConverterFactory(GsonConverterFactory.create());

        return services.build().create(MisfitApi.class);
    }

    /**
     * Used by the step fetcher so each request's start and end are written to that task's debug
     * log.
     */
    public static MisfitApi createLoggingApi(GetStepTask logger) {
        Retrofit.Builder services = new Retrofit.Builder();
        services.baseUrl(CommonUtils.serviceUrl("misfit", "https://api.misfitwearables.com"));
        services.client(CommonUtils.createClientBuilder(new LoggingInterceptor(logger)).build());
        services.addConverterFactory(GsonConverterFactory.create());

        return services.build().create(MisfitApi.class);
    }
}
