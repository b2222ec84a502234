/*
 * Binds one convenience store recipe from CA-168: content id, post date, image, title, totals,
 * meal type and brand.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-168 result: one convenience store recipe.
 */
@Data
public class CA168Result {

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("postDate")
    @Expose
    private String postDate;

    @SerializedName("thumbnailImage")
    @Expose
    private String thumbnailImage;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The totals are boxed, so each is null when missing. Calories and price must be whole numbers
     * in the JSON, while salt may be a decimal.
     */
    @SerializedName("totalIntakeCalorie")
    @Expose
    private Integer totalIntakeCalorie;

    @SerializedName("totalSalt")
    @Expose
    private Float totalSalt;

    @SerializedName("mealType")
    @Expose
    private String mealType;

    @SerializedName("brand")
    @Expose
    private String brand;

    @SerializedName("totalPrice")
    @Expose
    private Integer totalPrice;
}
