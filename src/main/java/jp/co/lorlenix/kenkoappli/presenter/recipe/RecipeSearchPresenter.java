package jp.co.lorlenix.kenkoappli.presenter.recipe;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.RecipePresenter;
import jp.co.lorlenix.kenkoappli.presenter.RecipeView2;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * レシピ一覧を取得する Presenter.
 */
public final class RecipeSearchPresenter extends CoreDelegate
        implements RecipeView2, ImageLoadView {

    /**
     * The recipe and image sources both call back into this presenter.
     */
    private final RecipeSearchView view;
    private final RecipePresenter recipeRepository;
    private final ImageLoader imageRepository;

    public RecipeSearchPresenter(Context context, RecipeSearchView view) {
        super(context, view);
        this.view = view;
        recipeRepository = new RecipePresenter(context, this);
        imageRepository = new ImageLoader(context, this);
    }

    /**
     * お気に入りのレシピ詳細変更後コールバック.
     * */
    @Override
    public void onRecipeSaved() {
        // レシピ情報更新 は未使用
        reportUnsupported(view);
    }

    /**
     * レシピ一覧を取得.
     * @param query 検索用ワード
     * @param page ページ数
     * @param totalCount 件数
     * */
    public void rateRecipe(String query, int page, int totalCount) {
        // Page and count are passed through without checks; their ranges are left to the recipe
        // source.
        recipeRepository.loadRecipes(query, page, totalCount);
    }

    /**
     * レシピ一覧を受け取り.
     * @param light 受け取ったレシピ一覧
     * */
    @Override
    public void showRecipes(List<RecipeListModel> light) {
        // The list is passed on as received, including null or empty.
        view.showRecipes(light);
    }

    /**
     * レシピの詳細を受け取り.
     * @param result レシピの詳細
     * */
    @Override
    public void showRecipeDetail(RecipeDetailModel result) {
        // レシピ詳細の展開 は未使用
        reportUnsupported(view);
    }

    /**
     * リソースから画像を取得.
     * @param tag リソースのタグ
     * @param resource リソースの情報
     * */
    public void saveImage(Object tag, String resource) {
        // The tag is handed back unchanged in onImageReady so the view can match it to its row.
        imageRepository.load(tag, resource);
    }

    // 画像の受け取り
    /**
     * リソースから取得した画像を表示.
     * @param tag リソースのタグ
     * @param rsrc 取得したリソース
     * */
    @Override
    public void onImageReady(Object tag, Bitmap rsrc) {
        // 画像を表示
        view.showImage(tag, rsrc);
    }

    // 画像の受け取りキャンセル
    @Override
    public void onLoadCleared(Object tag) {
        // 画像のタグ は未使用
    }
}
