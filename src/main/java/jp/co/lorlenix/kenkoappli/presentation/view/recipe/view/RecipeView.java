/*
 * Shows one recipe: its title, its ingredients through an IntegrationParentView and its steps
 * through a RecipeParentView, all bound from the inflated layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeResultRecipe;

public class RecipeView extends LinearLayout {

    TextView txtTitle;

    IntegrationParentView recipeIntegrationView;

    RecipeParentView recipeParentView;

    public RecipeView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root returns this, so the bind call fills this view's fields;
        // each constructor runs it.
        View view = View.inflate(context, R.layout.recipe_view_recipe, this);
        ButterKnife.bind(view);
    }

    public RecipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecipeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setRecipeResultRecipe(RecipeResultRecipe recipe) {
        txtTitle.setText(recipe.getRecipeTitle());
        recipeIntegrationView.setResultIngredients(recipe.getIngredients());
        // setRecipeSteps skips steps without text and numbers the rest from 1.
        recipeParentView.setRecipeSteps(recipe.getSteps());
    }
}
