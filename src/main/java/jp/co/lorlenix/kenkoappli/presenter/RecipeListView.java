/*
 * View contract that receives a recipe detail, one page of recipes with its category ids and page
 * number, or a save notice.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;

public interface RecipeListView extends BaseView {

    void showRecipe(RecipeDetailModel detail);
    void showRecipes(List<Integer> categoryList, List<RecipeListModel> recipes, int pageNumber);
    void onSaved();

}
