/*
 * Requests the next page of recipes when the list is scrolled to its last row, and uses the
 * activity's loading flag as a latch against duplicate requests.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.widget.AbsListView;

import java.util.List;

/**
 * LcRecipeListActivity のスクロールリスナー。
 */
class ScrollListener implements AbsListView.OnScrollListener {
    final LcRecipeListActivity activity;

    ScrollListener(LcRecipeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView absListView, final int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // recipesByDisease needs an entry for the selected disease, because size() is called on
        // this list below.
        List tabRecipes = (List) activity.recipesByDisease.get(activity.selectedDisease);

        // 末尾まで表示されたら次のページを取得
        if (totalItemCount == firstVisibleItem + visibleItemCount
                && !activity.loading) {
            // The flag is set before the request so later onScroll calls at the same position do
            // not request again. Example: total 20, first visible 12, visible 8 gives 20 == 20, so
            // a request is made. The flag is lowered again once the cached list size minus one
            // equals the visible end.
            activity.loading = true;
            activity.requestNextPage(tabRecipes);
        } else if (activity.loading && tabRecipes.size() - 1 == firstVisibleItem + visibleItemCount) {
            // 読み込み後にloadingフラグをおろす
            activity.loading = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {}
}
