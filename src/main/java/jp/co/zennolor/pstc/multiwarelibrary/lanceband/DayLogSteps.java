/*
 * Gson model of one "day-log-steps" entry; the date and the step count stay raw strings, and
 * absent keys leave null.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import com.google.gson.annotations.SerializedName;

/**
 * One daily entry of the "day-log-steps" list.
 */
public class DayLogSteps {
    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("value")
    private String value;

    public String getDateTime() {
        return dateTime;
    }

    public String getValue() {
        return value;
    }
}
