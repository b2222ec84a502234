package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.h;

import b.a.a.l;

import jp.co.lorlenix.kenkoappli.R;

public final class UserRegisterMailConfirmDialog extends h {

    // Life Cycle

    @Override
    public Dialog n(Bundle savedInstanceState) {

        // The hosting activity is cast without a check, so this dialog may only be shown from
        // UserRegisterMailActivity; any other host throws ClassCastException.
        UserRegisterMailActivity context = (UserRegisterMailActivity) m();
        final l.a_2 builder = new l.a_2(context);
        builder.d(R.string.user_register_mail_confirm_title);
        builder.a(R.string.user_register_mail_confirm_dialog_message);
        builder.b(R.string.mail_registration_dialog_yes);
        // Only the positive button has a listener; the negative button just dismisses without a
        // callback.
        builder.a((dialog, which) -> context.onUserRegisterMailConfirmed());
        builder.c(R.string.mail_registration_dialog_no);
        return builder.a();
    }

}
