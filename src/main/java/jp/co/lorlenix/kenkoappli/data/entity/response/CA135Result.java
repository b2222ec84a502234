/*
 * Binds the five disease risks of the CA-135 response, each a CA135ResultValue. CA133Result
 * repeats these keys alongside the inputs.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-135 result: disease risks.
 */
@Data
public class CA135Result {

    /**
     * Any risk missing from the response stays null.
     */
    @SerializedName("cancerRisk")
    @Expose
    private CA135ResultValue cancerRisk;

    @SerializedName("apoplexyRisk")
    @Expose
    private CA135ResultValue apoplexyRisk;

    @SerializedName("brainInfarctionRisk")
    @Expose
    private CA135ResultValue brainInfarctionRisk;

    @SerializedName("myocardialInfarctionRisk")
    @Expose
    private CA135ResultValue myocardialInfarctionRisk;

    @SerializedName("diabeticRisk")
    @Expose
    private CA135ResultValue diabeticRisk;
}
