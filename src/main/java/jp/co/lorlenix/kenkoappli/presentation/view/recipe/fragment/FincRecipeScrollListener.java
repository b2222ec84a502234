/*
 * Watches the recipe list's scrolling and asks the fragment for the next page once the last item
 * is on screen, using the fragment's isLoadingMore flag as a lock so one arrival at the bottom
 * sends one request.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeListModel;

/**
 * レシピ一覧画面のスクロールリスナー<br>
 */
class FincRecipeScrollListener extends RecyclerView.OnScrollListener {

    private final FincRecipeListFragment fragment;

    /**
     * コンストラクタ。
     * @param parentFragment このリスナーの親Fragment
     */
    FincRecipeScrollListener(final FincRecipeListFragment parentFragment) {
        super();
        fragment = parentFragment;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        // 一画面のアイテム件数
        final int numberOfPagesItems = recyclerView.getChildCount();
        // 一番上のアイテム位置
        final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // アイテム数
        final int totalItems = layoutManager.getItemCount();
        // The last item is attached when the first visible position plus the child count equals
        // the item total, e.g. 20 items with first 14 and 6 children; the lock is set before
        // loading so later scroll events don't repeat the call, and when locked and one short of
        // the total, as after scrolling back a row, it is released.
        if (totalItems == (firstVisibleItem + numberOfPagesItems)
                && fragment.isLoadingMore == false) {
            fragment.isLoadingMore = true;
            // 次のデータを読み込む
            final List<RecipeListModel> currentItems = fragment.adapter.getItems();
            fragment.loadNextPage(currentItems);
        } else if (fragment.isLoadingMore
                && totalItems - 1 == firstVisibleItem + numberOfPagesItems) {
            // ロックを解除する
            fragment.isLoadingMore = false;
        }
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
