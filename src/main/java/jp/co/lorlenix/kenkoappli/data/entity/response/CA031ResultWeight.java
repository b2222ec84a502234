/*
 * Maps the weight section of CA031Result with objective, actual and starting values, in the same
 * shape as CA031ResultBmi. The boxed Floats stay null when absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA031ResultWeight {
    @Expose
    @SerializedName("objectiveValue")
    private Float objectiveValue;
    @Expose
    @SerializedName("actualValue")
    private Float actualValue;
    @Expose
    @SerializedName("startValue")
    private Float startValue;

}
