/*
 * Runs when the withdrawal dialog's positive button is pressed and calls onWithdrawalConfirmed on
 * the owning dialog's listener, skipping the call when that listener is null.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class WithdrawalDialogListener implements MaterialDialog.SingleButtonCallback {

    final WithdrawalDialog withdrawalDialog;

    WithdrawalDialogListener(WithdrawalDialog withdrawalDialog) {
        this.withdrawalDialog = withdrawalDialog;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        if (this.withdrawalDialog.listener != null) {
            this.withdrawalDialog.listener.onWithdrawalConfirmed();
        }
    }
}
