/*
 * Drives paging for an AbsNewsActivity list by watching scroll events on the RecyclerView that the
 * given LinearLayoutManager lays out.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class NewsScrollListener extends RecyclerView.OnScrollListener {
    final AbsNewsActivity activity;
    final LinearLayoutManager layoutManager;

    NewsScrollListener(AbsNewsActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Requests more items once the end of the list is reached.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            // The test runs on every scroll callback, so each event that arrives while the last
            // row is visible calls loadNextPage again. With 20 items, any last visible position of
            // 19 or more triggers it. With an empty list both sides are -1 (NO_POSITION and 0 -
            // 1), so it also fires.
            activity.loadNextPage();
        }
    }
}
