/*
 * Gson request body with one token field; it has no constructor, so it is filled through the
 * Lombok setter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-012 request.
 */
@Data
public class CA012Body {

    @SerializedName("oneTimeToken")
    @Expose
    private String oneTimeToken;
}
