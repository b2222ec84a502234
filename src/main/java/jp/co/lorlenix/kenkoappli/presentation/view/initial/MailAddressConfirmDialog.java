package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.h;

import b.a.a.l;

import jp.co.lorlenix.kenkoappli.R;

public final class MailAddressConfirmDialog extends h {

    private String mailAddress;

    /**
     * The address travels in arguments so it survives recreation of the fragment.
     */
    public static h newInstance(String mailAddress) {

        Bundle args = new Bundle();
        args.putString("MailAddress", mailAddress);
        MailAddressConfirmDialog fragment = new MailAddressConfirmDialog();
        fragment.m(args);
        return fragment;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // With no saved state, the fragment arguments act as the source; mailAddress stays null if
        // neither is present.
        if (savedInstanceState == null) {
            savedInstanceState = r();
        }

        if (savedInstanceState != null) {
            mailAddress = savedInstanceState.getString("MailAddress");
        }
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);
        outState.putString("MailAddress", mailAddress);
    }

    @Override
    public Dialog n(Bundle savedInstanceState) {

        // The cast requires UserRegisterMailActivity as host; any other activity throws
        // ClassCastException.
        UserRegisterMailActivity context = (UserRegisterMailActivity) m();
        final l.a_2 builder = new l.a_2(context);

        builder.d(R.string.mail_registration_confirm_title);
        // The address fills the format placeholder in the message.
        builder.a(R.string.mail_registration_confirm_message, mailAddress);
        // The "no" label sits on the b-button and "yes" on the c-button, and the listener goes on
        // b, which is the reverse of UserRegisterMailConfirmDialog.
        builder.b(R.string.mail_registration_confirm_no);
        builder.c(R.string.mail_registration_confirm_yes);
        builder.b((dialog, which) -> context.onMailAddressConfirmed());
        return builder.a();
    }

}
