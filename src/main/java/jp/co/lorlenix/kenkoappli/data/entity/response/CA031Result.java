/*
 * Aggregates one JSON response by nesting the step, BMI, weight and health-age objects, a family
 * invite count and a CA135Result. Gson fills each nested object from the key of the same name and
 * leaves it null when that key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA031Result {
    @Expose
    @SerializedName("step")
    private CA031ResultStep step;
    @Expose
    @SerializedName("bmi")
    private CA031ResultBmi bmi;
    @Expose
    @SerializedName("weight")
    private CA031ResultWeight weight;
    @Expose
    @SerializedName("healthAge")
    private CA031ResultHealthAge healthAge;
    @Expose
    @SerializedName("inviteFamilyCount")
    private Integer inviteFamilyCount;
    @Expose
    @SerializedName("diseaseRiskCheck")
    private CA135Result diseaseRiskCheck;


}
