/*
 * Builds a MaterialDialog with the FAQ title and message and OK and Cancel buttons. OK starts an
 * ACTION_VIEW intent on a fixed FAQ web page URI, and Cancel only dismisses the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;

public final class FaqDialogFragment extends DialogFragment
{
    /**
     * Parsed once when the class loads and shared by every instance.
     */
    private static final Uri faqUri;
    
    static {
        faqUri = Uri.parse("http://event.insurer.example/promotion/kenko_app/qa/index.html");
    }
    
    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this.getActivity());
        builder.title(R.string.user_register_faq_dialog_title);
        builder.content(R.string.user_register_faq_dialog_message);
        builder.negativeText(android.R.string.cancel);
        builder.positiveText(android.R.string.ok);
        // The lambda calls startActivity through this fragment when OK is pressed. If no app can
        // view the URI, startActivity throws ActivityNotFoundException.
        builder.onPositive((dialog, action) -> this.startActivity(new Intent("android.intent.action.VIEW", faqUri)));
        return builder.build();
    }
}
