/*
 * Handles the two answers of the family-member delete confirmation. Back only closes the dialog;
 * OK removes the member at the row position captured when the dialog was opened, closes the dialog
 * and refreshes the confirm button.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.FamilyDeleteConfirmDialog;

class EditFamilyDialogListener implements FamilyDeleteConfirmDialog.DeleteConfirmListener {
    final EditFamilyItemListener editFamily;
    final int position;
    final FamilyDeleteConfirmDialog dialog;

    EditFamilyDialogListener(EditFamilyItemListener editFamily, int position, FamilyDeleteConfirmDialog dialog) {
        this.editFamily = editFamily;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onBackClicked() {
        dialog.dismiss();
    }

    @Override
    public void onOkClicked() {
        editFamily.activity.familyAdapter.removeMember(position);
        dialog.dismiss();
        // Runs after the removal so the button state is worked out from the shortened list.
        editFamily.activity.updateConfirmButton();
    }
}
