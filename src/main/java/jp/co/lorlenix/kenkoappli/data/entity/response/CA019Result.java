/*
 * Returns a myCouponId, which is null when absent, and a deadStockFlag, which is false when its
 * key is missing from the response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-019 result (coupon application).
 */
@Data
public class CA019Result {

    @SerializedName("myCouponId")
    @Expose
    private Long myCouponId;

    @SerializedName("deadStockFlag")
    @Expose
    private boolean deadStockFlag;
}
