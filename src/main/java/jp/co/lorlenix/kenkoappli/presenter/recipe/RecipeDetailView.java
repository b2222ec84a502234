package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeListModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * View callbacks of {@link RecipeDetailPresenter}.
 */
public interface RecipeDetailView extends DelegateCallback {

    /** 便利レシピ一覧を表示.
     * @param convenienceRecipeListModels 表示する便利レシピ一覧
     * */
    void showFavorites(List<ConvenienceRecipeListModel> convenienceRecipeListModels);

    /** リソースの画像を表示.
     * @param tag 取得したリソースのタグ
     * @param bitmap 取得したリソースから作成したBitmap
     * */
    void showImage(String tag, Bitmap bitmap);

    /** 画像が取得できなかったタグを通知.
     * @param recipeCategory 画像のタグ
     * */
    void showCategory(String recipeCategory);
}
