/*
 * Picker listener for a row's lodger field. When the picker reports a value, it reads the code
 * back from the holder's LodgerInput, stores it in the shared members list and notifies the
 * adapter's listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.LodgerInput;

/**
 * Writes the selected lodger back into the member at the list index captured when the row was bound.
 */
class LodgerChangeListener implements LodgerInput.OnSelectedListener {

    final EditFamilyRecyclerViewAdapter adapter;
    /**
     * Fixed at construction. There is no -1 guard as in the text watchers, so it must be a valid
     * members index whenever a value arrives.
     */
    final int position;
    final EditFamilyRecyclerViewAdapter.ContentViewHolder holder;

    LodgerChangeListener(EditFamilyRecyclerViewAdapter adapter, int position,
            EditFamilyRecyclerViewAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onValueChanged() {
        FamilyInfoModel member = adapter.members.get(position);

        // getCode returns the int last passed to LodgerInput.setCode; 0 stands for nothing
        // selected.
        member.setLodgerCode(holder.lodgerInput.getCode());

        adapter.listener.onChanged();
    }
}
