/*
 * Binds the last disease risk check date as the raw response string, null when absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-155 result.
 */
@Data
public class CA155Result {

    @SerializedName("lastDiseaseRiskCheckDate")
    @Expose
    private String lastDiseaseRiskCheckDate;
}
