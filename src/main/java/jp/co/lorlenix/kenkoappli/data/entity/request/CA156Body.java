/*
 * Identifies a user coupon and whether to exchange it. Both values are boxed, so a null
 * exchangeFlag is dropped from the JSON instead of becoming false.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-156 request (my coupon exchange).
 */
@Data
public class CA156Body {

    @SerializedName("myCouponId")
    @Expose
    private Long myCouponId;

    @SerializedName("exchangeFlag")
    @Expose
    private Boolean exchangeFlag;

    public CA156Body(Long myCouponId, Boolean exchangeFlag) {
        this.myCouponId = myCouponId;
        this.exchangeFlag = exchangeFlag;
    }
}
