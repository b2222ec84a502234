/*
 * Feeds a RecyclerView with one header row followed by one row per insured person. Position 0 of
 * the backing list holds a null placeholder, which getItemViewType maps to type -1;
 * onCreateViewHolder inflates the header or the person layout by that type, and the holder looks
 * up only that layout's views. Header binding enables sending and hides the empty message when
 * persons exist, while person binding fills in name, gender and birth date.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.InsuredModel;

class InsuredPersonListAdapter extends RecyclerView.Adapter<InsuredPersonListAdapter.InsuredPersonViewHolder> {
    /**
     * Index 0 is the header placeholder; from index 1 on are the insured persons in the order
     * given.
     */
    private final List<InsuredModel> insuredPersons = new ArrayList<>();
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Set only in the constructor. For two persons the list becomes [null, a, b], size 3, so this
     * is true; for a null or empty list the size stays 1 and it stays false.
     */
    private boolean hasItems = false;
    /**
     * Read by InsuredInviteClickListener on each tap; while it is null, header taps do nothing.
     */
    View.OnClickListener clickListener;

    public InsuredPersonListAdapter(Context context, List<InsuredModel> insuredPersons) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.insuredPersons.clear();
        this.insuredPersons.add(null);
        if (insuredPersons == null) {
            hasItems = false;
        } else {
            this.insuredPersons.addAll(insuredPersons);
            if (this.insuredPersons.size() > 1) {
                hasItems = true;
            }
        }
    }

    @Override
    public void onBindViewHolder(InsuredPersonViewHolder holder, int position) {

        // A header holder has only sendButton and emptyText; its person fields are null.
        if (holder.getItemViewType() == -1) { // true for header view
            holder.sendButton.setEnabled(hasItems);
            holder.emptyText.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        } else {        // insured person row
            // The name is the last kana, then a spacer string resource, then the first kana; when
            // the first kana is null the last kana is shown alone.
            String chainedName = null;
            if (insuredPersons.get(position).getLastKana() != null) {
                chainedName = insuredPersons.get(position).getLastKana();
            }

            if (insuredPersons.get(position).getFirstKana() != null) {
                chainedName += context.getString(R.string.insured_invitation_name_space);
                chainedName += insuredPersons.get(position).getFirstKana();
            }
            holder.nameText.setText(chainedName);
            holder.nameText.getViewTreeObserver().addOnGlobalLayoutListener(new LineCountGravityListener(this, holder));

            Gender gender = Gender.fromBoxedCode(insuredPersons.get(position).getGenderCode());
            // A code that maps to no Gender leaves genderText as it was.
            if (gender != null) {
                holder.genderText.setText(gender.getLabel());
            }

            if (insuredPersons.get(position).getBirthDate() != null) {
                String birth = DateUtils.formatDate(insuredPersons.get(position).getBirthDate());
                holder.birthdayText.setText(birth);
            }
        }
    }

    @Override
    public InsuredPersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new InsuredPersonViewHolder(inflater.inflate(R.layout.settings_layout_insured_person_list_element_header, parent, false), viewType);
        } else {
            return new InsuredPersonViewHolder(inflater.inflate(R.layout.settings_layout_insured_person_list_element, parent, false), viewType);
        }
    }

    @Override
    public int getItemCount() {
        return insuredPersons.size();
    }

    public void setOnInviteClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header (-1); every other position is a person row (0), matching
        // the placeholder at index 0.
        return position == 0 ? -1 : 0;
    }

    class InsuredPersonViewHolder extends RecyclerView.ViewHolder {
        Button sendButton;
        TextView nameText;
        TextView genderText;
        TextView birthdayText;
        TextView emptyText;

        /**
         * viewType must come from getItemViewType: -1 binds the header views and wires the send
         * button, and any other value binds the person views.
         */
        public InsuredPersonViewHolder(View viewItem, int viewType) {
            super(viewItem);
            if (viewType == -1) {
                sendButton = (Button) viewItem.findViewById(R.id.sendButton);
                sendButton.setOnClickListener(new InsuredInviteClickListener(this, InsuredPersonListAdapter.this));
                emptyText = (TextView) viewItem.findViewById(R.id.txtInvitationEmpty);
            } else {
                nameText = (TextView) viewItem.findViewById(R.id.name);
                genderText = (TextView) viewItem.findViewById(R.id.gender);
                birthdayText = (TextView) viewItem.findViewById(R.id.birthday);
            }
        }
    }
}
