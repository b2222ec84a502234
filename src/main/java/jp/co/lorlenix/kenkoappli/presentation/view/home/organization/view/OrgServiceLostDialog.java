package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;

/**
 * Tells the user the service is no longer available, then hands over to the activity once
 * dismissed.
 */
public final class OrgServiceLostDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = this.getActivity();
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        builder.content(R.string.org_service_lost_message);
        builder.positiveText(android.R.string.ok);
        return builder.build();
    }

    /**
     * Any dismissal, whether by OK or cancel, switches to the standard home; the host activity must be an
     * OrganizationTopActivity or the cast fails.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ((OrganizationTopActivity)this.getActivity()).switchToStandardHome();
    }
}
