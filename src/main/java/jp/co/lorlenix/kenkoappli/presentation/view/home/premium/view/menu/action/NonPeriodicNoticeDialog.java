/*
 * Single-button notice dialog fragment. The close button has no listener, so it only dismisses.
 * onResume hooks the dialog window into the non-operation timer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

/**
 * Shown instead of the inspection site when this year's checkup is not a periodic one.
 */
public final class NonPeriodicNoticeDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.inspection_non_periodic_notice)
                .setPositiveButton(R.string.dialog_close_button, null)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog exists after onCreateDialog, so by resume touches on it can restart the
        // screen's timer.
        InactivityTimer.onDialogFragmentShown(this);
    }
}
