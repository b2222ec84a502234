/*
 * Lists a recipe's cooking steps by adding one step view per step to the base detail view's root.
 * setParam numbers every step of the first recipe from 1. setRecipeSteps skips steps whose
 * getStep() is null and numbers the rest without gaps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeResultRecipe;
import jp.co.lorlenix.kenkoappli.model.RecipeResultStep;

public class TanitaRecipeStepParentView extends AbsLcRecipeDetailView {

    //■部品
    //作り方タイトル
    TextView txtTitle;

    public TanitaRecipeStepParentView(Context context) {

        super(context);
    }

    public TanitaRecipeStepParentView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public TanitaRecipeStepParentView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    @Override
    public void setParam(RecipeDetailModel recipeDetailModel) {
        List<RecipeResultRecipe> recipes;
        List<RecipeResultStep> recipeResultSteps;

        recipes = recipeDetailModel.getRecipes();
        // Only the first recipe's steps are shown; an empty recipe list makes get(0) throw
        // IndexOutOfBoundsException.
        recipeResultSteps = recipes.get(0).getSteps();

        for (int i = 0; i < recipeResultSteps.size(); ++i) {
            TanitaRecipeStepView stepView;

            stepView = new TanitaRecipeStepView(this.getContext());

            stepView.setStep(i + 1, recipeResultSteps.get(i));
            this.addToRoot(stepView);
        }
    }

    public void setRecipeSteps(List<RecipeResultStep> recipeResultSteps) {
        //作り方一覧
        int stepNumber = 0;
        for (int i = 0; i < recipeResultSteps.size(); ++i) {
            // jsonデータのstepが空の場合何も表示しない
            TanitaRecipeStepView stepView;
            stepView = new TanitaRecipeStepView(this.getContext());
            if (recipeResultSteps.get(i).getStep() != null) {
                stepNumber++;
                stepView.setStep(stepNumber, recipeResultSteps.get(i));
                this.addToRoot(stepView);
            }
        }
    }
}
