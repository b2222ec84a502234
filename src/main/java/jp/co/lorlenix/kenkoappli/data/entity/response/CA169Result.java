/*
 * Binds the detail of one convenience store recipe from CA-169: its texts, its totals and the list
 * of CA169ResultProduct items it is made of.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-169 result: convenience store recipe detail.
 */
@Data
public class CA169Result {

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("headerImage")
    @Expose
    private String headerImage;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("mealType")
    @Expose
    private String mealType;

    @SerializedName("brand")
    @Expose
    private String brand;

    @SerializedName("postDate")
    @Expose
    private String postDate;

    /**
     * The totals are boxed and null when missing. They are taken as sent and are never summed from
     * the products list here.
     */
    @SerializedName("totalIntakeCalorie")
    @Expose
    private Integer totalIntakeCalorie;

    @SerializedName("totalSalt")
    @Expose
    private Float totalSalt;

    @SerializedName("totalPrice")
    @Expose
    private Integer totalPrice;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Null rather than empty when the key is absent.
     */
    @SerializedName("products")
    @Expose
    private List<CA169ResultProduct> products;
}
