/*
 * Dialog fragment telling the user the registered device is no longer supported. newInstance
 * stores the device name in the arguments, and onCreateDialog reads it back into the formatted
 * message. onResume hooks the shown dialog into the non-operation timer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Tells the user that the registered wearable device is no longer supported for step sync.
 */
public final class DeviceObsoleteDialog extends DialogFragment {

    /**
     * Bundle key shared by newInstance and onCreateDialog, so both sides must use this constant.
     */
    private static final String ARG_DEVICE_NAME = "DeviceName";

    /**
     * @param deviceName display name of the registered device
     */
    public static DialogFragment newInstance(final String deviceName) {
        final Bundle args = new Bundle();
        // Kept in the arguments rather than a field, so the name survives the system recreating
        // the fragment.
        args.putString(ARG_DEVICE_NAME, deviceName);
        final DialogFragment dialog = new DeviceObsoleteDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final String deviceName = getArguments().getString(ARG_DEVICE_NAME);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.device_obsolete_title)
                .setMessage(getString(R.string.device_obsolete_message, deviceName))
                .setPositiveButton(R.string.dialog_close_button, null)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists only after onCreateDialog, so by resume touches on it can
        // restart the screen's timer.
        InactivityTimer.onDialogFragmentShown(this);
    }
}
