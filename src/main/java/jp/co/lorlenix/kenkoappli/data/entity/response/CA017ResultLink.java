/*
 * Gson fills this holder with one link of a CA017Result.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA017ResultLink {

    /**
     * Bound to the JSON key linkUrl; its display text comes from linkTitle.
     */
    @SerializedName("linkUrl")
    @Expose
    private String linkUrl;

    @SerializedName("linkTitle")
    @Expose
    private String linkTitle;

}
