/*
 * Forwards a debounced click to ColumnListActivity.onLargeCategorySelectButtonClick with the
 * clicked view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ColumnListLargeCategoryClickListener extends DebouncingOnClickListener
{
    final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder;
    final ColumnListActivity activity;

    ColumnListLargeCategoryClickListener( final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder, final ColumnListActivity activity )
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Quick repeat clicks are filtered out by DebouncingOnClickListener before this method runs.
     */
    @Override
    public void doClick( final View view )
    {
        this.activity.onLargeCategorySelectButtonClick( view );
    }
}
