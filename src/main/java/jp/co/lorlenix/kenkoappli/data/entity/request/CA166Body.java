/*
 * Wraps the address to validate as the single email key. No format check happens before it is
 * sent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-166 request (e-mail validity check).
 */
@Data
public class CA166Body {

    @SerializedName("email")
    @Expose
    private String email;

    public CA166Body(String email) {
        this.email = email;
    }
}
