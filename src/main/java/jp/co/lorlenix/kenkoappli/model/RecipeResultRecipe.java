/*
 * Builds a recipe's detail from a CA152ResultRecipe by converting each ingredient and each step
 * into its model class, keeping the response order. Only getters are generated, so the title and
 * list references can't be replaced after construction.
 */
package jp.co.lorlenix.kenkoappli.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultIngredient;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultRecipe;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultStep;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 作り方
 */
@Getter
@EqualsAndHashCode
@ToString
public class RecipeResultRecipe {
    @Expose
    private String recipeTitle;
    @Expose
    private List<RecipeResultIngredient> ingredients;
    @Expose
    private List<RecipeResultStep> steps;

    /**
     * Both response lists must be non-null, because a for-each loop over null throws. An empty
     * list gives an empty ArrayList.
     */
    public RecipeResultRecipe(CA152ResultRecipe response) {
        this.recipeTitle = response.getRecipeTitle();
        this.ingredients = new ArrayList<>();
        for (CA152ResultIngredient ingredient : response.getIngredients()) {
            this.ingredients.add(new RecipeResultIngredient(ingredient));
        }
        this.steps = new ArrayList<>();
        for (CA152ResultStep step : response.getSteps()) {
            this.steps.add(new RecipeResultStep(step));
        }
    }
}
