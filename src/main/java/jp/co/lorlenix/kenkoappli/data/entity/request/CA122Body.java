/*
 * Wraps the content type string of a completed task as the single contentType key of the request.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-122 request (task completion).
 */
@Data
public class CA122Body {

    @SerializedName("contentType")
    @Expose
    private String contentType;

    public CA122Body(String contentType) {
        this.contentType = contentType;
    }
}
