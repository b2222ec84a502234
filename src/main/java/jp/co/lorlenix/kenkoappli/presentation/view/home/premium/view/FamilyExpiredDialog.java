/*
 * Tells the user a contract has expired. The inherited isFamily field picks family or contractor
 * wording, and newInstance stores that flag under the IsFamily argument key. When the dialog
 * closes, the host activity is notified if it implements DismissListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;

public final class FamilyExpiredDialog extends FamilyAwareFragment {
    public static BaseDialogFragment newInstance(boolean isFamily) {
        final Bundle args = new Bundle();
        args.putBoolean("IsFamily", isFamily);

        final FamilyExpiredDialog fragment = new FamilyExpiredDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.support.v4.app.FragmentActivity context = getActivity();
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(context);
        if (isFamily) {
            builder.content(R.string.contract_expired_family_message);
        } else {
            builder.content(R.string.contract_expired_contractor_message);
        }
        builder.positiveText(android.R.string.ok);

        return builder.build();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        final android.support.v4.app.FragmentActivity context = getActivity();
        // A host that does not implement the interface, or a null activity once detached, gets no
        // callback.
        if (context instanceof DismissListener) {
            ((DismissListener) context).onDismissed();
        }
    }

    /**
     * Implemented by a host activity that needs to act after this dialog closes.
     */
    @FunctionalInterface
    public interface DismissListener {
        void onDismissed();
    }
}
