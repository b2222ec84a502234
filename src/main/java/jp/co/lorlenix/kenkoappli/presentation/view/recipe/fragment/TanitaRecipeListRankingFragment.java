/*
 * Shows the recipe ranking as a list that grows in pages of PAGE_SIZE rows. The first page is
 * requested once, when the fragment is first visible with its views bound, either from
 * onActivityCreated or from setUserVisibleHint. Scrolling to the last row requests the next page,
 * and a pull to refresh rebuilds the adapter and starts over. RecipeSearchPresenter2 answers
 * through showRecipes, which appends rows and asks for thumbnails, and through showImage, which
 * fills those thumbnails in. hasLoadedOnce, isLoading and reachedEnd keep these requests from
 * overlapping or repeating.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeListItemAdapter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeSearchPresenter2;

/**
 * レシピランキング一覧
 */
public class TanitaRecipeListRankingFragment extends RecipeBaseFragment {

    /**
     * 最初ページ番号
     */
    private final int FIRST_PAGE = 1;

    /**
     * ページあたり一覧数
     */
    private final int PAGE_SIZE = 20;

    /**
     * RecyclerView
     */
    RecyclerView mRecyclerView;
    /**
     * SwipeRefreshLayout
     */
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * サブモジュールへのアクセス（コンテンツ）
     */
    private RecipeSearchPresenter2 presenter;

    /**
     * レシピ一覧アダプター
     */
    TanitaRecipeListItemAdapter adapter;

    /**
     * コンストラクタ
     */
    public TanitaRecipeListRankingFragment() {
        super();
        // Stays null until setupAdapter runs in onActivityCreated.
        this.adapter = null;
    }

    /**
     * Set by whichever of onActivityCreated or setUserVisibleHint sends the first request, so the
     * other one skips it.
     */
    private boolean hasLoadedOnce = false;

    /**
     * 読み込みフラグ
     */
    boolean isLoading = false;
    /**
     * 件数フラグ
     */
    private boolean reachedEnd = false;

    /**
     * 画面生成
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return 生成したView
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.recipe_fragment_tanitarecipe_list_ranking, container, false);

        // setUserVisibleHint treats a non-null mRecyclerView as the sign that this binding has
        // happened.
        ButterKnife.bind(this, v);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return v;
    }

    /**
     * 初期化処理
     *
     * @param savedInstanceState 保存された状態
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.presenter = new RecipeSearchPresenter2(getContext(), this);

        if (getUserVisibleHint()) {
            hasLoadedOnce = true;
            // Sent before setupAdapter, while showRecipes writes into this.adapter, which is only
            // created by the call below.
            this.requestPage(FIRST_PAGE, PAGE_SIZE);
        }

        setupAdapter();

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh is skipped while the indicator is showing, and the swipe spinner is
            // stopped either way, so progress shows only through the async indicator.
            if (!isAsyncIndicatorShowing()) {
                refreshRanking();
            }
            mSwipeRefreshLayout.setRefreshing(false);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // レシピを追加読み込み
                if (dy > 0) {
                    final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    final int totalItemCount = recyclerView.getAdapter().getItemCount();

                    // 最後のアイテムを表示した場合
                    if (totalItemCount == lastVisibleItem + 1) {
                        // Reached when the last row is on screen; with 20 rows, the last visible
                        // position is 19.
                        final List<RecipeListModel> recipeList = adapter.getRecipes();

                        loadNextPage(recipeList);
                    }
                }
            }
        });
    }

    /**
     * 次ページ ロード
     *
     * @param recipeList List<RecipeListModel>
     */
    void loadNextPage(final List<RecipeListModel> recipeList) {
        // データが存在しない場合は処理しない
        if (recipeList.isEmpty()) {
            return;
        }

        // 既にリストの最後に達している場合は処理しない
        if (this.reachedEnd) {
            return;
        }

        // 行数がpageSizeの倍数ではない場合は、最後のページに達している場合もあるので処理しない
        if (recipeList.size() % this.PAGE_SIZE != 0) {
            return;
        }

        // 読み込み中の場合は処理しない
        if (this.isLoading || isAsyncIndicatorShowing()) {
            return;
        }

        // 次ページの読み込み
        final int startPageNo = recipeList.size() + 1;
        // startPageNo is the row count plus one, so after 20 rows the request is (21, 20) and
        // after 40 rows (41, 20); a count of 35 stops at the modulus check as a partial last page.
        Logger.log("Fabric","startPageNo: " + startPageNo);
        // showRecipes clears this again when the page arrives.
        this.isLoading = true;
        this.requestPage(startPageNo, PAGE_SIZE);
    }

    /**
     * ランキング 更新
     */
    private void refreshRanking() {
        // Resetting both flags lets paging start again after an earlier list ended.
        this.isLoading = false;
        this.reachedEnd = false;
        mRecyclerView.setVisibility(View.GONE);
        // The old adapter and its rows are dropped, and setupAdapter attaches an empty one before
        // the first page is requested.
        this.adapter = null;
        mRecyclerView.setAdapter(null);
        setupAdapter();
        this.requestPage(FIRST_PAGE, PAGE_SIZE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * データアダプターのインスタンス化
     */
    private void setupAdapter() {
        // 選択時はレシピ詳細画面へ遷移
        this.adapter = new TanitaRecipeListItemAdapter(
                getContext(), contentsId -> {
                    startActivityForResult(TanitaRecipeDetailActivity.newIntent(getContext(), contentsId, TanitaRecipeDetailActivity.CallerType.RECIPE_LIST),
                            1000);
                    ((BaseActivity) getActivity()).applyTransition(TransitionType.PUSH_LEFT);
                });
        // Request code 1000 is the one onActivityResult checks for the read state.
        mRecyclerView.setAdapter(this.adapter);
    }

    /**
     * 表示状態の変更
     *
     * @param isVisibleToUser boolean
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 表示され、Viewが生成済みで、まだ読み込んでいない場合
        if (isVisibleToUser && mRecyclerView != null && !this.hasLoadedOnce) {
            // Hidden here because requestPage shows it again for the first page.
            if (isAsyncIndicatorShowing()) {
                this.hideAsyncIndicator();
            }
            hasLoadedOnce = true;

            this.requestPage(FIRST_PAGE, PAGE_SIZE);
        }
    }

    /**
     * レシピのリクエスト
     *
     * @param pageNo int
     * @param pageSize int
     */
    private void requestPage(final int pageNo, final int pageSize) {
        // The indicator stays until showRecipes hides it, and while it shows, refresh and paging
        // are blocked.
        this.showAsyncIndicator();
        this.presenter.load(pageNo, pageSize);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    /**
     * 取得したレシピを一覧に追加
     */
    @Override
    public void showRecipes(final List<RecipeListModel> recipeList) {

        hideAsyncIndicator();
        this.isLoading = false;
        // An empty page marks the end of the list, after which loadNextPage requests nothing until
        // a refresh.
        this.reachedEnd = recipeList.isEmpty();
        // Appends to the rows already shown; only refreshRanking starts from an empty adapter.
        this.adapter.addRecipes(recipeList);

        registerRecipes(recipeList);
    }

    /**
     * レシピ一覧への画像を登録
     *
     * @param recipeList レシピ一覧
     */
    private void registerRecipes(final List<RecipeListModel> recipeList) {
        for (final RecipeListModel recipe : recipeList) {
            // Each thumbnail comes back through showImage under the same content id.
            this.presenter.loadImage(recipe.getContentId(), recipe.getThumbnailImage());
        }
    }

    /**
     * サムネイル画像の表示
     *
     * @param contentId コンテンツID
     * @param image the image
     */
    @Override
    public void showImage(final Object contentId, final Bitmap image) {
        this.adapter.putThumbnail(contentId.toString(), image);
    }

    /**
     * NULLチェック
     *
     * @param o チェック対象
     * @return o がNULLか否か
     */
    private boolean isNull(final Object o) {
        return o == null;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case 1000:

                // バンドルから結果を抽出する
                final boolean isUnread = data.getBooleanExtra(TanitaRecipeDetailActivity.EXTRA_IS_UNREAD, true);

                if (!isUnread) {
                    final String contentsId = data.getStringExtra(TanitaRecipeDetailActivity.EXTRA_CONTENTS_ID);
                    removeRecipe(contentsId);
                }

                break;

            default:
                break;
        }
    }

    /**
     * 既読状態へ変更
     *
     * @param contentsId  contentsId
     */
    private void removeRecipe(final String contentsId) {
        // Marks every recipe whose content id equals contentsId as read; no row is taken out, and
        // a null id on either side never matches.
        for (final RecipeListModel recipe : this.adapter.getRecipes()) {
            final String cid = recipe.getContentId();
            if (!this.isNull(cid) && !this.isNull(contentsId) && cid.equals(contentsId)) {
                recipe.markAsRead();
            }
        }
        this.adapter.notifyDataSetChanged();
    }
}
