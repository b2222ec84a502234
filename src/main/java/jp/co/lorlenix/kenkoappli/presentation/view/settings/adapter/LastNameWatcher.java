/*
 * Text watcher for a row's last name field. Each edit is stored into the adapter's shared members
 * list at the base watcher's position, after which the family listener is notified.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.text.Editable;

/**
 * Writes the edited last name back into the member at the watcher's current position.
 */
class LastNameWatcher extends EditFamilyRecyclerViewAdapter.AbstractFamilyTextWatcher {
    final EditFamilyRecyclerViewAdapter.ContentViewHolder holder;
    final EditFamilyRecyclerViewAdapter adapter;

    LastNameWatcher(EditFamilyRecyclerViewAdapter.ContentViewHolder holder,
            EditFamilyRecyclerViewAdapter.FamilyListener listener, EditFamilyRecyclerViewAdapter adapter) {
        // Builds the inner base watcher with this adapter as its enclosing instance and hands it
        // the listener that afterTextChanged calls.
        adapter.super(listener);
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // -1 while the row is being filled in, so restoring the text is not a user change.
        if (position == -1) {
            return;
        }
        // A position outside the members list throws IndexOutOfBoundsException, so it must match
        // the bound row whenever text changes.
        adapter.members.get(position).setLastName(editable.toString());
        listener.onChanged();
    }
}
