/*
 * Wraps the entered password as the single password key of the JSON body sent for the check.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-026 request (password check).
 */
@Data
public class CA026Body {

    @SerializedName("password")
    @Expose
    private String password;

    public CA026Body(String password) {
        this.password = password;
    }
}
