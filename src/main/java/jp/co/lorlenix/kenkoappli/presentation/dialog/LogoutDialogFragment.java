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

        // The activity is captured once so the callback uses the activity that created the dialog.
        final Activity activity = getActivity();
        b.a.a.l.a_2 builder = new b.a.a.l.a_2(activity);
        builder.c(R.string.logout_logout);
        builder.b(R.string.logout_cancel);
        builder.b(R.layout.settings_fragment_dialog_logout_confirmation, false);
        builder.b((dg, which) -> {
            activity.startActivity(LoginActivity.createLogoutIntent(activity));
            // Finishing after starting the login screen removes the current screen, so back does
            // not return to it.
            activity.finish();
        });
        return builder.a();
    }
}
