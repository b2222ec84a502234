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
        // Arguments are stored under "IsFamily", which is read into isFamily to choose the
        // message.
        fragment.m(args);
        return fragment;
    }

    @Override
    public Dialog n(Bundle savedInstanceState) {
        android.support.v4.app.n context = m();
        b.a.a.l.a_2 builder = new b.a.a.l.a_2(context);
        if (isFamily) {
            builder.a(R.string.contract_expired_family_message);
        } else {
            builder.a(R.string.contract_expired_contractor_message);
        }
        builder.c(android.R.string.ok);

        return builder.a();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        final android.support.v4.app.n context = m();
        // The host is told about the dismiss only if it implements DismissListener.
        if (context instanceof DismissListener) {
            ((DismissListener) context).onDismissed();
        }
    }

    @FunctionalInterface
    public interface DismissListener {
        void onDismissed();
    }
}
