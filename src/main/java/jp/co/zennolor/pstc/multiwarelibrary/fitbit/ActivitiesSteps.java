/*
 * Gson model of one daily step entry; both values stay strings for callers to parse, and a missing
 * key leaves its field null.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import com.google.gson.annotations.SerializedName;

/**
 * One daily entry of the "activities-steps" list.
 */
class ActivitiesSteps {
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
