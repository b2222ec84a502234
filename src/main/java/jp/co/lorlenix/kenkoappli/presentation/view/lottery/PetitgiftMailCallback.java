/*
 * Callback for the gift mail dialog. Only the negative action does work: it builds a mailto intent
 * from the address, subject and body stored at construction and opens a chooser, or shows a
 * message dialog when no app can handle the intent. Positive and dismiss do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Intent;
import android.net.Uri;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

/**
 * ダイアログコールバック
 */
class PetitgiftMailCallback implements CommonDialog.ActionListener {
    final PetitgiftWebViewActivity activity;

    final String address;

    final String subject;

    final String body;

    PetitgiftMailCallback(PetitgiftWebViewActivity activity, String address, String subject, String body) {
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
        // ACTION_SENDTO with mailto data matches only apps that handle mailto, so general share
        // targets are left out of the chooser.
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // 選択可能なアプリがあれば起動する ⇒ なければアラート表示
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // A null title leaves the chooser with its default heading.
            final Intent chooser =
                    Intent.createChooser(
                            intent,
                            null);
            activity.startActivity(chooser);
        } else {
            // Title and message come from string resources, and the dialog is shown on the web
            // view activity.
            new MessageDialog(
                    activity,
                    R.string.lottery_gift_send_mail_mailer_not_found_title,
                    R.string.lottery_gift_send_mail_mailer_not_found_message
            ).show(activity);
        }
    }

    @Override
    public void onDismiss() {
        // 処理なし
    }
}
