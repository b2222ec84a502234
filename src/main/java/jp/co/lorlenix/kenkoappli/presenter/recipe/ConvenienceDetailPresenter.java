/*
 * Loads one convenience-recipe detail, then the images it references, and forwards both to
 * ConvenienceDetailView. searchRecipes asks RecipeSearchPresenter for the detail, and the answer
 * comes back through showRecipeDetail. That method shows the list first and then requests the
 * header image and each product image from ImageLoader. Each image request ends in onImageReady,
 * which goes to view.showImage, or in onLoadCleared, which goes to view.showCategory, both keyed
 * by the tag passed in, so the view matches images by tag. The list callback showRecipes is not
 * used here.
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
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeDetailProductModel;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeListModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.RecipeFormatter;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * 便利レシピの詳細と画像を取得する Presenter.
 */
public class ConvenienceDetailPresenter extends CoreDelegate implements RecipeView3, ImageLoadView {

    private final ConvenienceDetailView view;
    private final RecipeSearchPresenter recipeRepository;
    private final ImageLoader imageLoader;

    public ConvenienceDetailPresenter(Context context, ConvenienceDetailView view) {
        super(context, view);
        this.view = view;
        recipeRepository = new RecipeSearchPresenter(context, this);
        imageLoader = new ImageLoader(context, this);
    }

    /**
     * 便利レシピの画像を取得.
     * @param tag 画像のタグ
     * @param url リソースのurl.
     * */
    private void bindImage(String tag, String url) {
        // URLが無い場合は取得失敗として扱う
        if (RecipeFormatter.isNull(url) || url.isEmpty()) {
            // A missing or empty URL skips ImageLoader and reports the tag through the same path
            // as a failed load, so the view gets a showCategory call either way.
            onLoadCleared(tag);
        } else {
            imageLoader.load(tag, url);
        }
    }

    /**
     * 便利レシピ詳細の受取り.
     * @param recipe 受け取った便利レシピ詳細
     * */
    @Override
    public void showRecipeDetail(List<ConvenienceRecipeDetailModel> recipe) {
        view.showRecipes(recipe);

        // レシピ表示後に画像取得
        if(!recipe.isEmpty()){
            // Only the first element drives image requests; any further entries are shown but get
            // no images.
            ConvenienceRecipeDetailModel recipeDetailModel = recipe.get(0);
            bindImage("IMAGE_TAG_CONVENIENCE_DETAIL", recipeDetailModel.getHeaderImage());

            // 商品画像はURLをタグとして取得
            List<ConvenienceRecipeDetailProductModel> productModelList = recipeDetailModel.getProductModelList();
            for (ConvenienceRecipeDetailProductModel productModel : productModelList){
                // The product image URL doubles as its tag, so the view must look up product
                // images by URL, while the header uses the fixed tag IMAGE_TAG_CONVENIENCE_DETAIL.
                String tag = productModel.getProductImage();
                bindImage(tag, tag);
            }
        }
    }

    /**
     * 便利レシピ詳細取得.
     * @param recipeId 便利レシピID
     * */
    public void searchRecipes(String recipeId) {
        recipeRepository.loadRecipeDetail(recipeId);
    }

    /**
     * 便利レシピの画像取得.
     * @param tag 画像のタグ
     * @param bitmap 取得したBitmap
     * */
    @Override
    public void onImageReady(Object tag, Bitmap bitmap) {
        // 画像を設定
        if (!RecipeFormatter.isNull(tag)){
            // toString returns the String tag that bindImage passed in; a tag that
            // RecipeFormatter.isNull flags is dropped without notifying the view.
            view.showImage(tag.toString(), bitmap);
        }
    }

    /**
     * 便利レシピの画像取得キャンセル.
     * @param tag 画像のタグ
     * */
    @Override
    public void onLoadCleared(Object tag) {
        view.showCategory(String.valueOf(tag));
    }

    @Override
    public void showRecipes(List<ConvenienceRecipeListModel> recipe) {
        // unused
    }
}
