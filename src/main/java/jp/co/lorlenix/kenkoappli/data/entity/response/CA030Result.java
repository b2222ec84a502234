/*
 * Maps a JSON BMI and weight result covering a recording date range. Every field is final, so
 * Lombok @Data generates a constructor taking all five values and getters, but no setters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * BMI/体重取得
 */
@Data
public final class CA030Result {

    @Expose
    @SerializedName("recordingDateFrom")
    private final String recordingDateFrom;
    @Expose
    @SerializedName("recordingDateTo")
    private final String recordingDateTo;
    /**
     * This is a boxed Float, so an absent value stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("bmi")
    private final Float bmi;
    @Expose
    @SerializedName("weight")
    private final Float weight;
    @Expose
    @SerializedName("objectiveBmi")
    private final Float objectiveBmi;


}
