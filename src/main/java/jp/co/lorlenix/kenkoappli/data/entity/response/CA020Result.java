/*
 * Holds one coupon of the list response: its id, shop name and image, coupon image, title, publish
 * end date and stock status type.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-020 result: one coupon of the list.
 */
@Data
public class CA020Result {

    @SerializedName("couponId")
    @Expose
    private long couponId;

    @SerializedName("usefulShop")
    @Expose
    private String usefulShop;

    @SerializedName("usefulShopImage")
    @Expose
    private String usefulShopImage;

    @SerializedName("couponImage")
    @Expose
    private String couponImage;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("publishEndDate")
    @Expose
    private String publishEndDate;

    /**
     * Stock status arrives as a raw string type code and is not mapped to an enum here.
     */
    @SerializedName("stockStatusType")
    @Expose
    private String stockStatusType;
}
