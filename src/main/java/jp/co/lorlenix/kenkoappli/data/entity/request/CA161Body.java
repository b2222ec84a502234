/*
 * Wraps the id of the column content to bookmark as the single contentId key of the request.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-161 request (column bookmark).
 */
@Data
public class CA161Body {

    @SerializedName("contentId")
    @Expose
    private String contentId;

    public CA161Body(String contentId) {
        this.contentId = contentId;
    }
}
