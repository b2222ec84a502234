/*
 * Asks the user to confirm the partner site account step with a two-button MaterialDialog and
 * reports the choice to the hosting activity. Each button only forwards the choice. It does so
 * only when the activity implements ContractedSiteAccountListener; otherwise the dialog just
 * closes. setupContent is empty and onDismiss only calls super.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;

/**
 * 提携サイトアカウントダイアログ.
 */
public final class ContractedSiteAccountDialog extends BaseDialogFragment {

    /**
     * Found by casting the activity captured in onCreateDialog. No setter exists, so the host
     * activity is the only possible listener.
     */
    public interface ContractedSiteAccountListener {

        /**
         * 確定ボタン押下.
         */
        void onConfirm();

        /**
         * キャンセルボタン押下.
         */
        void onCancel();
    }

    /**
     * Stores no arguments, so the dialog has no state of its own to restore.
     */
    public static BaseDialogFragment newInstance() {
        return new ContractedSiteAccountDialog();
    }

    @Override
    public void setupContent() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Captured once by both callbacks, so they report to the activity that was present when
        // the dialog was built.
        final FragmentActivity activity = getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.content(R.string.contracted_site_account_message);
        builder.positiveText(R.string.contracted_site_account_ok);
        builder.negativeText(R.string.contracted_site_account_cancel);
        builder.onPositive((dialog, which) -> {
            // The instanceof check makes the callback optional: a host that doesn't implement the
            // interface is ignored rather than causing a cast failure.
            if (activity instanceof ContractedSiteAccountListener) {
                ((ContractedSiteAccountListener) activity).onConfirm();
            }
        });
        builder.onNegative((dialog, which) -> {
            if (activity instanceof ContractedSiteAccountListener) {
                ((ContractedSiteAccountListener) activity).onCancel();
            }
        });
        return builder.build();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
