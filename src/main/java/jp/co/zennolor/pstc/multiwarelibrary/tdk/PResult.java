/*
 * The status code is kept as a string, so the success and expired-link checks must compare text,
 * not numbers.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

/**
 * Processing result of a server-code call: "2000" is success, "4030" an expired link.
 */
class PResult {
    @SerializedName("status_code") private String statusCode;

    public String getStatusCode() {
        return statusCode;
    }
}
