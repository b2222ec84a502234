package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import b.a.a.l;

import jp.co.lorlenix.kenkoappli.R;

/**
 * パスワード不一致ダイアログフラグメント
 */
public final class PasswordMismatchDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final l.a_2 builder = new l.a_2(activity);
        builder.d(R.string.LT0006);
        builder.a(R.string.password_not_match);
        builder.c(R.string.password_dialog_cloe);
        // Passing false makes the dialog non-cancelable, so it can only be dismissed through its
        // button.
        builder.b(false);
        return builder.a();
    }
}
