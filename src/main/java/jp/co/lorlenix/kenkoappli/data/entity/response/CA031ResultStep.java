/*
 * Maps the step section of CA031Result as average, sum and previous average values. The boxed
 * Integers stay null when their key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA031ResultStep {

    @Expose
    @SerializedName("averageValue")
    private Integer averageValue;

    @Expose
    @SerializedName("sumValue")
    private Integer sumValue;

    @Expose
    @SerializedName("previousAverageValue")
    private Integer previousAverageValue;

}
