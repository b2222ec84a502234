/*
 * Binds the single sign-on parameters of the CA-157 response, each a string from the same-named
 * JSON key, much like CA150Result but with sid, pid and opurl.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-157 result: single sign-on parameters.
 */
@Data
public class CA157Result {

    /**
     * Every value is taken as sent and none is parsed or checked here.
     */
    @SerializedName("sid")
    @Expose
    private String sid;

    @SerializedName("pid")
    @Expose
    private String pid;

    @SerializedName("dic")
    @Expose
    private String dic;

    @SerializedName("ctc")
    @Expose
    private String ctc;

    @SerializedName("tmp")
    @Expose
    private String tmp;

    @SerializedName("umn")
    @Expose
    private String umn;

    @SerializedName("opurl")
    @Expose
    private String opurl;
}
