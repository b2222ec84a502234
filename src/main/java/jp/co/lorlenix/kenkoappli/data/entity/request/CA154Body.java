/*
 * Pairs a content id with an integer status type for the content status update. Both values pass
 * through unchanged from the constructor.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-154 request (content status update).
 */
@Data
public class CA154Body {

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("statusType")
    @Expose
    private int statusType;

    public CA154Body(String contentId, int statusType) {
        this.contentId = contentId;
        this.statusType = statusType;
    }
}
