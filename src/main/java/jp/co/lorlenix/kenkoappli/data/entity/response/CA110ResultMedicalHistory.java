/*
 * Gson binds six medical history flags from the CA-110 response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Medical history flags of CA-110.
 */
@Data
public class CA110ResultMedicalHistory {

    /**
     * All six flags are primitive booleans. A missing key reads as false, so an absent answer and
     * a false answer look the same, and Lombok names the getters isDiabeticFlag,
     * isHeartDiseaseFlag and so on.
     */
    @SerializedName("diabeticFlag")
    @Expose
    private boolean diabeticFlag;

    @SerializedName("heartDiseaseFlag")
    @Expose
    private boolean heartDiseaseFlag;

    @SerializedName("highBloodPressureFlag")
    @Expose
    private boolean highBloodPressureFlag;

    @SerializedName("apoplexyFlag")
    @Expose
    private boolean apoplexyFlag;

    @SerializedName("renalFailureFlag")
    @Expose
    private boolean renalFailureFlag;

    @SerializedName("liverCirrhosisFlag")
    @Expose
    private boolean liverCirrhosisFlag;
}
