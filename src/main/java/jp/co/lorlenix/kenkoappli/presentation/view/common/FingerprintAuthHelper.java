/*
 * Wraps FingerprintManager authentication. startListening begins a scan with a fresh
 * CancellationSignal and this object as the system callback. The system's results are turned into
 * the Callback's success, fatal-error and retry-message calls. stopListening cancels and clears
 * the signal, which is also how onAuthenticationError tells a deliberate cancel from a real error.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Listens for a fingerprint while the dialog is shown and reports the outcome to its callback.
 */
final class FingerprintAuthHelper extends FingerprintManager.AuthenticationCallback {

    /**
     * Outcome of the fingerprint authentication.
     */
    interface Callback {
        void onSuccess();

        /** Authentication stopped and cannot go on. */
        void onError(CharSequence errString);

        /** A recoverable problem; the user can try again. */
        void showMessage(CharSequence message);
    }

    private final Context context;

    private final Callback callback;

    /**
     * Set by startListening and cleared by stopListening; null marks the scan as stopped on
     * purpose.
     */
    private CancellationSignal cancellationSignal;

    FingerprintAuthHelper(final Context context, final Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    void startListening() {
        final FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // A new signal each time, because a cancelled CancellationSignal stays cancelled.
        cancellationSignal = new CancellationSignal();
        // No crypto object, no flags and no handler, so the results arrive on the main looper.
        manager.authenticate(null, cancellationSignal, 0, this, null);
    }

    void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Cleared after cancel, so the error callback that the cancel triggers is ignored.
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult result) {
        callback.onSuccess();
    }

    @Override
    public void onAuthenticationError(final int errorCode, final CharSequence errString) {
        // A cancel made by stopListening is not an error to show.
        if (cancellationSignal != null) {
            callback.onError(errString);
        }
    }

    @Override
    public void onAuthenticationHelp(final int helpCode, final CharSequence helpString) {
        // Help and failed attempts do not end the scan, so they only show a message and the user
        // can try again.
        callback.showMessage(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.showMessage(context.getText(R.string.fingerprint_not_recognized));
    }
}
