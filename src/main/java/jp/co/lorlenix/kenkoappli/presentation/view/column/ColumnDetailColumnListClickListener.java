/*
 * Forwards a debounced click on its bound view to ColumnDetailActivity.onColumnListClick, passing
 * the clicked view along unchanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ColumnDetailColumnListClickListener extends DebouncingOnClickListener
{
    final ColumnDetailActivity$$ViewBinder.ColumnDetailBinder binder;
    final ColumnDetailActivity activity;

    ColumnDetailColumnListClickListener( final ColumnDetailActivity$$ViewBinder.ColumnDetailBinder unbinder, final ColumnDetailActivity receiver )
    {
        super();
        this.binder = unbinder;
        this.activity = receiver;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not suppress as quick
     * repeats.
     */
    @Override
    public void doClick( final View view )
    {
        this.activity.onColumnListClick( view );
    }
}
