package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import b.a.a.l;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ModalDialogFragment;

/**
 * アプリ終了確認ダイアログ.
 */
public final class ExitConfirmDialog extends ModalDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final l.a_2 builder = new l.a_2(activity);
        builder.a(R.string.app_top_exit_confirm);
        builder.c(android.R.string.ok);
        builder.b(android.R.string.cancel);
        // The finish listener is registered on the b setter, the same one that set the cancel
        // label.
        builder.b((dialog, which) -> activity.finish());
        return builder.a();
    }
}
