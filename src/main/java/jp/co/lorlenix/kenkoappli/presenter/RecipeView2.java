/*
 * Success callbacks used by RecipePresenter: the converted search page, one recipe's detail, and a
 * save confirmation that carries no data.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;

public interface RecipeView2 extends BaseView
{
    void showRecipes(List<RecipeListModel> recipes);
    void showRecipeDetail(RecipeDetailModel detail);
    void onRecipeSaved();
}
