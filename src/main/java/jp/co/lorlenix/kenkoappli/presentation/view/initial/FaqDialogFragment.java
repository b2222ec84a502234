package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.h;

import b.a.a.l;

import jp.co.lorlenix.kenkoappli.R;

public final class FaqDialogFragment extends h
{
    private static final Uri faqUri;
    
    static {
        faqUri = Uri.parse("http://event.insurer.example/promotion/kenko_app/qa/index.html");
    }
    
    /**
     * Cancel only dismisses the dialog; only the positive button opens the FAQ page in an external
     * viewer via an ACTION_VIEW intent.
     */
    @Override
    public Dialog n(final Bundle bundle) {
        final l.a_2 builder = new l.a_2(this.m());
        builder.d(R.string.user_register_faq_dialog_title);
        builder.a(R.string.user_register_faq_dialog_message);
        builder.b(android.R.string.cancel);
        builder.c(android.R.string.ok);
        builder.b((dialog, action) -> this.a(new Intent("android.intent.action.VIEW", faqUri)));
        return builder.a();
    }
}
