/*
 * Builds Retrofit clients for ApiService on a given host and flattens an array-valued
 * "returnedValue" during JSON parsing. createApi gives a plain client with default Gson and is
 * used for the token calls. createAuthorizedApi adds an AuthInterceptor bound to the session. It
 * also adds a Gson whose every adapter is wrapped in ReturnedValueAdapter, which runs
 * unwrapReturnedValue before the normal adapter sees the tree.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthSession;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class ApiFactory {
    public static ApiService createApi(String host) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The host is passed bare and gets the https scheme here before serviceUrl picks the final
        // base URL.
        builder.baseUrl(CommonUtils.serviceUrl("omron", "https://" + host));
        builder.client(
                CommonUtils.createDefaultClientBuilder().build());
        builder.addConverterFactory(
                GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        return retrofit.create(ApiService.class);
    }
    public static ApiService createAuthorizedApi(String host, OauthSession session) {

        GsonBuilder gsonBuilder = new GsonBuilder();

        // Gson asks this factory for every type it builds an adapter for, nested field types
        // included, so unwrapping can happen at any object level.
        gsonBuilder.registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson
                // would otherwise have used.
                TypeAdapter<T> delegate = gson.getDelegateAdapter(this,type);
                TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
                return new ReturnedValueAdapter(this,delegate,jsonElementAdapter);
            }
        });

        Gson customGson = gsonBuilder.create();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(CommonUtils.serviceUrl("omron", "https://" + host));
        builder.client(
                CommonUtils.createClientBuilder(new AuthInterceptor(session))
                        .build());
        builder.addConverterFactory(
                GsonConverterFactory.create(customGson));
        Retrofit retrofit = builder.build();
        return retrofit.create(ApiService.class);
    }

    // returnedValue が配列の場合は先頭要素を返す（空配列なら空オブジェクト）
    static JsonElement unwrapReturnedValue(JsonElement jsonElement) {
        // The whole element is replaced, not only the field: {"returnedValue":[A,B]} yields A and
        // {"returnedValue":[]} yields {}. A non-array returnedValue, or any non-object, passes
        // through unchanged.
        if (jsonElement.isJsonObject()) {
            JsonObject obj = jsonElement.getAsJsonObject();
            if (obj.has("returnedValue") && obj.get("returnedValue").isJsonArray()) {
                JsonArray arr = obj.get("returnedValue").getAsJsonArray();
                if (arr.size() > 0) {
                    return arr.get(0);
                }else{
                    return new JsonObject();
                }
            }
        }
        return jsonElement;
    }
}
