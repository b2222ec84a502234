/*
 * Starts loading the next ranking page when the list has scrolled to its last item. It shares the
 * fragment's isLoading flag so that each arrival at the end sends at most one request.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class RankingScrollListener extends RecyclerView.OnScrollListener {
    final TanitaRecipeListRankingFragment rankingFragment;

    RankingScrollListener(TanitaRecipeListRankingFragment fragment) {
        this.rankingFragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        LinearLayoutManager lm = (LinearLayoutManager) view.getLayoutManager();
        int visibleItemCount = view.getChildCount();
        int firstVisibleItemPos = lm.findFirstVisibleItemPosition();
        int totalItemCount = lm.getItemCount();

        // The end counts as reached when the first visible position plus the number of attached
        // children equals the item count. For example, 40 items with position 32 first and 8
        // children gives 40.
        if (totalItemCount == (firstVisibleItemPos + visibleItemCount)) {
            // The flag stops each further scroll event at the end from calling loadNextPage again.
            if (!this.rankingFragment.isLoading) {
                this.rankingFragment.isLoading = true;
                this.rankingFragment.loadNextPage(this.rankingFragment.adapter.getRecipes());
            }
        } else if (this.rankingFragment.isLoading) {
            // Scrolling back until exactly one item lies past the view clears the flag, so the
            // next arrival at the end can load again.
            if (totalItemCount - 1 == (firstVisibleItemPos + visibleItemCount)) {
                this.rankingFragment.isLoading = false;
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
