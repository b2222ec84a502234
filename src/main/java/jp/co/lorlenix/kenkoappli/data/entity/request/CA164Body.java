/*
 * Records one exercise entry: the recording date string, an exercise type and its duration.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-164 request (exercise record).
 */
@Data
public class CA164Body {

    @SerializedName("recordingDate")
    @Expose
    private String recordingDate;

    @SerializedName("exerciseType")
    @Expose
    private String exerciseType;

    /**
     * A float allows fractional durations, such as 7.5 for seven and a half minutes. The value is
     * sent as given.
     */
    @SerializedName("minute")
    @Expose
    private float minute;

    public CA164Body(String recordingDate, String exerciseType, float minute) {
        this.recordingDate = recordingDate;
        this.exerciseType = exerciseType;
        this.minute = minute;
    }
}
