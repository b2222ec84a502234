/*
 * View contract for recipe search, extending BaseView. It receives pages of list models and the
 * detail models for one recipe.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeListModel;

/**
 * レシピ一覧の決定を担うビューインタフェースです。
 */
public interface RecipeView3 extends BaseView {

    /**
     * レシピ一覧をセットアップします。
     *
     * @param list   レシピ情報のリスト
     */
    void showRecipes(List<ConvenienceRecipeListModel> list);

    void showRecipeDetail(List<ConvenienceRecipeDetailModel> list);

}
