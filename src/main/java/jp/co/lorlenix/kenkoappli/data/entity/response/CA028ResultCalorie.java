/*
 * Pairs one calorie value with its recording-date string, as an element of the parent response's
 * calories list.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA028ResultCalorie {

    @SerializedName("recordingDate")
    @Expose
    private String recordingDate;

    @SerializedName("calorie")
    @Expose
    private float calorie;

}
