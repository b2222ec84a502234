/*
 * Builds a MaterialDialog that shows the contractor's registered PC and mobile mail addresses,
 * each beside a radio button, and reports which address type the user picks. The constructor
 * inflates the custom layout, fills both address labels, preselects the PC option and wires the
 * update button to MailTypeClickListener. That listener reads pcMailRadio and the listener field
 * directly. Callers set the listener with setListener, then call showDialog, and close the dialog
 * with dismissDialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MailAddressType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public class ContractorEmailDialog {

    protected MaterialDialog dialog;

    /**
     * Package-visible so MailTypeClickListener can read its checked state; the reported type is
     * MOBILE whenever this is unchecked.
     */
    RadioButton pcMailRadio;

    private RadioButton mobileMailRadio;

    ContractorEmailSelectionListener listener;

    public ContractorEmailDialog(Activity activity, String registeredPcMail, String registeredMobileMail) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(R.layout.dialog_layout_update_contractor_email, false);
        dialog = builder.build();

        final View view = dialog.getCustomView();

        pcMailRadio = (RadioButton) view.findViewById(R.id.pcMailRadioButton);
        final TextView pcMailText = (TextView) view.findViewById(R.id.registeredPcMail);
        setRegisteredMail(activity, pcMailText, registeredPcMail);

        mobileMailRadio = (RadioButton) view.findViewById(R.id.mobileMailRadioButton);
        final TextView mobileMailText = (TextView) view.findViewById(R.id.registeredMobileMail);
        setRegisteredMail(activity, mobileMailText, registeredMobileMail);

        // PC is the default choice, so pressing update without touching the radios reports
        // COMPUTER.
        pcMailRadio.setChecked(true);

        final Button button = (Button) view.findViewById(R.id.updateButton);
        button.setOnClickListener(new MailTypeClickListener(this));

        Window window = dialog.getWindow();
        // A transparent decor background leaves only the custom layout's own drawing visible
        // instead of the default window frame.
        window.getDecorView().setBackground(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public void showDialog(Activity activity) {
        if (dialog != null) {
            // Back presses and outside taps cannot close it, and the update button only notifies
            // the listener, so closing is left to dismissDialog.
            dialog.setCancelable(false);
            dialog.show();
            InactivityTimer.attachTouchListener(activity, dialog);
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setListener(ContractorEmailSelectionListener aListener) {
        listener = aListener;
    }

    private void setRegisteredMail(final Context ctx, final TextView textView, final String email) {
        final String result;
        // A null or empty address shows the no-entry text; otherwise the address is appended to
        // the registered-label text with no separator added.
        if (TextUtils.isEmpty(email)) {
            result = ctx.getString(R.string.update_contractor_email_no_entry);
        } else {
            result = ctx.getString(R.string.update_contractor_email_registered) + email;
        }

        textView.setText(result);
    }

    public interface ContractorEmailSelectionListener {
        void onMailTypeSelected(MailAddressType type);
    }
}
