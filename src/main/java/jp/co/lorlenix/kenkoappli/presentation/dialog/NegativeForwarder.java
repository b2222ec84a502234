/*
 * Button callback used by MessageDialog's custom-label constructor: on click it reads the owner's
 * listener at that moment and calls onClose, or does nothing if no listener is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import com.afollestad.materialdialogs.DialogAction;

class NegativeForwarder implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final MessageDialog owner;

    NegativeForwarder(MessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, DialogAction action) {
        if (owner.listener != null) {
            owner.listener.onClose();
        }
    }
}
