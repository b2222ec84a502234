/*
 * Holds the user's coupon id to use. As a primitive long, it serializes as 0 when never set.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-023 request (coupon use).
 */
@Data
public class CA023Body {

    @SerializedName("myCouponId")
    @Expose
    private long myCouponId;
}
