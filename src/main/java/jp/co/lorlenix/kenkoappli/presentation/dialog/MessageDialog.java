/*
 * Shows a single-button message dialog whose button press calls CloseListener.onClose when a
 * listener is set. The resource-based constructors resolve their strings and delegate to the
 * String/String constructor, which uses a fixed close label. The four-argument constructor takes
 * the button label as a resource instead. show turns off closing by outside touch and attaches
 * InactivityTimer.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public class MessageDialog {
    private com.afollestad.materialdialogs.MaterialDialog dialog;
    /**
     * Package-private so that PositiveForwarder and NegativeForwarder can read it at click time; a
     * listener set after construction is still used.
     */
    CloseListener listener;

    public MessageDialog(Activity activity, int title, int messageId) {
        // Both title and message are looked up as string resources before delegating.
        this(activity, activity.getResources().getString(title), activity.getResources().getString(messageId));
    }

    public MessageDialog(Activity activity, String title, int messageId) {
        this(activity, title, activity.getResources().getString(messageId));
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    public MessageDialog(Activity activity, String title, String message) {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        // A null or empty title leaves the dialog without a title area.
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }

        builder.content(message);
        builder.positiveText(R.string.dialog_close_button);
        builder.onPositive(new PositiveForwarder(this));
        this.dialog = builder.build();
    }

    public void show(Activity activity) {
        if (dialog != null) {
            // Touches outside the dialog do not close it; this call leaves back-press cancellation
            // as it is.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            InactivityTimer.attachTouchListener(activity, dialog);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    /**
     * Works like the String/String constructor except that the single button's label comes from
     * buttonId, and a press reaches onClose through NegativeForwarder.
     */
    public MessageDialog(Activity activity, String title, String message, int buttonId) {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }

        builder.content(message);
        builder.positiveText(buttonId);
        builder.onPositive(new NegativeForwarder(this));
        this.dialog = builder.build();
    }

    public interface CloseListener {
        void onClose();
    }
}
