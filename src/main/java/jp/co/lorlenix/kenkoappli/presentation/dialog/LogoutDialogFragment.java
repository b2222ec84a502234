/*
 * Builds a logout confirmation dialog with a custom layout and two buttons. The positive button
 * starts the logout intent from LoginActivity and then finishes the current activity. The negative
 * button has no callback of its own.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;

public final class LogoutDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Captured in a final local so that the positive-button lambda uses the activity the
        // dialog was created for.
        final Activity activity = getActivity();
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        builder.positiveText(R.string.logout_logout);
        builder.negativeText(R.string.logout_cancel);
        builder.customView(R.layout.settings_fragment_dialog_logout_confirmation, false);
        builder.onPositive((dg, which) -> {
            activity.startActivity(LoginActivity.createLogoutIntent(activity));
            activity.finish();
        });
        return builder.build();
    }
}
