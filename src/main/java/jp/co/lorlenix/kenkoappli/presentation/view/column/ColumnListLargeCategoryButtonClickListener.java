/*
 * Forwards a debounced click to ColumnListActivity.onLargeCategorySelectButtonClick, passing the
 * clicked view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ColumnListLargeCategoryButtonClickListener extends DebouncingOnClickListener
{
    final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder;
    final ColumnListActivity activity;

    ColumnListLargeCategoryButtonClickListener( final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder, final ColumnListActivity activity )
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Only clicks that DebouncingOnClickListener does not suppress as quick repeats reach this
     * method.
     */
    @Override
    public void doClick( final View view )
    {
        this.activity.onLargeCategorySelectButtonClick( view );
    }
}
