/*
 * Holds a mail subject and body as two Gson-mapped Strings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Either field is null when its key is missing from the JSON.
 */
@Data
public class CA106Result {

    /**
     * メール件名
     */
    @Expose
    @SerializedName("subject")
    private String subject;

    /**
     * メール本文
     */
    @Expose
    @SerializedName("body")
    private String body;

}
