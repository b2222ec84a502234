/*
 * Shows an alert with an error message and one close button. newInstance puts the message into the
 * arguments. onCreateDialog reads it from saved state or those arguments and builds the
 * AlertDialog. The message is saved again on rotation, and InactivityTimer is told each time the
 * dialog starts.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public final class ErrorDialog extends DialogFragment {
    /**
     * Read in onCreateDialog rather than in onCreate, and written back in onSaveInstanceState.
     */
    private String message;

    /**
     * エラーポップアップを生成する。
     *
     * @param message エラーメッセージ
     * @return エラーポップアップ
     */
    public static DialogFragment newInstance(final String message) {
        final Bundle args = new Bundle();
        args.putString(KeyErrorMessage, message);

        final DialogFragment fragment = new ErrorDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle bundle;
        // Saved state takes priority over the arguments; with neither available, message stays
        // null.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }
        if (bundle != null) {
            this.message = bundle.getString(KeyErrorMessage);
        }

        final Activity activity = getActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        // A null listener means the button just dismisses the alert.
        builder.setPositiveButton(R.string.analysis_error_close, null);
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes under the same key that onCreateDialog reads back.
        outState.putString(KeyErrorMessage, this.message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported on every start, as BaseSizedDialog does for the sized popups.
        InactivityTimer.onDialogFragmentShown(this);
    }

    private static final String KeyErrorMessage = "KeyErrorMessage";
}
