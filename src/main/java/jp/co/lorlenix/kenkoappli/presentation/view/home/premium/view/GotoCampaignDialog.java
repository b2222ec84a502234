/*
 * One-button notice about a campaign, shown with the PremiumDialog style. Once it is dismissed, by
 * OK or any other way, HomeNavigator is asked to refresh.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ModalDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

public final class GotoCampaignDialog extends ModalDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.PremiumDialog);
        builder.setMessage(R.string.goto_campaign_notice);
        // A null listener means OK just closes the dialog, which still ends in onDismiss.
        builder.setPositiveButton(android.R.string.ok, null);

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        HomeNavigator.INSTANCE.refresh();
    }
}
