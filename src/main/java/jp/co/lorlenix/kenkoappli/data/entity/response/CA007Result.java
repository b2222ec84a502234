/*
 * Holds the goal-value result; objectiveValue and step are boxed Integers, so a missing or null
 * JSON value stays null, not 0, and needs checking before unboxing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 目標値取得API：CA007
 *
 */
@Data
public final class CA007Result {

    @SerializedName("objectiveValue")
    @Expose
    private Integer objectiveValue;

    @SerializedName("recordingDate")
    @Expose
    private String recordingDate;

    @SerializedName("step")
    @Expose
    private Integer step;
}
