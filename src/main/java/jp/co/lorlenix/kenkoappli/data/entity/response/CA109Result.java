/*
 * Wraps a single date String, mapped by Gson from lastMedicalCheckupDate and left unparsed; it is
 * null when the key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA109Result {

    /**
     * 最終健康診断日
     */
    @Expose
    @SerializedName("lastMedicalCheckupDate")
    private String lastMedicalCheckupDate;

}
