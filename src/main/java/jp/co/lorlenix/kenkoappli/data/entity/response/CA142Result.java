/*
 * Binds one session key string from the CA-142 response, which is null when the key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-142 result.
 */
@Data
public class CA142Result {

    @SerializedName("rebornMagicSessionKey")
    @Expose
    private String rebornMagicSessionKey;
}
