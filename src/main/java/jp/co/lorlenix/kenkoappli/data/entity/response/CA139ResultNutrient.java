/*
 * Binds one nutrient: its identifiers, a float value, an int intake amount, lower and upper
 * limits, and a balance sign string.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One nutrient of CA-139: intake, normal range and balance.
 */
@Data
public class CA139ResultNutrient {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * This field and the int fields below are primitives, so missing keys read 0. intakeAmount,
     * lowerLimit and upperLimit must be whole numbers in the JSON.
     */
    @SerializedName("value")
    @Expose
    private float value;

    @SerializedName("intakeAmount")
    @Expose
    private int intakeAmount;

    @SerializedName("lowerLimit")
    @Expose
    private int lowerLimit;

    @SerializedName("upperLimit")
    @Expose
    private int upperLimit;

    @SerializedName("balanceSign")
    @Expose
    private String balanceSign;
}
