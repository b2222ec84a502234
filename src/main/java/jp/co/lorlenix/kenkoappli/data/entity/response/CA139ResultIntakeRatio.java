/*
 * Binds four intake ratios, food, liquor, sweets and supplement, as boxed Integers. Each stays
 * null when its key is missing, and a decimal value fails to bind.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Intake ratio by kind of CA-139.
 */
@Data
public class CA139ResultIntakeRatio {

    @SerializedName("food")
    @Expose
    private Integer food;

    @SerializedName("liquor")
    @Expose
    private Integer liquor;

    @SerializedName("sweets")
    @Expose
    private Integer sweets;

    @SerializedName("supplement")
    @Expose
    private Integer supplement;
}
