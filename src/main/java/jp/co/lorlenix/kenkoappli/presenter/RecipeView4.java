package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel2;
import jp.co.lorlenix.kenkoappli.model.RecipeFavoriteModel;
import jp.co.lorlenix.kenkoappli.model.RecipeList;

/**
 * View for recipe search, detail and bookmark results. showError may receive null when the failure
 * was an API error.
 */
public interface RecipeView4 extends BaseView {
    void showRecipes(final RecipeList models);
    void showBookmarkSet(final Integer id, final boolean bookmark);
    void showError(final Throwable e);
    void showRecipeDetail(final RecipeDetailModel2 model);
    void showBookmarks(final RecipeFavoriteModel models);
}
