/*
 * Builds the JSON body for the password update call by copying the old password, new password and
 * version id out of a PassUpdateModel when the object is constructed.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.PassUpdateModel;
import lombok.Data;

/**
 * CA-014 request (password update).
 */
@Data
public class CA014Body {

    @SerializedName("oldPassword")
    @Expose
    private String oldPassword;

    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    /**
     * This is a primitive int, so the key is always present in the JSON, with 0 when the model
     * holds 0.
     */
    @SerializedName("versionId")
    @Expose
    private int versionId;

    public CA014Body(PassUpdateModel model) {
        this.oldPassword = model.getOldPassword();
        this.newPassword = model.getNewPassword();
        this.versionId = model.getVersionId();
    }
}
