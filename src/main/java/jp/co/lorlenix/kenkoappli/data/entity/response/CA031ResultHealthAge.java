/*
 * Maps the health-age section of CA031Result: an age, a health-age result and a type code. All
 * three are boxed, so absent keys stay null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA031ResultHealthAge {

    @Expose
    @SerializedName("age")
    private Integer age;

    @Expose
    @SerializedName("healthAgeResult")
    private Float healthAgeResult;

    @Expose
    @SerializedName("healthAgeType")
    private Integer healthAgeType;

}
