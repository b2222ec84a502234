/*
 * Gender callback bound to one edit card that writes the picker's current code into the member at
 * its index and notifies the owner through onChanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.GenderPickerForSettings;

class GenderChangeListener implements GenderPickerForSettings.GenderPickerListener {

    final EditFamilyRecyclerViewAdapter adapter;
    final int position;
    final EditFamilyRecyclerViewAdapter.ContentViewHolder holder;

    GenderChangeListener(EditFamilyRecyclerViewAdapter adapter, int position,
            EditFamilyRecyclerViewAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onSelected(boolean isMale) {
        FamilyInfoModel member = adapter.members.get(position);

        member.setGenderCode(holder.genderPicker.getCode());

        adapter.listener.onChanged();
    }
}
