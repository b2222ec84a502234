/*
 * Gson request body that copies the password, one-time token and version id from a
 * PassUpdateInputModel at construction.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.PassUpdateInputModel;
import lombok.Data;

/**
 * CA-013 request (password reset).
 */
@Data
public class CA013Body {

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("oneTimeToken")
    @Expose
    private String oneTimeToken;

    /**
     * Boxed Integer, so it can be null, and Gson leaves null fields out unless serializeNulls is
     * set.
     */
    @SerializedName("versionId")
    @Expose
    private Integer versionId;

    public CA013Body(PassUpdateInputModel model) {
        this.password = model.getPassword();
        this.oneTimeToken = model.getOneTimeToken();
        this.versionId = model.getVersionId();
    }
}
