package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * View callbacks of {@link RecipeGridPresenter}.
 */
public interface RecipeGridView extends DelegateCallback {
    /** リソースの画像を表示.
     * @param tag リソースのタグ
     * @param bitmap 取得したリソースから作成したBitmap
     * */
    void showImage(Object tag, Bitmap bitmap);

    /** レシピ一覧表示.
     * @param result 表示するレシピ一覧
     * @param badge 一覧と共に受け取った値
     * */
    void showRecipesPage(List<RecipeListModel> result, int badge);
}
