package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeDetailModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * View callbacks of {@link ConvenienceDetailPresenter}.
 */
public interface ConvenienceDetailView extends DelegateCallback {

    /** 画像が取得できなかったタグを通知.
     * @param recipeCategory 画像のタグ
     * */
    void showCategory(String recipeCategory);

    /** 便利レシピの詳細を表示.
     * @param recipe 表示するレシピ詳細
     * */
    void showRecipes(List<ConvenienceRecipeDetailModel> recipe);

    /** 画像を表示.
     * @param tag 画像のタグ
     * @param bitmap 表示する画像
     * */
    void showImage(String tag, Bitmap bitmap);
}
