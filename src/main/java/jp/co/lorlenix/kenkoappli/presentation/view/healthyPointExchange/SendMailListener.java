/*
 * Action listener for the send-mail confirm dialog, built by onSendMail with the parsed mailto
 * parts. onNegative builds an ACTION_SENDTO intent with the address in a mailto URI and the
 * subject and body as extras. It opens a chooser if some app can handle the intent, and otherwise
 * shows a not-found message. onPositive and onDismiss do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange;

import android.content.Intent;
import android.net.Uri;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

class SendMailListener implements CommonDialog.ActionListener {

    final HealthyPointExchangeWebViewActivity activity;
    final String address;
    final String subject;
    final String body;

    SendMailListener(HealthyPointExchangeWebViewActivity activity, String address, String subject, String body) {
        this.activity = activity;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The address is appended to "mailto:" as it came from the link, without further encoding.
        intent.setData(Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // Checking resolveActivity first avoids starting an intent that no installed app can
        // handle.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, null));
        } else {
            new MessageDialog(activity,
                    R.string.healthy_point_exchange_label_send_mail_mailer_not_found_title, R.string.healthy_point_exchange_label_send_mail_mailer_not_found_message ).show(activity);
        }
    }

    @Override
    public void onDismiss() {

    }
}
