/*
 * Receives the RecipeList that RecipeListScreen gets back from each search.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.RecipeList;

public interface RecipeListView2 extends DelegateCallback {
    void onSearchResult(RecipeList recipeList);
}
