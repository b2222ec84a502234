/*
 * Binds a page of bookmarked recipes: a CA172ResultPagination block and a list of
 * CA172ResultRecipeBookmark entries. Either one is null when absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-172 result: bookmarked recipes.
 */
@Data
public class CA172Result {

    @SerializedName("pagination")
    @Expose
    private CA172ResultPagination pagination;

    @SerializedName("recipeBookmarks")
    @Expose
    private List<CA172ResultRecipeBookmark> recipeBookmarks;
}
