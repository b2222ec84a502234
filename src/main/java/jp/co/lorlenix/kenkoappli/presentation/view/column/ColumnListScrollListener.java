/*
 * Requests the next page once the list has scrolled far enough that its last item is visible. The
 * activity's loading flag blocks further requests until the view moves back to one row short of
 * the loaded columns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.widget.AbsListView;

class ColumnListScrollListener implements AbsListView.OnScrollListener
{

    final ColumnListActivity activity;

    ColumnListScrollListener( final ColumnListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount,
                         final int totalItemCount)
    {
        // One past the last visible position; e.g. first 10 with 5 visible gives 15, equal to a
        // total of 15 at the bottom.
        int lastItem = firstVisibleItem + visibleItemCount;
        // 一覧の最後まで表示されたら次のページを読み込む
        if ( totalItemCount == lastItem && ! this.activity.loading ) {
            // Set before the call so further onScroll events at the bottom fall through while the
            // page is requested.
            this.activity.loading = true;
            this.activity.loadNextPageIfNeeded(this.activity.columns);
        } else if ( this.activity.loading && ( ( this.activity.columns.size() - 1 ) == lastItem ) ) {
            this.activity.loading = false;
        }
    }

    @Override
    public void onScrollStateChanged( final AbsListView absListView, final int scrollState )
    {
    }
}
