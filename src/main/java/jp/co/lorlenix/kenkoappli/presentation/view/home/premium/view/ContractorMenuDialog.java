package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Dialog;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;

public final class ContractorMenuDialog extends BaseDialogFragment {

    @Override
    public Dialog n(Bundle savedInstanceState) {
        // The cast requires that this dialog is shown only from a HomeBaseActivity.
        final HomeBaseActivity context = (HomeBaseActivity) m();
        b.a.a.l.a_2 builder = new b.a.a.l.a_2(context);
        builder.d(R.string.contractor_menu_dialog_title);
        builder.a(R.string.contractor_menu_dialog_message);
        builder.c(R.string.contractor_menu_positive);
        builder.b(R.string.contractor_menu_negative);
        // The positive button opens the contractor home with true and the negative button with
        // false.
        builder.b((dialog, which) -> context.openContractorHome(true));
        builder.a((dialog, which) -> context.openContractorHome(false));

        return builder.a();
    }

    @Override
    public void setupContent() {
        //nop
    }
}
