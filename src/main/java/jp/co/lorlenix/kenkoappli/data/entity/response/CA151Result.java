/*
 * Binds a recipe list of CA151ResultRecipe elements and a list of integer middle category ids.
 * Either list is null when its key is missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-151 result: recipe list.
 */
@Data
public class CA151Result {

    @SerializedName("recipeList")
    @Expose
    private List<CA151ResultRecipe> recipeList;

    @SerializedName("middleCategoryIdList")
    @Expose
    private List<Integer> middleCategoryIdList;
}
