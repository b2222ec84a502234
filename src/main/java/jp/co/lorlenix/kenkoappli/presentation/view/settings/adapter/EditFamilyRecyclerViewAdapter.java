/*
 * Adapter behind the family edit list: row 0 is a header, rows 1 to n are editable cards for the n
 * entries of members, and the last row is an add button. Binding copies each FamilyInfoModel into
 * its card, then attaches watchers and listeners that hold the member's index. Later edits are
 * written straight back into that model and reported through FamilyListener.onChanged. Adapter row
 * and members index always differ by one because of the header. The owner adds and removes entries
 * through addMember and removeMember, which send the matching change notifications.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.BirthdayInputForSettings;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.GenderPickerForSettings;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.LodgerInput;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.RelationInput;

public class EditFamilyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view types returned by getItemViewType; onCreateViewHolder treats any other
     * value as content.
     */
    private static final int VIEW_TYPE_HEADER = 0;

    private static final int VIEW_TYPE_CONTENT = 1;

    private static final int VIEW_TYPE_ADD_FAMILY = 2;

    private Context context;

    /**
     * Labels are indexed by adapter row, so the first member gets the second entry. A row past 13
     * has no label, and circledNumber would throw ArrayIndexOutOfBoundsException.
     */
    private String[] circledNumbers = {"⓪", "①","②","③","④","⑤","⑥","⑦","⑧","⑨","⑩","⑪","⑫","⑬"};

    private String circledNumber(int index) {
        return circledNumbers[index];
    }

    /**
     * Callbacks to the screen that owns the list; onChanged is called by the change listeners
     * after they write an edit into a member.
     */
    public interface FamilyListener {
        void onChanged();

        void onDelete(int position);

        /** 家族追加をクリックした際にコールされるコールバックメソッド */
        void onAdd();
    }

    /**
     * Package-visible so that the per-field change listeners in this package can call it directly.
     */
    final FamilyListener listener;

    /**
     * Shared with the per-field listeners, which index into it. setMembers keeps the caller's list
     * object itself, so edits also show up in that list.
     */
    List<FamilyInfoModel> members = new ArrayList<>();

    public List<FamilyInfoModel> getMembers() {
        return members;
    }

    public EditFamilyRecyclerViewAdapter(Context context, FamilyListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the list and redraws every row, including the add button's enabled state.
     */
    public void setMembers(List<FamilyInfoModel> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    /**
     * index is a members index, and its row is index + 1 because of the header. The full refresh
     * afterwards rebinds every card, so the rows below get their new, one-lower indices in their
     * watchers and listeners and renumbered headers.
     */
    public void removeMember(int index) {
        members.remove(index);

        notifyItemRemoved(index + 1);
        notifyDataSetChanged();
    }

    /**
     * With n members after the add, the new card is row n and the add button moves to row n + 1.
     * That row is rebound so it disables once n reaches 13, for example when going from 12 to 13.
     */
    public void addMember(FamilyInfoModel member) {
        members.add(member);

        notifyItemInserted(members.size());
        notifyItemChanged(members.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }

        if (position > members.size()) {
            return VIEW_TYPE_ADD_FAMILY;
        }

        return VIEW_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // ヘッダと追加ビューを考慮して、足の合計レコード数を＋２にします。
        return members.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                View view = inflater.inflate(R.layout.settings_layout_user_edit_family_item_header, parent, false);
                viewHolder = new HeaderViewHolder(view);

                break;
            }
            case VIEW_TYPE_ADD_FAMILY: {
                View view = inflater.inflate(R.layout.settings_layout_user_edit_family_item_add_family, parent, false);
                viewHolder = new AddFamilyViewHolder(view, listener);

                break;
            }
            case VIEW_TYPE_CONTENT:
            default: {
                View view = inflater.inflate(R.layout.settings_layout_user_edit_family_item_content, parent, false);
                viewHolder = new ContentViewHolder(view, listener);

                break;
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddFamilyViewHolder) {
            AddFamilyViewHolder viewHolder = (AddFamilyViewHolder) holder;

            // The add button works only below 13 members, the highest label in circledNumbers. At
            // the limit it is disabled and dimmed to 30% opacity.
            if (members.size() < 13) {
                viewHolder.addFamily.setEnabled(true);
                viewHolder.addFamily.setAlpha(1.0f);
            } else {
                viewHolder.addFamily.setEnabled(false);
                viewHolder.addFamily.setAlpha(0.3f);
            }

            return;
        }

        if (holder instanceof ContentViewHolder) {
            // Row 1 maps to members index 0; the header label uses the row, so that member is
            // shown as ①.
            int index = position - 1;
            FamilyInfoModel member = members.get(index);

            ContentViewHolder viewHolder = (ContentViewHolder) holder;

            viewHolder.familyHeader.setText(
                context.getString(R.string.settings_menu_user_edit_family_family_header, circledNumber(position)));
            // テキスト設定中はウォッチャーの位置を-1にして無効にする
            viewHolder.lastNameWatcher.setPosition(-1);
            viewHolder.lastName.setText(member.getLastName());
            viewHolder.lastNameWatcher.setPosition(index);

            viewHolder.firstNameWatcher.setPosition(-1);
            viewHolder.firstName.setText(member.getFirstName());
            viewHolder.firstNameWatcher.setPosition(index);

            viewHolder.lastKanaWatcher.setPosition(-1);
            viewHolder.lastKana.setText(member.getLastKana());
            viewHolder.lastKanaWatcher.setPosition(index);

            viewHolder.firstKanaWatcher.setPosition(-1);
            viewHolder.firstKana.setText(member.getFirstKana());
            viewHolder.firstKanaWatcher.setPosition(index);

            // Same pattern as the text fields: the listener is removed before setGender so that
            // setting the stored value does not write back. A new listener carrying this row's
            // index then replaces whatever a recycled holder had.
            viewHolder.genderPicker.setOnSelectListener(null);
            viewHolder.genderPicker.setGender(member.getGenderCode());
            viewHolder.genderPicker.setOnSelectListener(new GenderChangeListener(this, index, viewHolder));

            viewHolder.birthdayInput.setOnListener(null);
            // The previous date is cleared first, and a null birth date becomes an empty string
            // before setDate.
            viewHolder.birthdayInput.clear();
            String birthDate = member.getBirthDate();
            if (birthDate == null) {
                birthDate = "";
            }
            viewHolder.birthdayInput.setDate(birthDate);
            viewHolder.birthdayInput.setOnListener(new BirthdayChangeListener(this, index, viewHolder));

            // Relation and lodger follow the same order: remove the listener, set the value,
            // reattach.
            viewHolder.relationInput.setOnSelectedListener(null);
            viewHolder.relationInput.setCode(member.getRelationCode());
            viewHolder.relationInput.setOnSelectedListener(new RelationChangeListener(this, index, viewHolder));

            viewHolder.telNoWatcher.setPosition(-1);
            viewHolder.telNo.setText(member.getTelNo());
            viewHolder.telNoWatcher.setPosition(index);

            viewHolder.lodgerInput.setOnSelectedListener(null);
            viewHolder.lodgerInput.setCode(member.getLodgerCode());
            viewHolder.lodgerInput.setOnSelectedListener(new LodgerChangeListener(this, index, viewHolder));
            // A new delete listener and the member index as tag are set on every bind, replacing
            // those left from the holder's previous row.
            viewHolder.deleteFamily.setOnClickListener(new DeleteFamilyClickListener(this));
            viewHolder.deleteFamily.setTag(index);

            return;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView header;

        private HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onAddFamilyClick forwards to the owner's onAdd; addFamily is set by ButterKnife.bind in the
     * constructor.
     */
    class AddFamilyViewHolder extends RecyclerView.ViewHolder {

        private final FamilyListener listener;

        ImageView addFamily;

        void onAddFamilyClick() {
            listener.onAdd();
        }

        private AddFamilyViewHolder(View view, FamilyListener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * View fields are filled by ButterKnife.bind. The five watchers are made once per holder in
     * the constructor, and each bind only changes their target index.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView familyHeader;

        View deleteFamily;

        EditText lastName;

        AbstractFamilyTextWatcher lastNameWatcher;

        EditText firstName;

        AbstractFamilyTextWatcher firstNameWatcher;

        EditText lastKana;

        AbstractFamilyTextWatcher lastKanaWatcher;

        EditText firstKana;

        AbstractFamilyTextWatcher firstKanaWatcher;

        GenderPickerForSettings genderPicker;

        BirthdayInputForSettings birthdayInput;

        RelationInput relationInput;

        EditText telNo;

        AbstractFamilyTextWatcher telNoWatcher;

        LodgerInput lodgerInput;

        /** ViewHolderクラスのコンストラクタ */
        private ContentViewHolder(View view, FamilyListener listener) {
            super(view);
            // Must run before the watchers are attached, since the EditText fields are null until
            // bind sets them.
            ButterKnife.bind(this, view);

            lastNameWatcher = new LastNameWatcher(this, listener, EditFamilyRecyclerViewAdapter.this);
            lastName.addTextChangedListener(lastNameWatcher);

            firstNameWatcher = new FirstNameWatcher(this, listener, EditFamilyRecyclerViewAdapter.this);
            firstName.addTextChangedListener(firstNameWatcher);

            lastKanaWatcher = new LastKanaWatcher(this, listener, EditFamilyRecyclerViewAdapter.this);
            lastKana.addTextChangedListener(lastKanaWatcher);

            firstKanaWatcher = new FirstKanaWatcher(this, listener, EditFamilyRecyclerViewAdapter.this);
            firstKana.addTextChangedListener(firstKanaWatcher);

            telNoWatcher = new TelNoWatcher(this, listener, EditFamilyRecyclerViewAdapter.this);
            telNo.addTextChangedListener(telNoWatcher);
        }
    }

    /**
     * Base for the per-field text watchers; only afterTextChanged is left to subclasses, since the
     * other two TextWatcher methods are empty here.
     */
    abstract class AbstractFamilyTextWatcher implements TextWatcher {
        final FamilyListener listener;

        /**
         * The members index this watcher writes to; it is -1 until the first bind.
         */
        int position = -1;

        AbstractFamilyTextWatcher(FamilyListener listener) {
            this.listener = listener;
        }

        void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            // 処理なし
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // 処理なし
        }
    }
}
