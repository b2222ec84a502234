/*
 * Binds a family invitation subject and body, using the same two keys as CA041Result. Each is null
 * if absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-126 result: family invitation message.
 */
@Data
public class CA126Result {

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("body")
    @Expose
    private String body;
}
