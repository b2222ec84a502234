/*
 * Dialog, hosted by UserRegisterMailActivity, that asks the user to confirm mail registration.
 * Choosing the button labelled "yes" calls the activity's openPasswordInput.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;

public final class UserRegisterMailConfirmDialog extends DialogFragment {

    // Life Cycle

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The host must be a UserRegisterMailActivity, or this cast throws ClassCastException.
        UserRegisterMailActivity context = (UserRegisterMailActivity) getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(R.string.user_register_mail_confirm_title);
        builder.content(R.string.user_register_mail_confirm_dialog_message);
        builder.negativeText(R.string.mail_registration_dialog_yes);
        // Only the negative button, which carries "yes", has a listener; the positive "no" just
        // dismisses without a callback.
        builder.onNegative((dialog, which) -> context.openPasswordInput());
        builder.positiveText(R.string.mail_registration_dialog_no);
        return builder.build();
    }

}
