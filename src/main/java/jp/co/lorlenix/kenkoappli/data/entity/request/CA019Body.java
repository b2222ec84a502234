/*
 * Holds the coupon id to apply. Since no constructor is declared, the id is set through the Lombok
 * setter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-019 request (coupon application).
 */
@Data
public class CA019Body {

    @SerializedName("couponId")
    @Expose
    private long couponId;
}
