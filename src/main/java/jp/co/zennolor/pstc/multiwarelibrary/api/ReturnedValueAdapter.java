/*
 * Gson adapter that turns each JSON value into a tree, lets ApiFactory.unwrapReturnedValue flatten
 * it, then binds the result with the wrapped adapter.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class ReturnedValueAdapter extends TypeAdapter {

    /**
     * The adapter Gson would use without wrapping; it does the actual binding.
     */
    final TypeAdapter delegate;
    /**
     * Kept but never read here.
     */
    final TypeAdapterFactory factory;
    final TypeAdapter jsonElementAdapter;

    ReturnedValueAdapter(TypeAdapterFactory factory, TypeAdapter delegate, TypeAdapter jsonElementAdapter) {
        this.factory = factory;
        this.delegate = delegate;
        this.jsonElementAdapter = jsonElementAdapter;
    }


    @Override
    public Object read(JsonReader reader) throws IOException {
        // Reading the whole value into a tree first is what allows it to be reshaped before
        // binding.
        JsonElement jsonElement = ApiFactory.unwrapReturnedValue((JsonElement) jsonElementAdapter.read(reader));
        return delegate.fromJsonTree(jsonElement);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        // Serialization is passed through without any rewrapping.
        delegate.write(writer, value);
    }
}
