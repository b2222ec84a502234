/*
 * Asks the user to confirm withdrawal in a MaterialDialog with a title, a message and positive and
 * negative buttons. Only the positive button reaches WithdrawalListener, through
 * WithdrawalDialogListener, which reads the package field listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public class WithdrawalDialog {

    /**
     * Package-visible for WithdrawalDialogListener; if it is null, confirming does nothing.
     */
    WithdrawalListener listener;

    private MaterialDialog dialog;

    public WithdrawalDialog(Activity activity, WithdrawalListener aListener) {

        listener = aListener;

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.withdrawal_confirm_title)
                .content(R.string.withdrawal_confirm_message)
                .positiveText(R.string.withdrawal_confirm_positive)
                .negativeText(R.string.withdrawal_confirm_negative)
                .onPositive(new WithdrawalDialogListener(this));

        dialog = builder.build();
    }

    public void showDialog(Activity activity) {
        if (dialog != null) {
            dialog.show();
            InactivityTimer.attachTouchListener(activity, dialog);
        }
    }

    public interface WithdrawalListener {
        void onWithdrawalConfirmed();
    }
}
