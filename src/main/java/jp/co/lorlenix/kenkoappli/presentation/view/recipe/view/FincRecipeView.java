/*
 * Shows one recipe's ingredients and steps in two sections of an inflated layout. bindRecipe
 * handles each section the same way. A section is filled when at least one entry has content, and
 * hidden when entries exist but none has content. It is left as laid out when its list is null or
 * empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeResultIngredient;
import jp.co.lorlenix.kenkoappli.model.RecipeResultRecipe;
import jp.co.lorlenix.kenkoappli.model.RecipeResultStep;

public class FincRecipeView extends LinearLayout{

    IntegrationParentView recipeIntegrationView;

    FincRecipeStepParentView recipeStepView;

    public FincRecipeView(Context context) {
        super(context);
        initViews(context);
    }


    private void initViews(Context context) {
        View v = inflate(context, R.layout.recipe_view_recipe_finc, this);
        //バインド
        ButterKnife.bind(v);
    }

    public void bindRecipe(RecipeResultRecipe param, String title) {
        List<RecipeResultIngredient> ingredients = param.getIngredients();
        if (ingredients == null || param.getIngredients().isEmpty()){

        } else {
            // 材料あり？
            boolean error = true;
            // One ingredient with a food name is enough: the whole list is passed on and the loop
            // stops. IntegrationParentView then skips rows that lack food or amount. If no
            // ingredient has a food name, error stays true and the section is hidden.
            for (RecipeResultIngredient ingri : param.getIngredients()) {
                if (ingri.getFood() != null)
                {
                    recipeIntegrationView.setResultIngredients(param.getIngredients());
                    recipeIntegrationView.txtTitle.setTextColor(getResources().getColor( R.color.CHR_BK2 ));
                    // Formats the recipe_title_ingredient_and_amount_variable string with the
                    // title argument.
                    String intagrationTitle = String.format(getResources().getText(R.string.recipe_title_ingredient_and_amount_variable).toString(), title);
                    recipeIntegrationView.txtTitle.setText(intagrationTitle);
                    error = false;
                    break;
                }
            }
            if (error == true)
            {
                // 材料がない場合は非表示
                recipeIntegrationView.setVisibility(View.GONE);
            }
        }

        // 作り方(作り方あり？)
        if (param.getSteps() == null || param.getSteps().isEmpty()){

        } else {
            boolean error = true;
            // The first step with text triggers setRecipeSteps on the full list, which drops null
            // steps itself. The step title keeps its layout text and only gets its color.
            for (RecipeResultStep rcpRslt : param.getSteps()) {
                if (rcpRslt.getStep() != null)
                {
                    recipeStepView.setRecipeSteps(param.getSteps());
                    recipeStepView.txtTitle.setTextColor(getResources().getColor( R.color.CHR_BK2 ));
                    error = false;
                    break;
                }
            }
            if (error == true)
            {
                recipeStepView.setVisibility(View.GONE);
            }
        }


    }
}
