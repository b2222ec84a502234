/*
 * Handles pull-to-refresh on the column list by scheduling a reload of the first page for the
 * current categoryType and categoryId.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.support.v4.widget.SwipeRefreshLayout;

class ColumnListRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final ColumnListActivity activity;

    ColumnListRefreshListener( final ColumnListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        // While the async progress is showing, the pull is dropped and no second load is
        // scheduled.
        if ( ! this.activity.isAsyncProgressShowing() )
        {
            // With no adapter yet there is nothing to clear, so only the load is scheduled,
            // without showing progress.
            if ( this.activity.adapter != null )
            {
                this.activity.showAsyncProgress();
                this.activity.resetList();
            }
            this.activity.loader.scheduleColumnLoad( this.activity.categoryType, this.activity.categoryId, ColumnListActivity.FIRST_PAGE_NO, 50 );
        }
        // Runs on every pull, dropped or not, so the swipe indicator is never left spinning.
        this.activity.swipeRefreshLayout.setRefreshing( false );
    }
}
