/*
 * Backs a recipe result list. Four fetch methods on a RecipeListPresenter2 cover paged, name,
 * keyword and combined-criteria searches, and an ImageLoader fetches thumbnails. Both helpers call
 * back into this presenter, which passes item lists to RecipeResultView.showRecipes and images to
 * showImage. The single-item and empty callbacks go to reportUnsupported.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.ItemsView;
import jp.co.lorlenix.kenkoappli.presenter.RecipeListPresenter2;

/**
 * レシピ検索
 */
public final class RecipeSearchPresenter2 extends CoreDelegate
        implements ItemsView, ImageLoadView {

    private final ImageLoader imageLoader;
    private final RecipeListPresenter2 loader;
    private final RecipeResultView view;

    public RecipeSearchPresenter2(Context context, RecipeResultView view) {
        super(context, view);
        this.view = view;
        this.loader = new RecipeListPresenter2(context, this);
        this.imageLoader = new ImageLoader(context, this);
    }

    public void load(int page, int number) {
        loader.fetchRecipesByPage(page, number);
    }

    public void loadPage(String name, int page, int number) {
        loader.fetchRecipesByName(name, page, number);
    }

    @Override
    public void showItems(List<RecipeListModel> items) {
        view.showRecipes(items);
    }

    @Override
    public void showItem(RecipeDetailModel item) {
        reportUnsupported(view);
    }

    @Override
    public void showEmpty() {
        reportUnsupported(view);
    }

    /**
     * Passes the category string to fetchRecipesByKeyword unchanged; the "0" mapping that search
     * applies is not done here.
     */
    public void loadByCategory(String category, int page, int number) {
        loader.fetchRecipesByKeyword(category, page, number);
    }

    /** category が "0" のときは絞り込みなし(null)で検索 */
    public void search(String category, String diseaseCode, String condition,
                       String keyword, int page, int number) {
        // category must be non-null, since equals is called on it. Only exactly "0" is mapped to
        // null, so values such as "00" pass through as they are.
        final String cateCd = category.equals("0") ? null : category;
        loader.fetchRecipesByCriteria(cateCd, diseaseCode, condition, keyword, page, number);
    }

    @Override
    public void onImageReady(Object container, Bitmap icon) {
        view.showImage(container, icon);
    }

    /**
     * Cleared loads are ignored, and the view is not told.
     */
    @Override
    public void onLoadCleared(Object container) {
    }

    public void loadImage(Object container, String thumbnailUrl) {
        imageLoader.load(container, thumbnailUrl);
    }
}
