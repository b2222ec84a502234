/*
 * Immutable request body holding photo data and a meal date; Lombok generates the two-argument
 * constructor and the getters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA136Body {
    @SerializedName("photoData")
    @Expose
    private final String photoData;
    @SerializedName("mealDate")
    @Expose
    private final String mealDate;
}
