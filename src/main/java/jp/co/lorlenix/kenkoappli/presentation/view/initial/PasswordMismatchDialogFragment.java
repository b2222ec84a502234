/*
 * Builds the password mismatch dialog as a MaterialDialog with a title, a message and a single
 * positive button, all from string resources, with no click callback attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;

/**
 * パスワード不一致ダイアログフラグメント
 */
public final class PasswordMismatchDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.LT0006);
        builder.content(R.string.password_not_match);
        builder.positiveText(R.string.password_dialog_cloe);
        // The dialog is not cancelable, so back presses and outside taps do not close it, and the
        // positive button is the way out.
        builder.cancelable(false);
        return builder.build();
    }
}
