/*
 * Holds the auth token as a final field, so @Data gives a one-argument constructor and no setter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * パスワードリセット通知API：CA010
 *
 */
@Data
public final class CA010Result {

    @SerializedName("authToken")
    @Expose
    private final String authToken;
}
