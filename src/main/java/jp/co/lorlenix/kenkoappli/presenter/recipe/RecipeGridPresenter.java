/*
 * Loads pages of recipes and their images for RecipeGridView through RecipeListPresenter and
 * ImageLoader. sortRecipes passes the sort value and page number on. The answer arrives in
 * showRecipes, which forwards the list and badge in one call and drops the recipeLevel list.
 * saveImage results come back through onImageReady to view.showImage with the same tag, and failed
 * loads end silently in onLoadCleared. Save and single-recipe callbacks are reported as
 * unsupported.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.RecipeListPresenter;
import jp.co.lorlenix.kenkoappli.presenter.RecipeListView;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * レシピ一覧を取得する Presenter.
 */
public final class RecipeGridPresenter extends CoreDelegate implements RecipeListView, ImageLoadView {

    private final RecipeGridView view;
    private final RecipeListPresenter recipeRepository;
    private final ImageLoader imageRepository;

    public RecipeGridPresenter(Context context, RecipeGridView view) {
        super(context, view);
        this.view = view;
        recipeRepository = new RecipeListPresenter(context, this);
        imageRepository = new ImageLoader(context, this);
    }

    // cf. #showRecipes
    /**
     * レシピ一覧の取得.
     * @param sort ソートに必要な値
     * @param page ページ数
     * */
    public void sortRecipes(int sort, int page) {
        // No paging state is kept here, so the caller supplies both the sort value and the page
        // for every request.
        recipeRepository.loadRecipeList(sort, page);
    }

    @Override
    public void onSaved() {
        // No method here saves anything, so a save completion has nothing to update and is
        // reported unsupported.
        reportUnsupported(view);
    }

    // RecipeListView.showRecipes
    @Override
    public void showRecipes(List<Integer> recipeLevel, List<RecipeListModel> result, int badge) {
        // 一括してレイアウトに反映
        view.showRecipesPage(result, badge);
    }

    // unused RecipeListView.showRecipe
    @Override
    public void showRecipe(RecipeDetailModel recipeDetail) {
        reportUnsupported(view);
    }

    /**
     * リソースから画像を取得.
     * @param tag タグ
     * @param rsrc リソース名
     * */
    public void saveImage(Object tag, String rsrc) {
        // リソースから画像を取得
        imageRepository.load(tag, rsrc);
    }

    // ImageLoadView
    @Override
    public void onImageReady(Object tag, Bitmap rsrc) {
        // 一括してレイアウトに反映
        view.showImage(tag, rsrc);
    }

    // unused ImageLoadView
    @Override
    public void onLoadCleared(Object tag) {
        // unused
    }
}
