/*
 * Receives what RecipeDetailPresenter2 relays: an image with its container, the detail model, and
 * two signals mapped from its empty and beware-nutrients callbacks.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;

/**
 * レシピ詳細
 */
public interface RecipeDetailView2 extends DelegateCallback {
    /** 畫像 */
    void showImage(Object container, Bitmap image);
    /** 詳細 */
    void showDetail(RecipeDetailModel item);
    void onDataLoaded();
    void onDataCleared();
}
