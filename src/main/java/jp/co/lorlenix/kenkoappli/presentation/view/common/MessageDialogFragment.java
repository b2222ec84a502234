/*
 * Shows a titled information message with a single close button, built with MaterialDialog.
 * newInstance puts the title and message into the arguments; onCreate takes them from saved state
 * when present, otherwise from the arguments, and onSaveInstanceState writes them back so a
 * recreated dialog shows the same text. Outside touches do not cancel it, and each resume reports
 * the fragment to InactivityTimer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Information message.
 */
public final class MessageDialogFragment extends DialogFragment {
    public static DialogFragment newInstance(final String title, final String msg) {
        final Bundle args = new Bundle();
        args.putString("Title", title);
        args.putString("Message", msg);
        final DialogFragment dialogFragment = new MessageDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    private String title;
    private String message;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle save = savedInstanceState != null ? savedInstanceState : getArguments();

        if (save != null) {
            title = save.getString("Title");
            message = save.getString("Message");
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);

        builder.title(title);
        builder.content(message);
        // No callback is attached to the close button, so nothing is reported to the activity when
        // the dialog closes.
        builder.positiveText(R.string.dialog_close_button);
        return builder.build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first show, so returning to the screen reports the
        // dialog again.
        InactivityTimer.onDialogFragmentShown(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("Title", title);
        outState.putString("Message", message);
    }
}
