package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter.EditFamilyRecyclerViewAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.BaseFragment;

/**
 * Adapter callbacks for the family edit list: delete prompts, data changes and cancellation all
 * act on the owning activity.
 */
class EditFamilyItemListener implements EditFamilyRecyclerViewAdapter.FamilyListener {
    final UserEditFamilyActivity activity;

    EditFamilyItemListener(UserEditFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteRequested(int position) {
        // Position must be a valid index into getMembers(), otherwise get() throws.
        String name = activity.familyAdapter.getMembers().get(position).getFullName();
        // The dialog text is the member's full name followed by the honorific string resource.
        BaseFragment dialog = new BaseFragment(activity, name + activity.getString(R.string.settings_menu_user_edit_family_dialog_sama));
        dialog.setListener(new EditFamilyDialogListener(this, position, dialog));
        dialog.showDialog(activity);
    }

    @Override
    public void onDataChanged() {
        // Locks on the activity so concurrent change notifications do not add empty entries at the
        // same time.
        synchronized (activity) {
            activity.addEmptyEntry();
        }
    }

    @Override
    public void onCancelled() {
        activity.updateConfirmButton();
    }
}
