/*
 * Holds one entry of the user's coupon list with its image and texts and its expiry, acquisition,
 * publish, availability and lottery dates. It also carries the use status, campaign title and
 * code, item type, external lottery service type, exchange flag and offer type.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-022 result: one coupon of the user's coupon list. Dates are ISO strings.
 */
@Data
public class CA022Result {

    @SerializedName("myCouponId")
    @Expose
    private Long myCouponId;

    @SerializedName("couponImage")
    @Expose
    private String couponImage;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("exchangeUrlExpireDate")
    @Expose
    private String exchangeUrlExpireDate;

    @SerializedName("acquireCouponDate")
    @Expose
    private String acquireCouponDate;

    @SerializedName("publishEndDate")
    @Expose
    private String publishEndDate;

    @SerializedName("availableStartDate")
    @Expose
    private String availableStartDate;

    @SerializedName("availableEndDate")
    @Expose
    private String availableEndDate;

    /**
     * usedStatus is a boxed Integer, so a missing status reads as null and must be handled before
     * any comparison with a number.
     */
    @SerializedName("usedStatus")
    @Expose
    private Integer usedStatus;

    @SerializedName("lotteryGetDate")
    @Expose
    private String lotteryGetDate;

    @SerializedName("campaignTitle")
    @Expose
    private String campaignTitle;

    @SerializedName("campaignCode")
    @Expose
    private String campaignCode;

    @SerializedName("itemType")
    @Expose
    private String itemType;

    @SerializedName("externalLotteryServiceType")
    @Expose
    private String externalLotteryServiceType;

    /**
     * exchangeFlag is null when the key is absent, so it has three states rather than two.
     */
    @SerializedName("exchangeFlag")
    @Expose
    private Boolean exchangeFlag;

    @SerializedName("offerType")
    @Expose
    private String offerType;
}
