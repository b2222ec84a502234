/*
 * Shows an error message with a close button and reports its dismissal back to the hosting
 * activity. newInstance stores the message and a validation flag in the arguments; onCreate
 * restores them from saved state first, falling back to the arguments, and onSaveInstanceState
 * writes them back under the same keys so they survive recreation. When the dialog goes away,
 * onDismiss hands the flag to the activity if it implements ValidationFailureListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;

public final class ErrorDialogFragment extends BaseDialogFragment {
    @FunctionalInterface
    public interface ValidationFailureListener {
        void onValidationDialogDismissed(boolean wasValidationFailure);
    }

    private String message;
    private boolean validationFailure;

    public static BaseDialogFragment newInstance(String message, boolean validationFailure) {
        final Bundle args = new Bundle();
        // The keys "Message" and "ValidationFailure" must match those read in onCreate and written
        // in onSaveInstanceState.
        args.putString("Message", message);
        args.putBoolean("ValidationFailure", validationFailure);
        final ErrorDialogFragment dialog = new ErrorDialogFragment();

        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();

        if (args != null) {
            message = args.getString("Message");
            validationFailure = args.getBoolean("ValidationFailure");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("Message", message);
        outState.putBoolean("ValidationFailure", validationFailure);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);

        builder.title(R.string.qr_error_dialog_title);
        builder.content(message);
        builder.positiveText(R.string.qr_error_dialog_close);
        // The button handler only calls dismiss(); the listener callback is left to the dismiss step.
        builder.onPositive((dialog, which) -> dismiss());
        return builder.build();
    }

    @Override
    public void setupContent() {}

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, whether from the positive button or from cancellation, so the
        // listener is told about each way the dialog can close.
        super.onDismiss(dialog);

        final FragmentActivity activity = getActivity();
        // getActivity() is null once the fragment is detached; instanceof is then false and no
        // callback is made.
        if (activity instanceof ValidationFailureListener) {
            ((ValidationFailureListener) activity).onValidationDialogDismissed(validationFailure);
        }
    }
}
