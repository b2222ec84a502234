/*
 * Wraps one purchase content id string as the single purchaseContentId key of the request body.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-157 request.
 */
@Data
public class CA157Body {

    @SerializedName("purchaseContentId")
    @Expose
    private String purchaseContentId;

    public CA157Body(String purchaseContentId) {
        this.purchaseContentId = purchaseContentId;
    }
}
