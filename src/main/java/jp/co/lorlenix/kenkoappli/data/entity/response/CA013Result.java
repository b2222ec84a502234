/*
 * Holds the auth token read from the authToken key; it stays null when the response omits that
 * key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * パスワードリセットAPI：CA013
 *
 */
@Data
public class CA013Result {

    @SerializedName("authToken")
    @Expose
    private String authToken;
}
