/*
 * Picker listener for a row's relation field. When the picker reports a choice, it copies the
 * holder's RelationInput code into the shared members list at the captured position and notifies
 * the adapter's listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.RelationInput;

/**
 * Writes the selected relation back into the member at the list index captured when the row was bound.
 */
class RelationChangeListener implements RelationInput.OnSelectedListener {

    final EditFamilyRecyclerViewAdapter adapter;
    /**
     * Captured when the row is bound and never updated. It must still index members when a value
     * arrives, or get throws IndexOutOfBoundsException.
     */
    final int position;
    final EditFamilyRecyclerViewAdapter.ContentViewHolder holder;

    RelationChangeListener(EditFamilyRecyclerViewAdapter adapter, int position,
            EditFamilyRecyclerViewAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onValueChanged() {
        FamilyInfoModel member = adapter.members.get(position);

        // The code is a String taken from RelationInput.getCode, and it stays null until that
        // input's setCode has been called.
        member.setRelationCode(holder.relationInput.getCode());

        adapter.listener.onChanged();
    }
}
