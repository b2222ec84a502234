/*
 * Sets or clears a bookmark on a recipe. The bookmarkFlag is a primitive and always sent, so false
 * is transmitted explicitly rather than omitted.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-173 request (healthy recipe bookmark).
 */
@Data
public class CA173Body {

    @SerializedName("recipeId")
    @Expose
    private Integer recipeId;

    @SerializedName("bookmarkFlag")
    @Expose
    private boolean bookmarkFlag;

    public CA173Body(Integer recipeId, boolean bookmarkFlag) {
        this.recipeId = recipeId;
        this.bookmarkFlag = bookmarkFlag;
    }
}
