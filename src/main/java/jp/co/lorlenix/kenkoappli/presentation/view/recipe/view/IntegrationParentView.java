/*
 * Ingredient section: for each usable ingredient it creates an IntegrationDetailView row and hands
 * it to addToRoot. setParam and setResultIngredients use the same filter and differ only in where
 * the list comes from. FincRecipeView calls setResultIngredients and sets txtTitle itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeResultIngredient;

public class IntegrationParentView extends AbsLcRecipeDetailView {

    TextView txtTitle;

    public IntegrationParentView(Context context) {
        super(context);
    }

    public IntegrationParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegrationParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setParam(RecipeDetailModel param) {
        // 材料を挿入
        List<RecipeResultIngredient> ingredients = param.getRecipes().get(0).getIngredients();
        // The list comes from the first recipe, so an empty recipe list makes get(0) throw
        // IndexOutOfBoundsException.
        for (RecipeResultIngredient ingri: ingredients) {
            // 空の場合はスキップ対応
            if(ingri.getFood() != null && ingri.getAmount() != null)
            {
                IntegrationDetailView view = new IntegrationDetailView(getContext());
                view.setFood(ingri);
                addToRoot( view );

            }

        }
    }
    /**
     * Uses the same filter as setParam on a list the caller has already extracted; an ingredient
     * that lacks food or amount gets no row.
     */
    public void setResultIngredients(List<RecipeResultIngredient> ingredients){
        // 材料を挿入
        for (RecipeResultIngredient ingri: ingredients) {
            // 空の場合はスキップ対応
            if(ingri.getFood() != null && ingri.getAmount() != null)
            {
                IntegrationDetailView view = new IntegrationDetailView(getContext());
                view.setFood(ingri);
                addToRoot( view );
            }

        }
    }
}
