/*
 * Yes/no dialog about a contractor migration, built with MaterialDialog. Both buttons report the
 * choice to the host HomeBaseActivity through answerMigration, so the host must be that type or
 * the cast fails.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Dialog;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;

public final class ContractorMenuDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final HomeBaseActivity context = (HomeBaseActivity) getActivity();
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(context);
        builder.title(R.string.contractor_menu_dialog_title);
        builder.content(R.string.contractor_menu_dialog_message);
        builder.positiveText(R.string.contractor_menu_positive);
        builder.negativeText(R.string.contractor_menu_negative);
        // The positive button answers the migration with true and the negative button with
        // false.
        builder.onPositive((dialog, which) -> context.answerMigration(true));
        builder.onNegative((dialog, which) -> context.answerMigration(false));

        return builder.build();
    }

    @Override
    public void setupContent() {
        //nop
    }
}
