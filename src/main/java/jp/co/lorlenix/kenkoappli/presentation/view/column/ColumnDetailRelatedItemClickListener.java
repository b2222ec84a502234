/*
 * Opens a new column detail screen when a row of the related list is tapped, using the row id as
 * the column id. The screen is started for a result from the current activity with COLUMN as the
 * caller, and a push-left transition is applied afterwards.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;

class ColumnDetailRelatedItemClickListener implements AdapterView.OnItemClickListener
{
    final ColumnDetailActivity activity;

    ColumnDetailRelatedItemClickListener( final ColumnDetailActivity receiver )
    {
        this.activity = receiver;
    }

    @Override
    public void onItemClick( final AdapterView< ? > parent, final View view, final int position, final long id )
    {
        Logger.debug( ColumnDetailActivity.TAG, "ClickListId: " + id );
        // The numeric row id is turned back into its decimal string, e.g. 1234 becomes "1234".
        final String columnId = String.valueOf(id);
        final Intent intent = ColumnDetailActivity.createIntent(this.activity.getApplicationContext(), columnId, ColumnDetailActivity.Caller.COLUMN);
        ColumnDetailActivity.startForResult(this.activity, intent);
        this.activity.applyTransition(TransitionType.PUSH_LEFT);
    }
}
