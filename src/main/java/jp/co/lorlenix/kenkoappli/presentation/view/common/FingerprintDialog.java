/*
 * Fingerprint prompt shown as a MaterialDialog whose icon and status views are bound by
 * ButterKnife. FingerprintAuthHelper listens only between onResume and onPause and reports back
 * through the Callback methods. A success shows the success state and dismisses the dialog after
 * 1.3 seconds. A message is shown in warning colours and reset by FingerprintResetTask after 1.6
 * seconds, while an error stays shown. On dismissal the host BiometricBaseActivity is told whether
 * authentication succeeded.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class FingerprintDialog extends CancellableDialogFragment implements FingerprintAuthHelper.Callback {

    /**
     * Static, so it is shared by every instance; removeCallbacksAndMessages(null) clears all
     * pending tasks on it, whichever dialog posted them.
     */
    private static final Handler handler = new Handler();

    ImageView mIconView;
    TextView mStatusView;
    private int successColor;
    int hintColor;
    private FingerprintAuthHelper authenticator;
    private final Runnable hideStatusRunnable = new FingerprintResetTask(this);
    private int warningColor;
    private boolean succeeded;

    @Override
    public void onPause() {
        super.onPause();
        this.authenticator.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.authenticator.startListening();
        this.mIconView.setImageResource(R.drawable.icon_fingerprint);
    }

    @Override
    public void onError(final CharSequence errString) {
        this.showError(errString);
        // Cancels a pending reset or dismiss so the error stays on screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentActivity activity = this.getActivity();
        this.successColor = ContextCompat.getColor(activity, R.color.fingerprint_success);
        this.warningColor = ContextCompat.getColor(activity, R.color.fingerprint_warning);
        this.hintColor = ContextCompat.getColor(activity, R.color.fingerprint_hint);
        this.authenticator = new FingerprintAuthHelper(activity, this);
    }

    @Override
    public void onSuccess() {
        this.mIconView.setImageResource(R.drawable.icon_fingerprint_success);
        this.mStatusView.setTextColor(this.successColor);
        this.mStatusView.setText(R.string.fingerprint_success);
        this.succeeded = true;
        // Clears a pending status reset so it cannot overwrite the success state before the dialog
        // closes.
        handler.removeCallbacksAndMessages(null);
        FingerprintDialog.handler.postDelayed(() -> this.dismiss(), 1300);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final FragmentActivity activity = this.getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.fingerprint_description);
        builder.customView(R.layout.fingerprint_dialog_container, false);
        builder.positiveText(android.R.string.cancel);
        builder.onPositive((dialog, which) -> this.dismiss());
        final MaterialDialog dialog = builder.build();
        // Binding to the dialog here, before onResume, is what makes mIconView and mStatusView
        // usable in the callbacks.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        BiometricBaseActivity activity = (BiometricBaseActivity) getActivity();
        // succeeded stays false unless onSuccess ran, so cancelling or dismissing early reports
        // failure. The host must be a BiometricBaseActivity or the cast fails.
        activity.onBiometricResult(succeeded);
    }

    @Override
    public void showMessage(final CharSequence errString) {
        this.showError(errString);
        handler.removeCallbacksAndMessages(null);
        // Replaces any earlier pending reset, so the status clears 1.6 seconds after the latest
        // message.
        FingerprintDialog.handler.postDelayed(this.hideStatusRunnable, 1600);
    }

    private void showError(final CharSequence errString) {
        this.mIconView.setImageResource(R.drawable.icon_fingerprint_error);
        this.mStatusView.setText(errString);
        this.mStatusView.setTextColor(this.warningColor);
    }
}
