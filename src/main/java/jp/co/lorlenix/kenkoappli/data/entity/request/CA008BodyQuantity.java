/*
 * Gson pair of an hour and its quantity, both boxed Integers.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Hourly count of CA008: the hour and the count measured in it.
 */
@Data
public class CA008BodyQuantity {

    /**
     * The Integer fields may be null, and Gson omits null fields unless it is built with
     * serializeNulls.
     */
    @SerializedName("hour")
    @Expose
    private Integer hour;

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    public CA008BodyQuantity(Integer hour, Integer quantity) {
        this.hour = hour;
        this.quantity = quantity;
    }
}
