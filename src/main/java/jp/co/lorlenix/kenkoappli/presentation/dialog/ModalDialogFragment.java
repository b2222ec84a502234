/*
 * Base for dialog fragments that outside taps cannot close and that register with InactivityTimer
 * whenever they start.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public abstract class ModalDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, not just the first show, so the timer is
        // told each time.
        InactivityTimer.onDialogFragmentShown(this);
    }
}
