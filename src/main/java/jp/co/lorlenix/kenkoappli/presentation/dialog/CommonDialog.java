/*
 * Wraps a MaterialDialog that the constructor builds once, with a message, an optional title and
 * two buttons, and forwards button presses and dismissal to one ActionListener set afterwards.
 * Callers construct it, optionally call setListener, then call show with the hosting activity. The
 * callbacks read the listener field only when they fire, so a listener set after show still takes
 * effect.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public final class CommonDialog {

    private com.afollestad.materialdialogs.MaterialDialog dialog;

    /**
     * Resolves the message from a string resource and keeps the default labels on both buttons.
     */
    public CommonDialog(Context context, String title, int messageId) {
        this(context, title, context.getResources().getString(messageId), null, null);
    }

    public CommonDialog(Context context, String title, String message, String negativeText, String positiveText) {

        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(context);
        // A null or empty title leaves the dialog without a title area.
        if(!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        builder.content(message);
        builder.positiveText(R.string.dialog_positive_button);
        builder.negativeText(R.string.dialog_negative_button);

        // Custom labels replace the defaults only when both are given; a single non-null label is
        // ignored and both defaults stay.
        if (negativeText != null && positiveText != null) {
            builder.negativeText(negativeText);
            builder.positiveText(positiveText);
        }

        builder.onPositive((dialog, which) -> {
            if (listener != null) {
                listener.onNegative();
            }
        });
        builder.onNegative((dialog, which) -> {
            if (listener != null) {
                listener.onPositive();
            }
        });

        dialog = builder.build();
        // Any dismissal reaches onDismiss when a listener is set, separately from the button
        // callbacks.
        dialog.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void show(Activity activity) {
        if (dialog != null) {
            dialog.show();
            // InactivityTimer is attached only after the dialog is shown, and only when a dialog
            // exists.
            InactivityTimer.attachTouchListener(activity, dialog);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private ActionListener listener;
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onPositive();
        void onNegative();
        void onDismiss();
    }
}
