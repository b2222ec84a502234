/*
 * Shows a terms page in a full-screen dialog. newInstance stores the URL in the arguments, and
 * onCreate reads it back: from saved state after recreation, otherwise from the arguments.
 * onCreateDialog then binds the views and loads that URL into the web view. onSaveInstanceState
 * writes the URL under the same "Url" key, so a recreated dialog reloads the same page.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

/**
 * Full-screen terms page that shows the terms document at the given URL; the back button closes it.
 */
public class TermsDialog extends DialogFragment {

    /**
     * Package-private so the view binder can assign it; it is null until onCreateDialog binds the
     * layout.
     */
    HealthyWebView webView;

    private String url;

    public static DialogFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("Url", url);
        DialogFragment dialog = new TermsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android calls onCreate before onCreateDialog, so url is set by the time it is loaded.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("Url");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // Tapping outside the window does not close the page.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_terms);
        // The binding must happen before webView is used on the next line, since it is what
        // assigns the field.
        ButterKnife.bind(this, dialog);
        webView.setCallback(new TermsWebViewListener(this));
        webView.loadUrl(url);
        return dialog;
    }

    void onBackButton() {
        dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("Url", url);
    }
}
