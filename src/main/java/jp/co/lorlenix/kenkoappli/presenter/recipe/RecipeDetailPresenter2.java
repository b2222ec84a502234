/*
 * Drives the recipe detail screen through three helpers, each given this presenter as its
 * callback. RecipeListPresenter2 handles the recipe and record submission, ImageLoader handles
 * thumbnails, and MealAdvicePresenter handles the beware-nutrients card. The public methods only
 * start requests. Results reach RecipeDetailView2 through the overrides, with showEmpty mapped to
 * onDataLoaded and showBewareNutrients mapped to onDataCleared. The list, advice and nutrient-code
 * callbacks go to reportUnsupported instead of the view.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.model.MealAdviceModel;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.ItemsView;
import jp.co.lorlenix.kenkoappli.presenter.MealAdvicePresenter;
import jp.co.lorlenix.kenkoappli.presenter.MealAdviceView;
import jp.co.lorlenix.kenkoappli.presenter.RecipeListPresenter2;

/**
 * レシピ詳細
 */
public final class RecipeDetailPresenter2 extends CoreDelegate
        implements ItemsView, ImageLoadView, MealAdviceView {

    private final RecipeListPresenter2 listLoader;
    private final ImageLoader imageLoader;
    private final RecipeDetailView2 view;
    private final MealAdvicePresenter mealAdvicePresenter;

    public RecipeDetailPresenter2(Context context, RecipeDetailView2 view) {
        super(context, view);
        this.view = view;
        this.listLoader = new RecipeListPresenter2(context, this);
        this.imageLoader = new ImageLoader(context, this);
        this.mealAdvicePresenter = new MealAdvicePresenter(context, this);
    }

    @Override
    public void onNutrientCodesPosted() {
        reportUnsupported(view);
    }

    /**
     * Wraps the recipe id and the integer bookmark flag in a CA154Body for
     * listLoader.submitRecord; the int is passed on unchanged.
     */
    public void submitRecord(String recipeId, int isBookMark) {
        listLoader.submitRecord(new CA154Body(recipeId, isBookMark));
    }

    @Override
    public void showEmpty() {
        // An empty result is reported to the view as onDataLoaded, with no separate empty signal.
        view.onDataLoaded();
    }

    @Override
    public void showBewareNutrients() {
        view.onDataCleared();
    }

    // 引数は使われない
    public void loadBewareNutrientsCard(String id) {
        mealAdvicePresenter.loadBewareNutrients();
    }

    /** レシピ */
    public void loadRecipeById(String recipeId) {
        listLoader.fetchRecipeDetail(recipeId);
    }

    @Override
    public void showItems(List<RecipeListModel> items) {
        reportUnsupported(view);
    }

    @Override
    public void showItem(RecipeDetailModel item) {
        view.showDetail(item);
    }

    /**
     * The container object travels with the request and comes back in onImageReady, so the view
     * can match each bitmap to its target.
     */
    public void loadThumbnail1(Object container, String thumbnailUrl) {
        imageLoader.load(container, thumbnailUrl);
    }

    @Override
    public void showMealAdvice(MealAdviceModel advice) {
        reportUnsupported(view);
    }

    @Override
    public void onImageReady(Object container, Bitmap image) {
        view.showImage(container, image);
    }

    /**
     * Cleared loads are ignored here; unlike RecipeListScreen, no placeholder is set.
     */
    @Override
    public void onLoadCleared(Object container) {
    }

}
