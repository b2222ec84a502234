/*
 * Mutable request body pairing a password and a one-time token with a new email address, each
 * serialized by Gson under the key given in its annotation.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA129Body {
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("oneTimeToken")
    @Expose
    private String oneTimeToken;
    @SerializedName("newEmailAddress")
    @Expose
    private String newEmailAddress;

}
