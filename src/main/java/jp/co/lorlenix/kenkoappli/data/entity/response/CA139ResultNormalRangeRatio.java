/*
 * Binds a minValue and maxValue pair as primitive ints. A missing key reads 0, and no ordering
 * between the two is checked here.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Normal range of a nutrient of CA-139.
 */
@Data
public class CA139ResultNormalRangeRatio {

    @SerializedName("minValue")
    @Expose
    private int minValue;

    @SerializedName("maxValue")
    @Expose
    private int maxValue;
}
