/*
 * Turns row events from the family edit list into activity actions: delete asks for confirmation
 * naming the member, add appends an empty entry, and any change refreshes the confirm button.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter.EditFamilyRecyclerViewAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.FamilyDeleteConfirmDialog;

class EditFamilyItemListener implements EditFamilyRecyclerViewAdapter.FamilyListener {
    final UserEditFamilyActivity activity;

    EditFamilyItemListener(UserEditFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        // Position indexes getMembers() directly, so it must be a current index into that list.
        String name = activity.familyAdapter.getMembers().get(position).getFullName();
        // The dialog text is the member's full name followed by the
        // settings_menu_user_edit_family_dialog_sama string.
        FamilyDeleteConfirmDialog dialog = new FamilyDeleteConfirmDialog(activity, name + activity.getString(R.string.settings_menu_user_edit_family_dialog_sama));
        dialog.setListener(new EditFamilyDialogListener(this, position, dialog));
        dialog.show(activity);
    }

    @Override
    public void onAdd() {
        // Holds the activity's monitor while adding, so this cannot overlap other code that
        // synchronizes on the same activity.
        synchronized (activity) {
            activity.addEmptyEntry();
        }
    }

    @Override
    public void onChanged() {
        activity.updateConfirmButton();
    }
}
