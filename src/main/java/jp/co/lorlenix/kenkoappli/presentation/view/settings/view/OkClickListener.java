/*
 * Forwards a tap on the delete-confirm dialog's OK button to the listener registered on that
 * dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.view.View;

class OkClickListener implements View.OnClickListener {
    final FamilyDeleteConfirmDialog dialog;

    OkClickListener(FamilyDeleteConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, not at construction.
        this.dialog.listener.onOkClicked();
    }
}
