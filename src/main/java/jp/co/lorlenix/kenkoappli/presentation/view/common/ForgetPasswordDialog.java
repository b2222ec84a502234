/*
 * Dialog fragment offering a password reset. The positive button starts the password-forgotten
 * screen from the host activity, and the negative button only closes. onResume hooks the dialog
 * into the non-operation timer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassForgetActivity;

/**
 * パスワードを忘れた場合の案内ダイアログ: 再設定を選ぶとパスワード忘れ画面を開く。
 */
public final class ForgetPasswordDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Captured while the dialog is created, so the button lambda starts the screen from that
        // host.
        final Activity activity = getActivity();
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.pass_forget_title)
                .setMessage(R.string.pass_forget_dialog_message)
                .setPositiveButton(R.string.pass_forget_dialog_reset,
                        (dialog, which) -> activity.startActivity(PassForgetActivity.createIntent(activity)))
                .setNegativeButton(R.string.dialog_close_button, null)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists by now, so touches on it restart the screen's non-operation
        // timer.
        InactivityTimer.onDialogFragmentShown(this);
    }
}
