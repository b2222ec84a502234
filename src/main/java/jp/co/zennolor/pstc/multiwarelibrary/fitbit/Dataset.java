/*
 * Gson model of one intraday point: the time as text and the count as a boxed Long, which is null
 * when absent.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import com.google.gson.annotations.SerializedName;

/**
 * One per-minute value of the intraday dataset.
 */
class Dataset {
    @SerializedName("time")
    private String time;

    @SerializedName("value")
    private Long value;

    public String getTime() {
        return time;
    }

    public Long getValue() {
        return value;
    }
}
