/*
 * Confirmation dialog that shows a mail address and calls saveMailAddress on its
 * UserRegisterMailActivity when the positive button is pressed. newInstance puts the address in
 * the arguments. onCreate reads it from the saved state or, on first creation, from the arguments.
 * onSaveInstanceState writes it back under the same "MailAddress" key, so the address survives
 * recreation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;

public final class MailAddressConfirmDialog extends DialogFragment {

    private String mailAddress;

    public static MailAddressConfirmDialog newInstance(String mailAddress) {

        Bundle args = new Bundle();
        args.putString("MailAddress", mailAddress);
        MailAddressConfirmDialog fragment = new MailAddressConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            mailAddress = savedInstanceState.getString("MailAddress");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("MailAddress", mailAddress);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The cast means the host must be a UserRegisterMailActivity; any other host throws
        // ClassCastException here.
        UserRegisterMailActivity context = (UserRegisterMailActivity) getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

        builder.title(R.string.mail_registration_confirm_title);
        // mailAddress fills the message string's format argument; if it is null, the format
        // receives null.
        builder.content(R.string.mail_registration_confirm_message, mailAddress);
        // "No" is the negative button and only "yes", the positive one, has a listener; the labels
        // are the reverse of UserRegisterMailConfirmDialog.
        builder.negativeText(R.string.mail_registration_confirm_no);
        builder.positiveText(R.string.mail_registration_confirm_yes);
        builder.onPositive((dialog, which) -> context.saveMailAddress());
        return builder.build();
    }

}
