/*
 * Screen callbacks for recipes: a list of summaries, one detail, or an empty result.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;

public interface ItemsView extends BaseView {
    void showItems(final List<RecipeListModel> items);
    void showItem(final RecipeDetailModel item);
    void showEmpty();
}
