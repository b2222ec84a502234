/*
 * Request body carrying a single one-time token, serialized by Gson under the key oneTimeToken.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA127Body {

    @SerializedName("oneTimeToken")
    @Expose
    private String oneTimeToken;
}
