/*
 * Gson model with both values as strings; callers parse the yyyyMMdd date and the step count, and
 * absent keys stay null.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the daily steps: the date in yyyyMMdd form and its step count.
 */
class Response {
    @SerializedName("date") private String date;
    @SerializedName("steps") private String steps;

    public String getDate() {
        return date;
    }

    public String getSteps() {
        return steps;
    }
}
