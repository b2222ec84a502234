/*
 * Shows one recipe's detail, saves its favorite state and refreshes meal advice for RecipeItemView
 * through RecipeListPresenter, ImageLoader and MealAdvicePresenter, each built with this presenter
 * as callback. loadRecipeDetail with ID and category ends in showRecipe, and addRecipe sends a
 * CA154Body and ends in onSaved. refreshList ends in showBewareNutrients, and saveImage ends in
 * onImageReady; each of these forwards to the matching view method. Recipe lists, meal advice and
 * nutrient-code postings are reported as unsupported, and failed image loads end in the empty
 * onLoadCleared without notice.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.MealAdvicePresenter;
import jp.co.lorlenix.kenkoappli.presenter.MealAdviceView;
import jp.co.lorlenix.kenkoappli.presenter.RecipeListPresenter;
import jp.co.lorlenix.kenkoappli.presenter.RecipeListView;
import jp.co.lorlenix.kenkoappli.model.MealAdviceModel;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * レシピ詳細とお気に入りを扱う Presenter.
 */
public final class RecipeItemPresenter extends CoreDelegate
        implements RecipeListView, ImageLoadView, MealAdviceView {

    private final RecipeItemView view;
    private final RecipeListPresenter recipeRepository;
    private final ImageLoader imageRepository;
    private final MealAdvicePresenter mealRepository;

    public RecipeItemPresenter(Context context, RecipeItemView view) {
        super(context, view);
        this.view = view;
        // Same collaborator type as RecipeGridPresenter, but only its detail and save requests are
        // used here, so list results are reported unsupported.
        recipeRepository = new RecipeListPresenter(context, this);
        imageRepository = new ImageLoader(context, this);
        mealRepository = new MealAdvicePresenter(context, this);
    }

    /** 未対応メッセージを表示. */
    @Override
    public void onNutrientCodesPosted() {
        reportUnsupported(view);
    }

    /**
     * レシピ詳細を取得.
     * @param recipeId レシピID
     * @param category カテゴリ
     * */
    public void loadRecipeDetail(String recipeId, String category) {
        // Nothing about the request is kept here; showRecipe forwards whatever recipe arrives.
        recipeRepository.loadRecipeDetail(recipeId, category);
    }

    /**
     * お気に入りのレシピ詳細を更新.
     * @param recipeId レシピID
     * @param effect 効果
     * */
    public void addRecipe(String recipeId, int effect) {
        // お気に入りのレシピ詳細を更新
        recipeRepository.saveRecipe(new CA154Body(recipeId, effect));
    }

    /**
     * お気に入りレシピ詳細変更後コールバック.
     * */
    @Override
    public void onSaved() {
        // The RecipeListView save callback is named onSaved, where RecipeFavoritePresenter gets
        // onRecipeSaved; both end in view.showRecipeSaved.
        view.showRecipeSaved();
    }

    /**
     * 食事アドバイスを更新.
     * @param s 未使用
     * */
    public void refreshList(String s) {
        // The argument is ignored.
        mealRepository.loadBewareNutrients();
    }

    /**
     * 食事アドバイス更新後コールバック.
     * */
    @Override
    public void showBewareNutrients() {
        view.showBewareNutrients();
    }

    // unused RecipeListView.showRecipes
    @Override
    public void showRecipes(List<Integer> recipeLevel, List<RecipeListModel> result, int badge) {
        reportUnsupported(view);
    }

    /**
     * お気に入りのレシピの詳細を表示.
     * @param recipe 表示するお気に入りのレシピの詳細
     * */
    @Override
    public void showRecipe(RecipeDetailModel recipe) {
        // レシピ詳細を表示
        view.showRecipeDetail(recipe);
    }

    /**
     * リソースから画像を取得.
     * @param tag 画像のタグ
     * @param rsrc 画像のリソース名
     * */
    public void saveImage(Object tag, String rsrc) {
        // リソースから画像を取得
        imageRepository.load(tag, rsrc);
    }

    /**
     * リソースから取得した画像を表示.
     * @param tag 画像のタグ
     * @param rsrc 取得した画像
     * */
    @Override
    public void onImageReady(Object tag, Bitmap rsrc) {
        // The tag is the object passed to saveImage, so the view can match the bitmap to where it
        // was requested.
        view.showImage(tag, rsrc);
    }

    /**
     * 食事アドバイスの受け取り.
     * @param advice 食事アドバイス
     * */
    @Override
    public void showMealAdvice(MealAdviceModel advice) {
        // unused のため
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
