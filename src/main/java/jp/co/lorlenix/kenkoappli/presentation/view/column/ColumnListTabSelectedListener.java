/*
 * Switches the column list to the category of a newly selected tab and reloads its first page,
 * showing the async progress while it loads. Reselecting or leaving a tab does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.support.design.widget.TabLayout;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

class ColumnListTabSelectedListener implements TabLayout.OnTabSelectedListener
{
    final ColumnListActivity activity;

    ColumnListTabSelectedListener(final ColumnListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTabReselected( final TabLayout.Tab tab )
    {
    }

    @Override
    public void onTabUnselected( final TabLayout.Tab tab )
    {
    }

    @Override
    public void onTabSelected( final TabLayout.Tab tab )
    {
        final String tabCategoryId = (String) tab.getTag();
        // A tab whose tag is null keeps the previous categoryId, yet the list is still cleared and
        // reloaded.
        if ( tabCategoryId != null )
        {
            this.activity.categoryId = tabCategoryId;
        }
        Logger.debug( ColumnListActivity.TAG4, "selectTabCategoryId: " + this.activity.categoryId );
        this.activity.resetList();
        Logger.debug( ColumnListActivity.TAG4, "reloaded" );
        this.activity.showAsyncProgress();
        this.activity.loader.scheduleColumnLoad( this.activity.categoryType, this.activity.categoryId, ColumnListActivity.FIRST_PAGE_NO, 50 );
    }
}
