/*
 * Forwards a debounced tap on the column list screen's back control to
 * ColumnListActivity.onBackClick; the view is not passed on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ColumnListBackClickListener extends DebouncingOnClickListener
{
    final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder;
    final ColumnListActivity activity;

    ColumnListBackClickListener( final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder, final ColumnListActivity activity )
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks that DebouncingOnClickListener lets through, so quick repeat taps
     * are dropped.
     */
    @Override
    public void doClick( final View view )
    {
        this.activity.onBackClick();
    }
}
