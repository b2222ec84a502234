/*
 * Holds the full detail of one coupon: the list fields again plus description, usage and notes
 * texts.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-021 result: coupon detail.
 */
@Data
public class CA021Result {

    /**
     * Unlike the list element, couponId here is a boxed Long, so a missing id stays null instead
     * of becoming 0.
     */
    @SerializedName("couponId")
    @Expose
    private Long couponId;

    @SerializedName("couponImage")
    @Expose
    private String couponImage;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("usefulShop")
    @Expose
    private String usefulShop;

    @SerializedName("usefulShopImage")
    @Expose
    private String usefulShopImage;

    @SerializedName("usage")
    @Expose
    private String usage;

    @SerializedName("notes")
    @Expose
    private String notes;

    /**
     * Publish end date stays a string. Any parsing or display formatting happens in the code that
     * reads this object.
     */
    @SerializedName("publishEndDate")
    @Expose
    private String publishEndDate;

    @SerializedName("stockStatusType")
    @Expose
    private String stockStatusType;
}
