/*
 * Pages the recipe list: when the last item becomes visible and the fragment's loading flag is
 * clear, it sets the flag and calls loadNextPage, so one arrival at the bottom sends one request.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * レシピ一覧画面のスクロールリスナー<br>
 */
class OikenRecipeScrollListener extends RecyclerView.OnScrollListener {

    private final OikenRecipeListFragment fragment;

    /**
     * コンストラクタ
     */
    OikenRecipeScrollListener(final OikenRecipeListFragment parentFragment) {
        super();
        fragment = parentFragment;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final LinearLayoutManager layoutManager =
                (LinearLayoutManager)recyclerView.getLayoutManager();
        // 一画面のアイテム件数
        final int numberOfPagesItems = recyclerView.getChildCount();
        // 一番上のアイテム位置
        final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // アイテム数
        final int totalItems = layoutManager.getItemCount();
        // Last item visible means first visible position plus child count equals the total, e.g.
        // 40 items with first 33 and 7 children; while loading and one short of the total, as
        // after scrolling back a row, the flag is cleared.
        if (totalItems == firstVisibleItem + numberOfPagesItems && !fragment.loading) {
            fragment.loading = true;
            fragment.loadNextPage();
        } else if (fragment.loading && totalItems - 1 == firstVisibleItem + numberOfPagesItems) {
            fragment.loading = false;
        }
    }
}
