/*
 * Warns that a contract is in its grace period, picking family or contractor wording from the
 * inherited isFamily flag and inserting how long remains. The day count comes from the newInstance
 * arguments, or from saved state after recreation, and onSaveInstanceState writes it back.
 * Dismissing the dialog asks a ContractorHomeActivity host to refresh its fragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;

public final class GracePeriodDialog extends FamilyAwareFragment {
    private int gracePeriodDays;

    public static BaseDialogFragment newInstance(boolean isFamily, int gracePeriodDays) {
        final Bundle args = new Bundle();
        args.putBoolean("IsFamily", isFamily);
        args.putInt("GracePeriodDays", gracePeriodDays);

        final GracePeriodDialog fragment = new GracePeriodDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = savedInstanceState;
        if (b == null) {
            b = getArguments();
        }
        if (b != null) {
            // getInt gives 0 when the key is missing, which buildMessage treats the same as one
            // day.
            gracePeriodDays = b.getInt("GracePeriodDays");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("GracePeriodDays", gracePeriodDays);
    }

    private CharSequence buildMessage() {
        final int resId = (isFamily
                ? R.string.grace_period_family_message
                : R.string.grace_period_contractor_message);
        // One day or fewer, including 0 or a negative count, uses the same-day text; otherwise the
        // count is formatted, e.g. 3 gives あと3日.
        final String dateString = (gracePeriodDays <= 1)
                ? "本日"
                : String.format("あと%d日", gracePeriodDays);
        // The chosen text fills the first format argument of the selected string resource.
        return getString(resId, new Object[]{dateString});
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.support.v4.app.FragmentActivity context = getActivity();
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(context);
        builder.content(buildMessage());
        builder.positiveText(android.R.string.ok);

        return builder.build();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        final android.support.v4.app.FragmentActivity context = getActivity();
        // Other hosts, or a null activity after detaching, skip the refresh.
        if (context instanceof ContractorHomeActivity) {
            ((ContractorHomeActivity) context).refreshFragment();
        }
    }
}
