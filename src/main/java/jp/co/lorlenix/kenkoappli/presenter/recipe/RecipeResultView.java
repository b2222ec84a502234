package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;

/**
 * 一覧表示
 */
public interface RecipeResultView extends DelegateCallback {
    /** 一覧画面 */
    void showRecipes(List<RecipeListModel> items);
    /** 畫像表示 */
    void showImage(Object container, Bitmap icon);
}
