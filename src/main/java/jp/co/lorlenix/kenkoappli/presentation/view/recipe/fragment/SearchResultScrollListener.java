/*
 * Requests further search result pages as the user scrolls to the bottom of the result list. It
 * passes along the search key captured when the listener was built. It shares the result
 * fragment's loading flag, which showRecipes also clears when a page arrives.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class SearchResultScrollListener extends RecyclerView.OnScrollListener {
    final TanitaRecipeListSearchResultFragment fragment;
    /**
     * Fixed for this listener's life; each new search installs a new listener carrying its own
     * key.
     */
    final String searchKey;

    SearchResultScrollListener(TanitaRecipeListSearchResultFragment fragment, String key) {
        this.fragment = fragment;
        this.searchKey = key;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        LinearLayoutManager lm = (LinearLayoutManager) view.getLayoutManager();
        int visibleItemCount = view.getChildCount();
        int firstVisibleItemPos = lm.findFirstVisibleItemPosition();
        int totalItemCount = lm.getItemCount();

        // Everything has been shown when the first visible position plus the child count equals
        // the total. For example, 50 items with position 44 first and 6 children gives 50.
        if (totalItemCount == (firstVisibleItemPos + visibleItemCount)) {
            if (!this.fragment.loading) {
                this.fragment.loading = true;
                this.fragment.loadNextPage(this.fragment.adapter.getRecipes(), this.searchKey);
            }
        } else if (this.fragment.loading) {
            // Being exactly one item short of the end clears the flag. This lets loadNextPage run
            // again after its early checks skipped a request and no response arrived to reset the
            // flag.
            if (totalItemCount - 1 == (firstVisibleItemPos + visibleItemCount)) {
                this.fragment.loading = false;
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
