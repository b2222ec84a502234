package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.BaseFragment;

/**
 * Confirmation dialog callback for deleting one family member at a fixed adapter position captured
 * when the dialog opened.
 */
class EditFamilyDialogListener implements BaseFragment.DialogListener {
    final EditFamilyItemListener editFamily;
    final int position;
    final BaseFragment dialog;

    EditFamilyDialogListener(EditFamilyItemListener editFamily, int position, BaseFragment dialog) {
        this.editFamily = editFamily;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onCancelled() {
        dialog.dismissDialog();
    }

    @Override
    public void onConfirmed() {
        // Removal happens before dismissing and before recomputing the confirm button, so the
        // button state reflects the shortened list.
        editFamily.activity.familyAdapter.removeMember(position);
        dialog.dismissDialog();
        editFamily.activity.updateConfirmButton();
    }
}
