/*
 * Runnable that restores the fingerprint dialog's icon, hint colour and hint text after a status
 * message. It writes the dialog's package-visible views directly, so it must run on the main
 * thread while those views exist.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Puts the fingerprint dialog back to its hint after a message has been shown for a while.
 */
class FingerprintResetTask implements Runnable {
    final FingerprintDialog dialog;

    FingerprintResetTask(FingerprintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.mIconView.setImageResource(R.drawable.icon_fingerprint);
        dialog.mStatusView.setTextColor(dialog.hintColor);
        dialog.mStatusView.setText(R.string.fingerprint_hint);
    }
}
