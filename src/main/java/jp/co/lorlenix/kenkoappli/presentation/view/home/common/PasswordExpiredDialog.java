/*
 * Tells the user their password has expired. Whenever the popup is dismissed, it opens the
 * password update screen in expired-password mode. Outside touches are ignored, but the dialog
 * stays cancelable in other ways, and every dismissal leads to the same screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.PassUpdateActivity;

/**
 * パスワードの有効期限が切れているを表示するポップアップ.
 */
public final class PasswordExpiredDialog extends DialogFragment {

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        // Set after super, once the dialog exists. A back press can still cancel the popup, and
        // that also reaches onDismiss.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.content(R.string.password_expired_message);
        builder.positiveText(android.R.string.ok);
        return builder.build();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        final Activity activity = getActivity();
        // Uses the activity current at dismiss time and passes null as the last argument.
        activity.startActivity(PassUpdateActivity.createIntent(activity, PassUpdateActivity.PassUpdateMode.EXPIRED_PASSWORD, null));
    }
}
