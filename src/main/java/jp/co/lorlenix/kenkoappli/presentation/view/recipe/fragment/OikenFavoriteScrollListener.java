/*
 * Pages the favorite recipe list: when the last item becomes visible and the fragment's loading
 * flag is clear, it sets the flag and calls loadNextPage, and the flag blocks further calls until
 * it is reset.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * レシピお気に入り画面のスクロールリスナー<br>
 */
class OikenFavoriteScrollListener extends RecyclerView.OnScrollListener {

    private final OikenRecipeFavoriteFragment fragment;

    /**
     * コンストラクタ
     */
    OikenFavoriteScrollListener(final OikenRecipeFavoriteFragment parentFragment) {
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
        // The end is reached when first visible position plus child count equals the item count,
        // e.g. 30 items with first 25 and 5 children; while loading and one short of that, as
        // after scrolling back a row, the flag is cleared.
        if (totalItems == firstVisibleItem + numberOfPagesItems && !fragment.loading) {
            fragment.loading = true;
            fragment.loadNextPage();
        } else if (fragment.loading && totalItems - 1 == firstVisibleItem + numberOfPagesItems) {
            fragment.loading = false;
        }
    }
}
