/*
 * Element of CA152Result.recipes, binding a part title with its ingredient list and its step list
 * in JSON array order. Each list is null when its key is missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * One recipe part of CA-152 with its ingredients and steps.
 */
@Data
public class CA152ResultRecipe {

    @SerializedName("recipeTitle")
    @Expose
    private String recipeTitle;

    @SerializedName("ingredients")
    @Expose
    private List<CA152ResultIngredient> ingredients;

    @SerializedName("steps")
    @Expose
    private List<CA152ResultStep> steps;
}
