/*
 * Holds the auth token in a mutable field, so @Data adds a setter and a no-argument constructor.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 秘密の質問回答API：CA012
 *
 */
@Data
public class CA012Result {

    @SerializedName("authToken")
    @Expose
    private String authToken;
}
