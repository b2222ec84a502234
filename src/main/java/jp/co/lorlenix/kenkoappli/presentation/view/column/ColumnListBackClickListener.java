package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

import butterknife.a.b_2;

/**
 * Back-button binding for the column list; it only forwards to onBackClick.
 */
class ColumnListBackClickListener extends b_2
{
    final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder;
    final ColumnListActivity activity;

    ColumnListBackClickListener( final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder, final ColumnListActivity activity )
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void a( final View view )
    {
        this.activity.onBackClick();
    }
}
