/*
 * Edits favorite recipes and refreshes meal advice for RecipeFavoriteView through RecipePresenter,
 * ImageLoader and MealAdvicePresenter, each built with this presenter as its callback. Each
 * request has one answering callback. addFavorite sends a CA154Body and ends in onRecipeSaved, and
 * loadRecipeDetail ends in showRecipeDetail. refreshList ends in showBewareNutrients, and
 * saveImage ends in onImageReady. Recipe lists, meal advice and posted nutrient codes have no view
 * method and go to reportUnsupported, and failed image loads reach the empty onLoadCleared, so the
 * view is not told.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.MealAdvicePresenter;
import jp.co.lorlenix.kenkoappli.presenter.MealAdviceView;
import jp.co.lorlenix.kenkoappli.presenter.RecipePresenter;
import jp.co.lorlenix.kenkoappli.presenter.RecipeView2;
import jp.co.lorlenix.kenkoappli.model.MealAdviceModel;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * お気に入りレシピを編集する Presenter.
 */
public final class RecipeFavoritePresenter extends CoreDelegate
        implements RecipeView2, ImageLoadView, MealAdviceView {

    private final RecipeFavoriteView view;
    private final RecipePresenter recipeRepository;
    private final ImageLoader imageRepository;
    private final MealAdvicePresenter mealRepository;

    public RecipeFavoritePresenter(Context context, RecipeFavoriteView view) {
        super(context, view);
        this.view = view;
        // Collaborators receive this presenter as their view, so their results return through the
        // callback methods below rather than as return values.
        recipeRepository = new RecipePresenter(context, this);
        imageRepository = new ImageLoader(context, this);
        mealRepository = new MealAdvicePresenter(context, this);
    }

    /** 未対応メッセージを表示. */
    @Override
    public void onNutrientCodesPosted() {
        // No method here posts nutrient codes, so this callback is treated as unsupported.
        reportUnsupported(view);
    }

    /**
     * お気に入りのレシピ詳細を更新.
     * @param recipeId レシピID
     * @param effect 効果
     * */
    public void addFavorite(String recipeId, int effect) {
        // お気に入りのレシピ詳細を更新
        recipeRepository.saveRecipe(new CA154Body(recipeId, effect));
    }

    /**
     * お気に入りレシピ詳細変更後コールバック.
     * */
    @Override
    public void onRecipeSaved() {
        // Reached after saveRecipe from addFavorite; it carries no data, only the fact that the
        // save finished.
        view.showRecipeSaved();
    }

    /**
     * 食事アドバイスを更新.
     * @param s 未使用
     * */
    public void refreshList(String s) {
        // The argument is ignored; completion arrives via showBewareNutrients.
        mealRepository.loadBewareNutrients();
    }

    /**
     * 食事アドバイス更新後コールバック.
     * */
    @Override
    public void showBewareNutrients() {
        view.showBewareNutrients();
    }

    /**
     * レシピ詳細を取得.
     * @param recipeId レシピID
     * */
    public void loadRecipeDetail(String recipeId) {
        recipeRepository.loadRecipeDetail(recipeId);
    }

    @Override
    public void showRecipes(List<RecipeListModel> light) {
        // レシピ一覧 は未使用
        reportUnsupported(view);
    }

    /**
     * お気に入りのレシピの詳細を表示.
     * @param result 表示するお気に入りのレシピの詳細
     * */
    @Override
    public void showRecipeDetail(RecipeDetailModel result) {
        // レシピ詳細を表示
        view.showRecipeDetail(result);
    }

    /**
     * リソースから画像を取得.
     * @param tag 画像のタグ
     * @param resource 画像のリソース名
     * */
    public void saveImage(Object tag, String resource) {
        // リソースから画像を取得
        imageRepository.load(tag, resource);
    }

    /**
     * リソースから取得した画像を表示.
     * @param tag 画像のタグ
     * @param bitmap 取得した画像
     * */
    // ImageLoadView
    @Override
    public void onImageReady(Object tag, Bitmap bitmap) {
        // 画像更新
        view.showImage(tag, bitmap);
    }

    // MealAdviceView
    @Override
    public void showMealAdvice(MealAdviceModel model) {
        // unused
        reportUnsupported(view);
    }

    /**
     * 画像の受け取りをキャンセル.
     * */
    @Override
    public void onLoadCleared(Object tag) {
        // unused
    }
}
