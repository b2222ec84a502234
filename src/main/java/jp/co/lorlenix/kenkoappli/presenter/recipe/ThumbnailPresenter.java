/*
 * Loads bookmark data and thumbnail images for ThumbnailView. setImageSize passes width and height
 * to RecipePresenter2.loadBookmarks, and the result arrives in showBookmarks, which hands it to
 * view.showThumbnail. loadThumbnail uses the target ImageView itself as the load tag, so
 * onImageReady and onLoadCleared set the bitmap directly on that ImageView without going through
 * the view interface. Detail, list, bookmark-set and error callbacks are reported as unsupported.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.RecipePresenter2;
import jp.co.lorlenix.kenkoappli.presenter.RecipeView4;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel2;
import jp.co.lorlenix.kenkoappli.model.RecipeFavoriteModel;
import jp.co.lorlenix.kenkoappli.model.RecipeList;
import jp.co.lorlenix.kenkoappli.commons.util.CommonUtil;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * お気に入り情報とサムネイル画像を取得する Presenter.
 */
public class ThumbnailPresenter extends CoreDelegate implements RecipeView4, ImageLoadView {

    private ThumbnailView view;
    private RecipePresenter2 recipeRepository;
    private ImageLoader imageRepository;
    private Bitmap placeholderBitmap;

    public ThumbnailPresenter(Context context, ThumbnailView view) {
        super(context, view);

        this.view = view;
        recipeRepository = new RecipePresenter2(context, this);
        imageRepository = new ImageLoader(context, this);
        // Built once per presenter and reused for every empty URL and every cleared load, so all
        // placeholders share one Bitmap instance.
        placeholderBitmap = CommonUtil.createRoundedBitmap(context, null);
    }

    /**
     * お気に入り情報を取得
     *
     * @param width  第1引数
     * @param height 第2引数
     */
    public void setImageSize(int width, int height) {
        recipeRepository.loadBookmarks(width, height);
    }

    /**
     * サムネイル画像情報を取得
     * <p>
     * URLが空の場合は代替画像を表示する
     * </p>
     *
     * @param view サムネイル画像を表示するView
     * @param url  リソースURL
     */
    public void loadThumbnail(ImageView view, String url) {

        // TextUtils.isEmpty is true for null and for an empty string, and either case shows the
        // placeholder at once without starting a load.
        if (!TextUtils.isEmpty(url)) {

            imageRepository.load(view, url);

        } else {

            view.setImageBitmap(placeholderBitmap);
        }
    }

    // **********************************************************
    // Callbacks
    // **********************************************************
    @Override
    public void showRecipeDetail(RecipeDetailModel2 data) {
        reportUnsupported(view);
    }

    @Override
    public void showRecipes(RecipeList data) {
        reportUnsupported(view);
    }

    @Override
    public void showBookmarkSet(Integer id, boolean loading) {
        reportUnsupported(view);
    }

    @Override
    public void showBookmarks(RecipeFavoriteModel data) {
        view.showThumbnail(data);
    }

    /**
     * The cast holds only because loadThumbnail passes an ImageView as the tag; any other tag type
     * throws ClassCastException here and in onLoadCleared.
     */
    @Override
    public void onImageReady(Object tag, Bitmap bitmap) {
        ((ImageView)tag).setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Object tag) {
        ((ImageView)tag).setImageBitmap(placeholderBitmap);
    }

    @Override
    public void showError(Throwable throwable) {
        reportUnsupported(view);
    }
}
