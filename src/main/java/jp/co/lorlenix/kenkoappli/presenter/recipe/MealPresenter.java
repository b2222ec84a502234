package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.RecipePresenter2;
import jp.co.lorlenix.kenkoappli.presenter.RecipeView4;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel2;
import jp.co.lorlenix.kenkoappli.model.entity.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeFavoriteModel;
import jp.co.lorlenix.kenkoappli.model.RecipeList;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * Bridges a meal detail screen to RecipePresenter2 for detail and bookmark requests and to
 * ImageLoader for images, each built with this presenter as its callback. Each request method has
 * one matching callback that passes its result to MealView. loadMeal ends in showMeal, and
 * setProgress ends in showProgressState with the same id and flag. saveImage ends in showImage or
 * showEmpty with the same tag. Errors go to showException, and list and bookmark-list results are
 * reported as unsupported.
 */
public class MealPresenter extends CoreDelegate implements RecipeView4, ImageLoadView {

    private final MealView view;
    private final RecipePresenter2 recipeRepository;
    private final ImageLoader imageRepository;

    public MealPresenter(Context context, MealView view) {
        super(context, view);

        this.view = view;
        recipeRepository = new RecipePresenter2(context, this);
        imageRepository = new ImageLoader(context, this);
    }

    /**
     * 料理詳細情報を取得
     *
     * @param recipeId 料理ID
     */
    public void loadMeal(int recipeId) {
        recipeRepository.loadRecipeDetail(recipeId);
    }

    /**
     * 画像情報を取得し、表示タグにバインド
     *
     * @param tag 表示タグ
     * @param id  画像のリソース
     */
    public void saveImage(Object tag, String id) {
        imageRepository.load(tag, id);
    }

    /**
     * お気に入りの変更を保存
     * <p>
     * 保存完了時 {@link MealView#showProgressState}がコールされる
     * </p>
     * @see RecipePresenter2#setBookmark(Integer, boolean)
     *
     * @param id  お気に入りのID
     * @param loading 保存する状態
     */
    public void setProgress(Integer id, boolean loading) {
        recipeRepository.setBookmark(id, loading);
    }

    @Override
    public void showRecipeDetail(RecipeDetailModel2 data) {
        // The delivered object must be an entity RecipeDetailModel, otherwise this downcast throws
        // ClassCastException.
        view.showMeal((RecipeDetailModel) data);
    }

    @Override
    public void showRecipes(RecipeList data) {
        // MealView has no method for recipe lists, so they are routed to reportUnsupported.
        reportUnsupported(view);
    }

    @Override
    public void showBookmarkSet(Integer id, boolean loading) {
        view.showProgressState(id, loading);
    }

    @Override
    public void showBookmarks(RecipeFavoriteModel data) {
        reportUnsupported(view);
    }

    @Override
    public void onImageReady(Object tag, Bitmap bitmap) {
        view.showImage(tag, bitmap);
    }

    @Override
    public void onLoadCleared(Object tag) {
        // A failed or cleared load passes the same tag on, so the view can tell which slot got no
        // image.
        view.showEmpty(tag);
    }

    @Override
    public void showError(Throwable throwable) {
        view.showException(throwable);
    }
}
