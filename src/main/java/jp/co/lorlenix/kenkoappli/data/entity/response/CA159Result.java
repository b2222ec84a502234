/*
 * Binds a contract status code, a secret question code and its answer from CA-159. All are
 * strings, and each is null when its key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-159 result.
 */
@Data
public class CA159Result {

    @SerializedName("contractStatusCode")
    @Expose
    private String contractStatusCode;

    @SerializedName("secretQuestionCode")
    @Expose
    private String secretQuestionCode;

    @SerializedName("secretQuestionAnswer")
    @Expose
    private String secretQuestionAnswer;
}
