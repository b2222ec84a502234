package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.model.entity.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * View callbacks of {@link MealPresenter}.
 */
public interface MealView extends DelegateCallback {

    /**
     * 料理の画像をTagをキーにして表示
     * @param tag 料理にバインドしたtag
     * @param bitmap 料理画像
     */
    void showImage(Object tag, Bitmap bitmap);

    /**
     * 料理詳細情報を表示
     * @param data 料理詳細情報
     */
    void showMeal(RecipeDetailModel data);

    /**
     * 料理画像が取得できなかった場合の処理
     * @param tag 料理にバインドしたtag
     */
    void showEmpty(Object tag);

    /**
     * 表示エラー
     * @param throwable 発生したException
     */
    void showException(Throwable throwable);

    /**
     * お気に入り処理後の状態表示
     * @param id 処理したお気に入りのID
     * @param loading 受け取った状態
     */
    void showProgressState(Integer id, boolean loading);
}
