/*
 * Shows a paged list of recipes of one type in a RecyclerView. Pages of 20 are requested through
 * the presenter with a progress indicator shown; showRecipes hides it, appends the results to the
 * adapter and requests thumbnails, and showImage stores the returned bitmaps.
 * FincRecipeScrollListener calls loadNextPage when the last row appears, sharing isLoadingMore
 * with it as a lock. Tapping a recipe opens the detail screen for a result, and a result saying
 * the recipe was read marks it as read in the list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeMarker;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeSearchPresenter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeSearchView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincRecipeListItemAdapter;

/**
 * レシピ一覧画面のフラグメントクラス<br>
 */
public final class FincRecipeListFragment extends RecipeBaseFragment implements RecipeSearchView, RecipeMarker {

    /** 画面全体 */
    LinearLayout listLayout;
    /** リサイクルビュー */
    RecyclerView recyclerView;

    /** 画面のルートビュー */
    private View rootView;

    /** ロードフラグ */
    boolean isLoadingMore = false;

    /** レシピ一覧のアダプター */
    FincRecipeListItemAdapter adapter = null;

    /** リストが空であることを示すフラグ */
    private boolean isListEmpty = false;

    /** レシピ検索系Presenter */
    private RecipeSearchPresenter presenter;

    /** レシピ種類 */
    private String recipeType;

    /**
     * レシピ種類を設定する
     * @param recipeType レシピ種類
     */
    private void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    /**
     * @param recipeIdToRemove 未読表示を解除するレシピのコンテンツID
     */
    private void removeRecipeFromList(final String recipeIdToRemove) {
        // Calls markAsRead on every item whose content id equals recipeIdToRemove, so duplicates
        // are all marked and nothing leaves the list; a null id on either side never matches.
        List<RecipeListModel> recipeList = adapter.getItems();
        for (RecipeListModel recipeItem : recipeList) {
            final String recipeId = recipeItem.getContentId();
            if (!isNull(recipeId) && !isNull(recipeIdToRemove)
                    && recipeId.equals(recipeIdToRemove)) {
                // 未読表示を解除する
                recipeItem.markAsRead();
            }
        }
        // リスト表示を更新する
        adapter.notifyDataSetChanged();
    }

    /**
     * レシピの種類を取得する
     */
    private String getRecipeType(){
        return recipeType;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        adapter.clearItems();
        // With rootView null, setUserVisibleHint skips reloading until onCreateView runs again.
        rootView = null;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // rootView is set only between onCreateView and onDestroyView, so visibility changes
        // outside that span load nothing; each time the page becomes visible the list is emptied
        // and reloaded from position 1.
        if (isVisibleToUser && rootView != null) {
            adapter.clearItems();
            final String type = getRecipeType();
            final int startPageNo = 1;
            final int readCount = 20;
            loadRecipes(type, startPageNo, readCount);
        }
    }

    /**
     * 次ページのレシピを読み込む
     * @param currentItems 読込済みのレシピ
     */
    void loadNextPage(final List<RecipeListModel> currentItems) {

        // Any guard below returns without loading; isLoadingMore, set by the scroll listener, then
        // stays true until showRecipes or the listener's unlock branch clears it.
        if (currentItems.isEmpty()) {
            // 読込済みのレシピがない場合
            return;
        }

        // Fewer than 20 items means the first page came back short, so there is nothing more to
        // fetch.
        if ((currentItems.size() < 20)) {
            // 読込件数が20件未満の場合
            return;
        }

        // Equals size % 20 for sizes of 20 or more: 40 items give 0 and go on, 45 give 5 and stop,
        // since a short page marks the end.
        final int rest = (currentItems.size() - 20) % 20;
        if (rest != 0) {
            // 読み込んだ件数が20の倍数でない場合
            return;
        }

        // A visible indicator means an earlier loadRecipes request is still open, so no second one
        // is sent.
        if (isAsyncIndicatorShowing()) {
            // 次ページのデータ取得しない
            return;
        }

        // One-based position of the next item: with 40 items loaded the request starts at 41.
        final int startPageNo = adapter.getItems().size() + 1;
        Logger.debug(AdviceActivity.TAG2, "startPageNo: " + startPageNo);
        final String recipeType = getRecipeType();
        loadRecipes(recipeType, startPageNo, 20);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created before the first loadRecipes call, which uses it.
        presenter = new RecipeSearchPresenter(getContext(), this);

        // Loads at once only when the condition shown by getUserVisibleHint() holds; otherwise the visibility
        // callback does it.
        if (getUserVisibleHint()) {
            final String recipeType = getRecipeType();
            final int startPageNo = 1;
            final int readCount = 20;
            loadRecipes(recipeType, startPageNo, readCount);
        }

        // アダプターをセットする
        adapter = new FincRecipeListItemAdapter(getContext(), contentId -> {
            // レシピ詳細画面へ遷移し、戻ってきた時の結果を受け取る
            Intent intent = FincRecipeDetailActivity.createIntent(getContext(), contentId, FincRecipeDetailActivity.EntryPoint.RECIPE_LIST);
            // Request code 1000 is the one onActivityResult matches to read back the unread flag.
            startActivityForResult(intent, 1000);
            // 画面遷移アニメーション処理
            ((BaseActivity) getActivity()).applyTransition(TransitionType.PUSH_LEFT);
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new FincRecipeScrollListener(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.recipe_fragment_fincrecipe_list,
                container, false);

        ButterKnife.bind(this, rootView);

        // Reads the RECIPE_TYPE_FLAG argument, so arguments must be set before the view is
        // created.
        setRecipeType(getArguments().getString("RECIPE_TYPE_FLAG"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return rootView;
    }

    /*
     * レシピ詳細画面から戻った際の処理
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Only RESULT_OK goes on to the request code check; cancelled or any other results are
        // ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            case Activity.RESULT_CANCELED:
                return;
            default:
                return;
        }

        switch (requestCode) {
            case 1000:
                // Defaulting to true treats a missing extra as still unread, which leaves the list
                // unchanged.
                final boolean isNotReadFlag = data.getBooleanExtra(FincRecipeDetailActivity.unreadExtraKey, true);
                final String clickedRecipeId = data.getStringExtra(FincRecipeDetailActivity.contentsIdExtraKey);
                if (!isNotReadFlag) {
                    // 既読になったレシピの未読表示を解除する
                    removeRecipeFromList(clickedRecipeId);
                }
                return;
            default:
                return;
        }
    }

    /**
     * レシピデータを読み込む
     * @param type レシピ種類
     * @param startPageNo ページ取得開始番号
     * @param readCount 取得件数
     */
    private void loadRecipes(final String type,
                             final int startPageNo,
                             final int readCount) {
        // The indicator doubles as the in-flight marker that loadNextPage checks; showRecipes
        // hides it.
        showAsyncIndicator();
        presenter.rateRecipe(type, startPageNo, readCount);
    }

    /**
     * レシピ画像のプリロードを行う。
     * @param recipes レシピデータ（サムネイル画像取得に使用する）
     */
    private void loadRecipeImages(final List<RecipeListModel> recipes) {
        for (RecipeListModel recipe : recipes) {
            presenter.saveImage(recipe.getContentId(), recipe.getThumbnailImage());
        }
    }

    @Override
    public void showRecipes(final List<RecipeListModel> recipes) {
        // Hides the indicator and clears the scroll lock before anything else, so even an empty
        // page re-enables paging.
        hideAsyncIndicator();

        // ロックを解除する
        isLoadingMore = false;
        // データを１つも取得できなかった場合
        isListEmpty = recipes.isEmpty();
        // An empty result only sets isListEmpty; existing adapter items stay as they were.
        if (recipes.isEmpty() == false) {
            adapter.addItems(recipes);
            // 先にサムネイル画像を読み込んでおく
            loadRecipeImages(recipes);
        }
    }
    @Override
    public void showImage(final Object tag, final Bitmap image) {
        // The tag's string form is the key under which the adapter stores the bitmap.
        adapter.putThumbnail(tag.toString(), image);
    }

    /**
     * null判定.
     *
     * @param data チェック対象データ
     * @return 判定結果
     */
    private boolean isNull(final Object data) {
        return null == data;
    }
}
