/*
 * Calls the medicine-record export endpoint through Retrofit with a User-Agent made from the
 * device's WebView user agent plus " dl.kenkoappli". The agent is captured once in the constructor
 * by posting a UserAgentLoader to the main looper and blocking on a CountDownLatch until it has
 * pushed its value onto a shared Stack. Each request builds a fresh Retrofit service over one
 * static OkHttpClient that carries a HeaderInterceptor and 60-second timeouts, and any HTTP
 * failure is turned into a NotebookServerException.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.co.lorlenix.kenkoappli.commons.exception.NotebookServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.Notebook002Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NotebookDataSource {

    /**
     * The client is static, so every instance shares its connection pool, interceptor and
     * timeouts.
     */
    private static OkHttpClient client = createClient();

    private String userAgent;

    private String baseUrl;

    /**
     * The constructor blocks until the main thread has run the loader, so it must not be called on
     * the main thread, where the posted task could never run while await waits.
     */
    public NotebookDataSource(Context context, String baseUrl) {

        this.userAgent = loadUserAgent(context);
        this.baseUrl = baseUrl;
    }

    /**
     * A new Retrofit instance is built for each request, and baseUrl must be a valid URL ending in
     * a slash for Retrofit to accept it.
     */
    private NotebookService createService() {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Only fields marked with @Expose are written to or read from JSON, so an unannotated
        // field on Notebook002Body or the result types is silently skipped.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));
        builder.client(client);
        Retrofit retrofit = builder.build();
        return retrofit.create(NotebookService.class);
    }

    /**
     * Copies the four values into a Notebook002Body and runs the call synchronously on the calling
     * thread. A status outside 200 to 299 throws NotebookServerException carrying the code and a
     * null second argument; otherwise the deserialized body is returned.
     */
    public NotebookCommonResponse<Notebook002Result> getTakeMedicineInfo(
            String allianceSiteId,
            String allianceSiteLoginKey,
            String exportToken,
            String allianceSiteTraceKey) throws IOException, NotebookServerException {

        Notebook002Body body = new Notebook002Body();
        body.setAllianceSiteId(allianceSiteId);
        body.setAllianceSiteLoginKey(allianceSiteLoginKey);
        body.setExportToken(exportToken);
        body.setAllianceSiteTraceKey(allianceSiteTraceKey);
        Response<NotebookCommonResponse<Notebook002Result>> response = createService()
                .getTakeMedicineInfo(userAgent, body).execute();
        if (!response.isSuccessful()) {
            throw new NotebookServerException(response.code(), null);
        } else {
            return response.body();
        }
    }

    private static OkHttpClient createClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // HeaderInterceptor runs for every request this client sends.
        builder.addInterceptor(new HeaderInterceptor());
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    // Reads the WebView user agent on the main thread and waits for it
    private String loadUserAgent(Context context) {

        // The raw Stack carries the result from the main thread back to this one; countDown on the
        // latch happens-before the return from await, so the value pushed before it is visible
        // here.
        Stack stack = new Stack();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new UserAgentLoader(this, context, stack, countDownLatch));
        try {
            // An interrupt is swallowed and the method goes on at once, so the loader may not have
            // pushed yet.
            countDownLatch.await();
        } catch (InterruptedException unused) {
        }
        // With an empty stack the result is just " dl.kenkoappli" with its leading space;
        // otherwise, for example, an agent of "Mozilla/5.0 (Linux)" becomes "Mozilla/5.0 (Linux)
        // dl.kenkoappli".
        if (stack.isEmpty()) {
            return " dl.kenkoappli";
        } else {
            String userAgent = (String) stack.pop();
            return userAgent + " dl.kenkoappli";
        }
    }
}
