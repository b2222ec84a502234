/*
 * Gson DTO for a notebook login result: an alliance site key and token, an initial flag and a
 * trace key, each mapped from a snake_case JSON name.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Notebook001Result {

    @SerializedName("alliance_site_login_key")
    @Expose
    private String allianceSiteLoginKey;

    @SerializedName("alliance_site_login_token")
    @Expose
    private String allianceSiteLoginToken;

    /**
     * This is a primitive int, so a missing initial_flag reads as 0, not null.
     */
    @SerializedName("initial_flag")
    @Expose
    private int initialFlag;

    @SerializedName("trace_key")
    @Expose
    private String traceKey;
}
