/*
 * Runs recipe searches and list thumbnails. RecipePresenter2 performs the search and reports the
 * RecipeList back, which goes on to RecipeListView2.onSearchResult, while ImageLoader fills
 * ImageViews. A rounded placeholder bitmap, built once in the constructor, is shown when a URL is
 * empty or a load is cleared. reset cancels the current search loader and replaces it, so later
 * search calls go to a new instance.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import jp.co.lorlenix.kenkoappli.commons.util.CommonUtil;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel2;
import jp.co.lorlenix.kenkoappli.model.RecipeFavoriteModel;
import jp.co.lorlenix.kenkoappli.model.RecipeList;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.RecipePresenter2;
import jp.co.lorlenix.kenkoappli.presenter.RecipeView4;

public class RecipeListScreen extends CoreDelegate
                              implements RecipeView4, ImageLoadView {

    /**
     * Dish type codes with null as the first entry; unlike conditionTags, this field is not final
     * and can be reassigned.
     */
    public static String[] dishTypes = {
            null,
            "main_dish",
            "staple_food",
            "side_dish",
            "soup",
            "sweets"
    };

    public static final String[] conditionTags = {
            "constipation",
            "cold",
            "appetite_loss",
            "hangover",
            "mouth_ulcer",
            "loose_bowels",
            "warm",
            "has_refreshing_or_plain_taste",
            "soft",
            "for_meal_prep",
            "for_lunch_box",
            "quick",
            "stomach_or_intestinal_surgery",
            "nutritional_supplement_snack",
            "taste_change",
            "bloated_stomach",
            "less_burden_on_fingers"
    };

    /**
     * Not final, because reset swaps it for a new instance.
     */
    private RecipePresenter2 searchLoader;
    private ImageLoader imageLoader;
    private RecipeListView2 view;
    private Bitmap placeholderBitmap;

    public RecipeListScreen(Context context, RecipeListView2 view) {
        super(context, view);
        this.view = view;
        searchLoader = new RecipePresenter2(context, this);
        imageLoader = new ImageLoader(context, this);
        // Created once and shared by every ImageView that gets the placeholder.
        placeholderBitmap = CommonUtil.createRoundedBitmap(context, null);
    }

    public void reset() {
        // The old loader is cancelled before it is replaced; both instances use this object as
        // their callback.
        searchLoader.cancel();
        searchLoader = new RecipePresenter2(context, this);
    }

    public void search(String searchKey, String dishType,
                       String condition, int pageNo, int id) {
        searchLoader.searchRecipes(searchKey, dishType, condition, pageNo, id);
    }

    public void loadImage(ImageView imageView, String imageUrl) {
        // TextUtils.isEmpty treats null and "" alike, so either value skips the loader and shows
        // the placeholder at once.
        if (!TextUtils.isEmpty(imageUrl)) {
            imageLoader.load(imageView, imageUrl);
        } else {
            imageView.setImageBitmap(placeholderBitmap);
        }
    }

    @Override
    public void showBookmarks(RecipeFavoriteModel bookmarks) {
        reportUnsupported(view);
    }

    @Override
    public void showRecipes(RecipeList recipes) {
        view.onSearchResult(recipes);
    }

    @Override
    public void showRecipeDetail(RecipeDetailModel2 detail) {
        reportUnsupported(view);
    }

    /**
     * Bookmark results are dropped without being reported.
     */
    @Override
    public void showBookmarkSet(Integer isBookmark, boolean isAddList) {

    }

    @Override
    public void showError(Throwable ex) {
        reportUnsupported(view);
    }

    /**
     * The cast holds because loadImage is this class's only caller of imageLoader.load, and it
     * always passes an ImageView.
     */
    @Override
    public void onImageReady(Object container, Bitmap icon) {
        ((ImageView) container).setImageBitmap(icon);
    }

    @Override
    public void onLoadCleared(Object container) {
        ((ImageView) container).setImageBitmap(placeholderBitmap);
    }
}
