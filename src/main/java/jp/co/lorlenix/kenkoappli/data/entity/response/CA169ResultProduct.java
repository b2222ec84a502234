/*
 * Element of CA169Result.products, binding a product's name, image, nutrition values and price.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One product of CA-169.
 */
@Data
public class CA169ResultProduct {

    @SerializedName("productName")
    @Expose
    private String productName;

    @SerializedName("productImage")
    @Expose
    private String productImage;

    /**
     * All numbers are boxed and null when absent. intakeCalorie and price must be whole numbers in
     * the JSON, while salt, protein, lipid and carbohydrate may be decimals.
     */
    @SerializedName("intakeCalorie")
    @Expose
    private Integer intakeCalorie;

    @SerializedName("salt")
    @Expose
    private Float salt;

    @SerializedName("protein")
    @Expose
    private Float protein;

    @SerializedName("lipid")
    @Expose
    private Float lipid;

    @SerializedName("carbohydrate")
    @Expose
    private Float carbohydrate;

    @SerializedName("price")
    @Expose
    private Integer price;
}
