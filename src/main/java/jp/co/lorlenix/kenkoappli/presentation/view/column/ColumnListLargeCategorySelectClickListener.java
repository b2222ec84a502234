/*
 * Forwards a debounced click to ColumnListActivity.onLargeCategorySelectButtonClick, handing over
 * the clicked view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ColumnListLargeCategorySelectClickListener extends DebouncingOnClickListener
{
    final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder;
    final ColumnListActivity activity;

    ColumnListLargeCategorySelectClickListener( final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder, final ColumnListActivity activity )
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Called by DebouncingOnClickListener only for clicks not dropped as quick repeats.
     */
    @Override
    public void doClick( final View view )
    {
        this.activity.onLargeCategorySelectButtonClick( view );
    }
}
