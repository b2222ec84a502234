/*
 * Shows a recipe's name, its ingredient list and its cooking steps, using views bound from the
 * recipe_view_recipe_tanita layout in the constructor. setRecipe fills each part only when the
 * recipe has data for it. It hides the ingredient or step section when the list's first entry has
 * no food or step text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeResultIngredient;
import jp.co.lorlenix.kenkoappli.model.RecipeResultRecipe;
import jp.co.lorlenix.kenkoappli.model.RecipeResultStep;

/**
 * TANITAレシピ詳細画面用Viewクラス.
 *
 */
public class TanitaRecipeView extends LinearLayout {
    TextView txtTitle;
    IntegrationParentView recipeIntegrationView;
    TanitaRecipeStepParentView recipeStepView;

    public TanitaRecipeView(final Context context) {
        super(context);
        bindViews(context);
    }

    private void bindViews(Context context) {
        final View view = inflate(context, R.layout.recipe_view_recipe_tanita, this);
        ButterKnife.bind(view);
    }

    public void setRecipe(RecipeResultRecipe recipe, String title) {
        // A null or empty title leaves whatever text the layout already holds.
        if (recipe.getRecipeTitle() != null && !recipe.getRecipeTitle().isEmpty()) {
            txtTitle.setText(recipe.getRecipeTitle()); //レシピ名
        }
		//食材・分量
        if (recipe.getIngredients() != null && !recipe.getIngredients().isEmpty()) {
            // Only set while the first entry's food is null, because a non-null first food breaks
            // out at once. For foods [null, "egg"] the list and heading are still set on the
            // second pass, and then the section is hidden.
            boolean isIngredientNull = false;
            for (RecipeResultIngredient ingredient : recipe.getIngredients()) {
                if (ingredient.getFood() != null) {
                    // Passes the whole list on, null-food entries included, and builds the heading
                    // from the format string filled with title.
                    recipeIntegrationView.setResultIngredients(recipe.getIngredients());
                    recipeIntegrationView.txtTitle.setTextColor(getResources().getColor(R.color.CHR_BK2));
                    recipeIntegrationView.txtTitle.setText(String.format(getResources().getText(R.string.recipe_title_ingredient_and_amount_variable).toString(), title)); //食材・分量
                    break;
                } else {
                    isIngredientNull = true;
                }
            }
			//先頭のデータがNullの場合、表示しない
            if (isIngredientNull) {
                recipeIntegrationView.setVisibility(GONE);
            }
        }
		//手順
        if (recipe.getSteps() != null && !recipe.getSteps().isEmpty()) {
            boolean isStepNull = false;
            for (RecipeResultStep step : recipe.getSteps()) {
                if (step.getStep() != null) {
                    // Steps follow the same rule, but only the heading colour is set here, not its
                    // text.
                    recipeStepView.setRecipeSteps(recipe.getSteps());
                    recipeStepView.txtTitle.setTextColor(getResources().getColor(R.color.CHR_BK2));
                    break;
                } else {
                    isStepNull = true;
                }
            }
			//先頭のデータがNullの場合、表示しない
            if (isStepNull) {
                recipeStepView.setVisibility(GONE);
            }
        }
    }
}
