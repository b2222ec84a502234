/*
 * Asks whether to leave the app. The positive button finishes the hosting activity. The negative
 * button has no handler, so it only closes the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ModalDialogFragment;

/**
 * アプリ終了確認ダイアログ.
 */
public final class ExitConfirmDialog extends ModalDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.content(R.string.app_top_exit_confirm);
        builder.positiveText(android.R.string.ok);
        builder.negativeText(android.R.string.cancel);
        // Finishes only the activity captured when the dialog was built.
        builder.onPositive((dialog, which) -> activity.finish());
        return builder.build();
    }
}
