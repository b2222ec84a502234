/*
 * Pairs a recording date string with an achieved flag; a response lacking achievedFlag
 * deserializes it as false.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA008Result {

    @SerializedName("recordingDate")
    @Expose
    private String recordingDate;


    @SerializedName("achievedFlag")
    @Expose
    private boolean achievedFlag;
}
