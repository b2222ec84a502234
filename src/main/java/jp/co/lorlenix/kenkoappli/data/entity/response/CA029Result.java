/*
 * Maps a JSON entry that pairs a recording date with a calorie value; Lombok @Data generates the
 * accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA029Result {

    @Expose
    @SerializedName("recordingDate")
    private String recordingDate;
    /**
     * This is a primitive float, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("calorie")
    private float calorie;


}
