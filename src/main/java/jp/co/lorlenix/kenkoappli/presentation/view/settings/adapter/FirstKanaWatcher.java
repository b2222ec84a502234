/*
 * Text watcher for a row's first name kana field. On each edit it writes the text into the
 * adapter's shared members list at the position held by the base watcher, then tells the family
 * listener that the data changed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.text.Editable;

/**
 * Writes the edited first name kana back into the member at the watcher's current position.
 */
class FirstKanaWatcher extends EditFamilyRecyclerViewAdapter.AbstractFamilyTextWatcher {
    final EditFamilyRecyclerViewAdapter.ContentViewHolder holder;
    final EditFamilyRecyclerViewAdapter adapter;

    FirstKanaWatcher(EditFamilyRecyclerViewAdapter.ContentViewHolder holder,
            EditFamilyRecyclerViewAdapter.FamilyListener listener, EditFamilyRecyclerViewAdapter adapter) {
        // adapter.super(listener) runs the inner base class constructor with this adapter as its
        // enclosing instance, which is how the base class gets listener and position.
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
        // position must be a valid index into members here, or get throws
        // IndexOutOfBoundsException.
        adapter.members.get(position).setFirstKana(editable.toString());
        listener.onChanged();
    }
}
