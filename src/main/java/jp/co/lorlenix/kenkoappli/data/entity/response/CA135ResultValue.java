/*
 * Holds one measured value with its lowest and highest bounds, which Gson reads from the JSON keys
 * named on each field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA135ResultValue {
    //実測値
    @Expose
    @SerializedName("actualValue")
    private Float actualValue;

    //最低値
    @Expose
    @SerializedName("lowestValue")
    private Float lowestValue;

    //最高値
    @Expose
    @SerializedName("highestValue")
    private Float highestValue;
}
