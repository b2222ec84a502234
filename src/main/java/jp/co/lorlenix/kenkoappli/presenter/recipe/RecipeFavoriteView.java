package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * View callbacks of {@link RecipeFavoritePresenter}.
 */
public interface RecipeFavoriteView extends DelegateCallback {

    /** リソースの画像を表示.
     * @param tag 画像のタグ
     * @param bitmap 表示する画像
     * */
    void showImage(Object tag, Bitmap bitmap);

    /** レシピの詳細を表示.
     * @param recipe 表示するレシピ詳細
     * */
    void showRecipeDetail(RecipeDetailModel recipe);

    /** お気に入りレシピ詳細の更新完了を通知. */
    void showRecipeSaved();

    /** 食事アドバイス更新後の通知. */
    void showBewareNutrients();
}
