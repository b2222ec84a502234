/*
 * Handles a pull-to-refresh on the recipe list by refetching the selected disease's recipes from
 * the first page, unless an async load is already showing. The swipe spinner is stopped on every
 * call, so the async progress indicator is what shows the reload.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.support.v4.widget.SwipeRefreshLayout;

import java.util.List;

/**
 * LcRecipeListActivity のリフレッシュリスナー。
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final LcRecipeListActivity activity;

    RefreshListener(LcRecipeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

        // 読み込み中でなければ再取得
        if (!activity.isAsyncProgressShowing()) {
            // With no adapter yet, the on-screen list and the cached list are not cleared, but the
            // first page is still requested below.
            if (activity.recipeAdapter != null) {
                activity.showAsyncProgress();
                // Both the displayed list and the per-disease cache are emptied, so the first page
                // replaces the old results instead of being appended to them.
                activity.clearRecipes();
                // メモリからクリア
                ((List) activity.recipesByDisease.get(activity.selectedDisease)).clear();
            }
            // 最初のページから取得
            activity.presenter.sortRecipes(activity.selectedTabId, LcRecipeListActivity.FIRST_PAGE_NO.intValue());
        }

        // プログレス非表示
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
