/*
 * Birthday callback bound to one edit card that copies the birthday input's current value into the
 * member at its index and then tells the adapter's owner through onChanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.BirthdayInputForSettings;

class BirthdayChangeListener implements BirthdayInputForSettings.BirthdayInputListener {

    final EditFamilyRecyclerViewAdapter adapter;
    /**
     * position is an index into adapter.members, not an adapter row; the adapter passes the row
     * minus one and creates a fresh listener on each bind.
     */
    final int position;
    final EditFamilyRecyclerViewAdapter.ContentViewHolder holder;

    BirthdayChangeListener(EditFamilyRecyclerViewAdapter adapter, int position,
            EditFamilyRecyclerViewAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onDateChanged() {
        FamilyInfoModel member = adapter.members.get(position);

        member.setBirthDate(holder.birthdayInput.getBirthday());

        adapter.listener.onChanged();
    }
}
