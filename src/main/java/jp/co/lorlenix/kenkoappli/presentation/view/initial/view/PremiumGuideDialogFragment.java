/*
 * Dialog fragment that shows the premium guide layout without a title bar. When its close button
 * is tapped, it dismisses itself and then runs onClosed if one was set. onResume reports the
 * dialog to InactivityTimer every time it comes to the front.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Window;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

/**
 * Explains the premium guide page that was tapped; the close button dismisses it and the guide goes on.
 */
public final class PremiumGuideDialogFragment extends DialogFragment {

    /** Run when the dialog is closed: the guide page that opened it goes on (PrmGuideFragment1.navigateNext). */
    Runnable onClosed;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.initial_dialog_premium_guide);
        // The close button is looked up only after setContentView, since before that the dialog
        // has no such view.
        dialog.findViewById(R.id.premiumGuideClose).setOnClickListener(v -> {
            // dismiss runs before onClosed, so the callback runs once closing has begun; a null
            // onClosed just closes the dialog.
            dismiss();
            if (onClosed != null) {
                onClosed.run();
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        InactivityTimer.onDialogFragmentShown(this);
    }
}
