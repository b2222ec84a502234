/*
 * Fills a recipe detail section with one RecipeRecipeView per cooking step, numbered in order and
 * added through addToRoot.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeResultStep;

public class RecipeParentView extends AbsLcRecipeDetailView {

    TextView txtTitle;

    public RecipeParentView(Context context) {
        super(context);
    }

    public RecipeParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setParam(RecipeDetailModel model) {
        // Uses only the first recipe's steps, so the model needs at least one recipe; every step
        // is shown, numbered from 1.
        List<RecipeResultStep> stepsList = model.getRecipes().get(0).getSteps();
        for (int i = 0; i < stepsList.size(); i++) {
            RecipeRecipeView recipeRecipeView = new RecipeRecipeView(getContext());
            recipeRecipeView.setStep(i + 1, stepsList.get(i));
            addToRoot(recipeRecipeView);
        }
    }

    public void setRecipeSteps(List<RecipeResultStep> steps) {
        // number advances only for steps that have text, so steps A, null, B show as 1 A and 2 B.
        for (int i = 0, number = 0; i < steps.size(); i++) {
            RecipeRecipeView recipeRecipeView = new RecipeRecipeView(getContext());
            if (steps.get(i).getStep() != null) {
                recipeRecipeView.setStep(++number, steps.get(i));
                addToRoot(recipeRecipeView);
            }
        }
    }
}
