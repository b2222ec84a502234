/*
 * Tells the user about an account change and moves them on when the dialog closes. The ChangeType
 * given to newInstance goes into the arguments. onCreateDialog restores it from saved state or the
 * arguments and uses it for both the title and the message. On dismiss, the hosting BaseActivity's
 * navigateAfterLogin receives that ChangeType. The single logout button has no handler of its own,
 * so navigation depends entirely on onDismiss.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;

public final class LogoutDialog extends BaseDialogFragment {
    /**
     * パラメータ定数(専用).
     */
    private static final String KEY_CHANGE_TYPE = "ChageType";

    /**
     * 管理対象.
     */
    private ChangeType changeType;

    public static BaseDialogFragment newInstance(final ChangeType changeType) {
        final Bundle args = new Bundle();
        args.putSerializable(KEY_CHANGE_TYPE, changeType);
        final LogoutDialog out = new LogoutDialog();
        out.setArguments(args);
        return out;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated dialog keeps the type, even when it was first read from the
        // arguments.
        outState.putSerializable(KEY_CHANGE_TYPE, changeType);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Saved state is preferred over the arguments. If both are null, changeType keeps its
        // current value, which is null on a fresh instance.
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = getArguments();
        }
        if (arguments != null) {
            changeType = (ChangeType) arguments.getSerializable(KEY_CHANGE_TYPE);
        }

        final FragmentActivity activity = getActivity();
        final String title = changeType.getTitle(activity);
        final int messageId = changeType.getMessageId();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(title);
        builder.content(messageId);
        builder.positiveText(R.string.account_button_logout);
        return builder.build();
    }

    @Override
    public void setupContent() { }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Navigation happens on every dismiss, whichever way the dialog is closed, except during a
        // configuration change.
        super.onDismiss(dialog);
        // The host activity must extend BaseActivity, since the cast below is unchecked.
        if (getActivity().isChangingConfigurations()) {
            return;
        }
        ((BaseActivity) getActivity()).navigateAfterLogin(changeType);
    }
}
