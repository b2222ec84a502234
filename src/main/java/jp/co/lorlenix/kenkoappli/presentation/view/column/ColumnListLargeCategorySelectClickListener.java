package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the tapped view so the activity can tell which large-category control was used.
 */
class ColumnListLargeCategorySelectClickListener extends b_2
{
    final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder;
    final ColumnListActivity activity;

    ColumnListLargeCategorySelectClickListener( final ColumnListActivity$$ViewBinder.ColumnListUnbinder binder, final ColumnListActivity activity )
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void a( final View view )
    {
        this.activity.onLargeCategorySelectButtonClick( view );
    }
}
