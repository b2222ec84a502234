/*
 * Opens the column detail screen for a tapped row of the column list, passing the row id as the
 * column id with COLUMN as the caller and a push-left transition. The list is disabled first, and
 * ColumnListEnableRunnable is posted to enable it again, so further taps in that window are not
 * handled by the list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;

class ColumnListItemClickListener implements AdapterView.OnItemClickListener
{

    final ColumnListActivity activity;

    ColumnListItemClickListener( final ColumnListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick( final AdapterView< ? > parent, final View v, final int position, final long id )
    {
        Logger.debug( ColumnListActivity.TAG4, "ClickListId: " + id );
        this.activity.columnListView.setEnabled( false );
        // The delay is 1000 ms; it runs on the tapped row's message queue.
        v.postDelayed( new ColumnListEnableRunnable( this ), 1000 );
        final String columnId = String.valueOf(id);
        final Intent intent = ColumnDetailActivity.createIntent(this.activity.getApplicationContext(), columnId, ColumnDetailActivity.Caller.COLUMN);
        ColumnDetailActivity.startForResult(this.activity, intent);
        this.activity.applyTransition(TransitionType.PUSH_LEFT);
    }
}
