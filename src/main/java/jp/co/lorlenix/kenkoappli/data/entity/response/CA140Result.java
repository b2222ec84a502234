/*
 * Binds the alliance site login key, token, initial flag and trace key returned by CA-140.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-140 result: alliance site login key.
 */
@Data
public class CA140Result {

    @SerializedName("allianceSiteLoginKey")
    @Expose
    private String allianceSiteLoginKey;

    @SerializedName("allianceSiteLoginToken")
    @Expose
    private String allianceSiteLoginToken;

    /**
     * Boxed Integer rather than boolean, so it binds from a numeric value and stays null when
     * absent.
     */
    @SerializedName("initialFlag")
    @Expose
    private Integer initialFlag;

    @SerializedName("traceKey")
    @Expose
    private String traceKey;
}
