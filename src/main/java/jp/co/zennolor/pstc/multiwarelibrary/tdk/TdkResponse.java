/*
 * Top-level Gson model; getReturnedValue returns null when the body lacks "returnedValue", so
 * callers must check it before going deeper.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the server-code endpoints: everything sits under "returnedValue".
 */
class TdkResponse {
    @SerializedName("returnedValue") private ReturnedValue returnedValue;

    public ReturnedValue getReturnedValue() {
        return returnedValue;
    }
}
