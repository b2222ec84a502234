/*
 * Reacts to the mail confirmation dialog: onNegative composes a mail to the stored address with
 * the page's subject and body, while onPositive and onDismiss do nothing. The values come from
 * onMailRequested and are fixed at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList;

import android.content.Intent;
import android.net.Uri;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

class MailConfirmListener implements CommonDialog.ActionListener {
    final HealthyPointGrantListWebViewActivity activity;
    final String address;
    final String subject;
    final String body;

    MailConfirmListener(HealthyPointGrantListWebViewActivity activity, String address, String subject, String body) {
        this.activity = activity;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // When no installed app resolves the intent, a not-found message dialog is shown instead
        // of the chooser.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, null));
        } else {
            new MessageDialog(activity,
                    R.string.healthy_point_exchange_label_send_mail_mailer_not_found_title,
                    R.string.healthy_point_exchange_label_send_mail_mailer_not_found_message)
                    .show(activity);
        }
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onDismiss() {
    }
}
