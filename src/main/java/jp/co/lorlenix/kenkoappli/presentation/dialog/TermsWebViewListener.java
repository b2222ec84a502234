/*
 * When the terms web view reports its page title, fixes the view's layout height at its current
 * measured height; load errors are ignored.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.ViewGroup;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

class TermsWebViewListener implements HealthyWebView.LoadCallback {

    final TermsDialog dialog;

    TermsWebViewListener(final TermsDialog aDialog) {
        dialog = aDialog;
    }

    @Override
    public void onTitleReceived(final String aTitle) {
        // Reads the dialog's package-level webView field, so the dialog must already be bound when
        // the title arrives.
        final ViewGroup.LayoutParams layoutParams = dialog.webView.getLayoutParams();
        layoutParams.height = dialog.webView.getMeasuredHeight();
        dialog.webView.setLayoutParams(layoutParams);
    }

    @Override
    public void onLoadError() {
    }
}
