/*
 * Forwards a tap on a member's delete button to the adapter's listener with the index kept in the
 * button's tag; a tag that is not an Integer makes the cast throw ClassCastException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.view.View;

/**
 * Click on a member's delete button; the button's tag holds the member's list index.
 */
class DeleteFamilyClickListener implements View.OnClickListener {
    final EditFamilyRecyclerViewAdapter adapter;

    DeleteFamilyClickListener(EditFamilyRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onDelete((Integer) view.getTag());
    }
}
