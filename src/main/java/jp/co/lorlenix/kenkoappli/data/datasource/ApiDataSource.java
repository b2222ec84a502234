/*
 * Runs one Retrofit call synchronously on behalf of a subclass and returns its decoded body. A
 * subclass builds the call with createService, which makes a new OkHttp client whose interceptor
 * adds app, device and company headers, and then hands the call to execute. While execute runs,
 * the source is registered in RequestRegistry under its requestKey and the call is kept so that
 * cancel can stop it. The serverdate header is copied onto the body, and on a SUCCESS status it is
 * also stored in SyncDateHolder.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.co.lorlenix.kenkoappli.code.ApiStatus;
import jp.co.lorlenix.kenkoappli.code.ResultCode;
import jp.co.lorlenix.kenkoappli.config.ApiConfig;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil2;
import jp.co.lorlenix.kenkoappli.commons.util.SyncDateHolder;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base for calls whose response carries a status string; execute runs one call synchronously and
 * maps HTTP, body status and transport failures to CoreServerException.
 */
public abstract class ApiDataSource<T extends CACommonResponse<?>> {
    /**
     * Enum names are compared as text with the body's status string; a null status matches neither
     * constant.
     */
    private static final String successStatus = ResultCode.SUCCESS.name();
    private static final String lockOutStatus = ResultCode.LOCK_OUT.name();

    private final Context context;
    /**
     * Key under which execute registers this source in RequestRegistry while a call is running.
     */
    private final String requestKey;

    private int retryCount;
    /**
     * Last call handed to execute, kept so that cancel and the catch block can check whether it
     * was cancelled.
     */
    private Call<T> call;

    protected ApiDataSource(Context context, String requestKey) {
        this.context = context;
        this.requestKey = requestKey;
    }

    private OkHttpClient buildHttpClient() {
        // Rebuilds each outgoing request with its original method and body plus four extra
        // headers. getDeviceId is read for every request, so a new ID is created and stored on
        // first use.
        Interceptor headerInterceptor = (chain) -> {
            Request request = chain.request();
            final String method = request.method();
            final RequestBody body = request.body();
            final String deviceId = getDeviceId();
            final String conpanyCode = ApiConfig.company.getCode();
            final Request.Builder builder = request.newBuilder();
            builder.addHeader("AppVersion", "4.3.0");
            builder.addHeader("DeviceId", deviceId);
            builder.addHeader("CompanyCode", conpanyCode);
            builder.addHeader("Accept", "application/json");
            builder.method(method, body);
            return chain.proceed(builder.build());
        };
        // Added after the header interceptor, so the logged request already shows the extra
        // headers. BODY level writes full headers and bodies to Logger under the tag OkHttp.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor((message) -> {
            Logger.log("OkHttp", message);
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(headerInterceptor);
        clientBuilder.addInterceptor(loggingInterceptor);
        // Connect, write and read each wait up to 60 * 1000 ms, which is 60 seconds.
        clientBuilder.connectTimeout(60 * 1000L, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(60 * 1000L, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(60 * 1000L, TimeUnit.MILLISECONDS);
        return clientBuilder.build();
    }

    protected final T execute(Call<T> call) throws CoreServerException, IOException {
        // Checked before registering, so an offline attempt never enters RequestRegistry and
        // throws the OFFLINE code with no body.
        if (!NetworkUtil2.isConnected(context)) {
            int code = ApiStatus.OFFLINE.getCode();
            throw new CoreServerException(code, null);
        }

        T body;
        RequestRegistry registry = RequestRegistry.getInstance();
        try {
            // Registration happens inside try, so the finally block removes it on every outcome.
            registry.register(this, requestKey);
            this.call = call;

            // 同期処理
            Response<T> response = this.call.execute();
            int statusCode = response.code();

            // Non-2xx responses never reach body handling. FORBIDDEN and TOO_MANY_REQUEST attach
            // the parsed error body, and any other code attaches null.
            if (!response.isSuccessful()) {
                ApiStatus status = ApiStatus.fromCode(statusCode);
                switch (status) {
                    case FORBIDDEN:
                        CACommonResponse<?> data = parseErrorBody(response);
                        throw new CoreServerException(statusCode, data);
                    case TOO_MANY_REQUEST:
                        CACommonResponse<?> data2 = parseErrorBody(response);
                        throw new CoreServerException(statusCode, data2);
                    default:
                        throw new CoreServerException(statusCode, null);
                }
            }

            // OkHttp's toMultimap lower-cases header names, so this key matches serverdate in any
            // letter case; only the first value is used.
            Map<String, List<String>> headers = response.headers().toMultimap();
            Date date = null;
            if (headers.containsKey("serverdate")) {
                String serverDateValue = headers.get("serverdate").get(0);
                date = DateUtils.toDate(serverDateValue);
            }
            body = response.body();
            String code = body.getStatus();
            // A SUCCESS body without a server date becomes NOT_EXIST_SERVER_DATE, so
            // SyncDateHolder is only updated with a real date. Other statuses pass through even
            // when the date is null.
            if (TextUtils.equals(code, successStatus)) {
                if (date == null) {
                    int errorCode = ApiStatus.NOT_EXIST_SERVER_DATE.getCode();
                    throw new CoreServerException(errorCode, body);
                }
                SyncDateHolder.getInstance().setDate(date);
            }
            // Every returned body carries the header date, or null when the status is not SUCCESS
            // and the header is missing.
            body.setServerDate(date);

            // LOCK_OUT arriving with HTTP 200 is raised as an exception carrying the body, so
            // callers never receive it as a normal result.
            if (statusCode == 200 && TextUtils.equals(code, lockOutStatus)) {
                throw new CoreServerException(statusCode, body);
            }

        } catch (Exception ex) {
            // キャンセル済みの場合は結果なしとする
            if (this.call.isCanceled()) {
                // Any exception from the try block, including the CoreServerException thrown
                // above, is dropped when the call was cancelled, and execute then returns null.
                body = null;
            } else {
                if (ex instanceof SocketTimeoutException && ++retryCount <= 0) {
                    execute(this.call.clone());
                    return null;
                }
                // The original exception is rethrown unchanged; Java's precise rethrow keeps it
                // within the declared CoreServerException and IOException.
                throw ex;
            }
        } finally {
            // Runs on success, failure and cancellation alike, emptying this key's list in
            // RequestRegistry.
            registry.unregister(this, requestKey);
        }
        return body;
    }

    /**
     * Keeps the device ID stable across calls. When the stored value is null or empty, a new ID is
     * made with NetworkUtil.createDeviceId and saved under HEALTHY_DEVICE_ID.
     */
    public final String getDeviceId() {
        PreferenceStorage storage = new PreferenceStorage(context);
        String result = storage.getString("HEALTHY_DEVICE_ID");
        if (TextUtils.isEmpty(result)) {
            result = NetworkUtil.createDeviceId(context);
            storage.putString("HEALTHY_DEVICE_ID", result);
        }
        return result;
    }

    /**
     * Resets the retry counter, so each call should go through a fresh createService before
     * execute.
     */
    protected final KenkoApiService createService() {
        retryCount = 0;

        // The converter only reads and writes fields marked @Expose. Each service gets its own
        // Gson, client and Retrofit instance.
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        retrofit2.converter.gson.GsonConverterFactory factory =
                retrofit2.converter.gson.GsonConverterFactory.create(gsonBuilder.create());
        OkHttpClient httpClient = buildHttpClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.baseUrl);
        builder.addConverterFactory(factory);
        builder.client(httpClient);
        Retrofit retrofit = builder.build();
        return retrofit.create(KenkoApiService.class);
    }

    /**
     * Has an effect only after execute has stored a call; cancelling already-cancelled calls is
     * skipped.
     */
    public final void cancel() {
        // After a cancel, execute's catch block sees isCanceled and returns null instead of
        // throwing.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    private static CACommonResponse<?> parseErrorBody(Response<?> response) {
        if (response == null) {
            return null;
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return null;
        }
        com.google.gson.Gson parser = new com.google.gson.Gson();
        try {
            return parser.fromJson(errorBody.string(), CACommonResponse.class);
        } catch (Exception ex) {
            return null;
        }
    }
}
