/*
 * Returns the coupon id used and the coupon URL. When missing, the id falls back to 0 and the URL
 * to null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-023 result (coupon use).
 */
@Data
public class CA023Result {

    @SerializedName("myCouponId")
    @Expose
    private long myCouponId;

    @SerializedName("couponUrl")
    @Expose
    private String couponUrl;
}
