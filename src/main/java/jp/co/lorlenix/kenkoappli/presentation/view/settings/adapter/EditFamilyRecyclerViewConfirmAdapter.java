/*
 * Read-only adapter for confirming family entries: row 0 shows the entry count, and every later
 * row shows one member's name, kana, gender, birthday, relation, phone number and lodger text. All
 * rows use one layout, and onBindViewHolder switches between its header and detail sections by
 * visibility. Row numbers index members directly, so the element at index 0 never gets a detail
 * section and the count shown is the list size minus one.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtil;
import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;

public class EditFamilyRecyclerViewConfirmAdapter
        extends RecyclerView.Adapter<EditFamilyRecyclerViewConfirmAdapter.ViewHolder> {

    private List<FamilyInfoModel> members = new ArrayList<>();
    /**
     * Both tables cover 0 to 13, so a list with more than 14 elements would throw when a label is
     * looked up.
     */
    private String[] circledNumbers = {"⓪", "①","②","③","④","⑤","⑥","⑦","⑧","⑨","⑩","⑪","⑫","⑬"};
    private String[] fullWidthNumbers = {"０", "１", "２", "３", "４", "５", "６", "７", "８", "９", "１０", "１１", "１２", "１３"};
    private Context context;

    public EditFamilyRecyclerViewConfirmAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list and does not notify, so a list already on screen is not redrawn by this
     * call.
     */
    public void setMembers(List<FamilyInfoModel> members) {
        this.members = members;
    }

    private String fullWidthNumber(int index) {
        return fullWidthNumbers[index];
    }

    private String circledNumber(int index) {
        return circledNumbers[index];
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (position == 0) {
            viewHolder.header.setVisibility(View.VISIBLE);
            viewHolder.detail.setVisibility(View.GONE);

            // Example: with 4 elements in members, the header reads a full-width ３.
            viewHolder.entryCount.setText(
                context.getString(R.string.settings_menu_user_edit_family_entry_count, fullWidthNumber(getItemCount() - 1)));
            return;
        }

        viewHolder.header.setVisibility(View.GONE);
        viewHolder.detail.setVisibility(View.VISIBLE);

        // Row 2 gets the ② label and shows the member at index 2.
        viewHolder.familyHeader.setText(
            context.getString(R.string.settings_menu_user_edit_family_family_header, circledNumber(position)));

        FamilyInfoModel member = members.get(position);

        viewHolder.fullName.setText(member.getDisplayName());
        viewHolder.fullNameKana.setText(member.getKanaName());
        viewHolder.gender.setText(member.getGenderText());

        String birthDate = member.getBirthDate();
        // A null or empty birth date skips the conversion and leaves the birthday text untouched.
        if (!TextUtils.isEmpty(birthDate)) {
            String kanji = DateUtil.formatDisplayDate(DateUtil.toDate(birthDate));
            viewHolder.birthday.setText(kanji);
        }

        viewHolder.relation.setText(member.getRelationText());

        viewHolder.telNo.setText(member.getTelNo());

        viewHolder.lodger.setText(member.getLodgerText());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.settings_layout_user_edit_family_confirm_adapter, viewGroup, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View header;

        View detail;

        TextView entryCount;

        TextView familyHeader;

        TextView fullName;

        TextView fullNameKana;

        TextView gender;

        TextView birthday;

        TextView relation;

        TextView telNo;

        TextView lodger;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
