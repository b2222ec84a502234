/*
 * Binds the single sign-on parameters of the CA-150 response through Gson. Each field is read from
 * the JSON key of the same name.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-150 result: single sign-on parameters.
 */
@Data
public class CA150Result {

    /**
     * All eleven values are strings taken as sent. None is parsed or checked here, and any key the
     * response leaves out stays null.
     */
    @SerializedName("ctc")
    @Expose
    private String ctc;

    @SerializedName("kn")
    @Expose
    private String kn;

    @SerializedName("gd")
    @Expose
    private String gd;

    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("fi")
    @Expose
    private String fi;

    @SerializedName("dic")
    @Expose
    private String dic;

    @SerializedName("tk")
    @Expose
    private String tk;

    @SerializedName("tmp")
    @Expose
    private String tmp;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("umn")
    @Expose
    private String umn;

    @SerializedName("pgurl")
    @Expose
    private String pgurl;
}
