/*
 * Fetches a convenience-recipe list and a thumbnail for each entry, handing both to
 * RecipeDetailView. loadImage asks RecipeSearchPresenter for the list, and showRecipes receives
 * it. showRecipes starts one ImageLoader request per entry, keyed by its content ID, and then
 * shows the list; a null list skips the image requests but is still passed to showFavorites. Image
 * results come back through onImageReady, which goes to showImage, and onLoadCleared, which goes
 * to showCategory, with the content ID as a string. The detail callback is not used.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presenter.RecipeSearchPresenter;
import jp.co.lorlenix.kenkoappli.presenter.RecipeView3;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeListModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.RecipeFormatter;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * 便利レシピ一覧とそのサムネイル画像を取得する Presenter.
 */
public class RecipeDetailPresenter extends CoreDelegate implements RecipeView3, ImageLoadView {

    private final RecipeDetailView view;
    private final RecipeSearchPresenter recipeRepository;
    private final ImageLoader imageLoader;

    public RecipeDetailPresenter(Context context, RecipeDetailView view) {
        super(context, view);
        this.view = view;
        recipeRepository = new RecipeSearchPresenter(context, this);
        imageLoader = new ImageLoader(context, this);
    }

    /**
     * 便利レシピ一覧を取得.
     * @param recipeId 便利レシピ名
     * @param category カテゴリ
     * */
    public void loadImage(String recipeId, String category) {
        // The third argument is fixed to false for every call from this presenter.
        recipeRepository.searchRecipe(recipeId, category, false);
    }


    @Override
    public void showRecipeDetail(List<ConvenienceRecipeDetailModel> recipe) {
        // unused
    }

    /**
     * 便利レシピ一覧を受け取り.
     * @param convenienceRecipeListModels 受け取った便利レシピ一覧
     * */
    @Override
    public void showRecipes(List<ConvenienceRecipeListModel> convenienceRecipeListModels) {
        // 画像の取得設定
        if (null != convenienceRecipeListModels) {
            // コンテンツIDをタグとして画像取得
            for (ConvenienceRecipeListModel recipe : convenienceRecipeListModels) {
                // Keying images by content ID lets the view match each thumbnail to its row; two
                // entries with the same content ID share one tag.
                String tag = recipe.getContentId();
                String url = recipe.getThumbnailImage();
                // Only RecipeFormatter.isNull is checked here, unlike ConvenienceDetailPresenter,
                // so an empty URL still goes to ImageLoader.
                if(RecipeFormatter.isNull(url)){
                    // サムネイルURLが無い場合
                    onLoadCleared(tag);
                }else{
                    // リソースの画像を取得
                    imageLoader.load(tag, url);
                }
            }
        }
        // 一覧表示
        view.showFavorites(convenienceRecipeListModels);
    }

    /**
     * リソースの画像を表示.
     * @param tag 画像のタグ
     * @param bitmap 取得した画像
     * */
    @Override
    public void onImageReady(Object tag, Bitmap bitmap) {
        // The tag is the content ID String passed to imageLoader.load, so toString returns it
        // unchanged.
        view.showImage(tag.toString(), bitmap);
    }

    /**
     * 画像の取得キャンセル.
     * @param tag 画像のタグ
     * */
    @Override
    public void onLoadCleared(Object tag) {
        view.showCategory(String.valueOf(tag));
    }
}
