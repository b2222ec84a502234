package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * View callbacks of {@link RecipeSearchPresenter}.
 */
public interface RecipeSearchView extends DelegateCallback {

    /** レシピ一覧を表示.
     * @param recipes 表示するレシピ一覧
     * */
    void showRecipes(List<RecipeListModel> recipes);

    /** リソースの画像を表示.
     * @param tag リソースのタグ
     * @param bitmap リソースから作成したBitmap
     * */
    void showImage(Object tag, Bitmap bitmap);
}
