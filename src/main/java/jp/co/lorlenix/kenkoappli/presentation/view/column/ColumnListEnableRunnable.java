/*
 * Turns the column list back on for the activity held by the given item click listener, which
 * disables it on each tap.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

class ColumnListEnableRunnable implements Runnable
{
    final ColumnListItemClickListener parent;

    ColumnListEnableRunnable( final ColumnListItemClickListener parent )
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        this.parent.activity.columnListView.setEnabled( true );
    }
}
