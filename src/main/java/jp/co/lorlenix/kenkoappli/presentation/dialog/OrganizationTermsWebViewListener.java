/*
 * Load callback for the terms dialog's HealthyWebView. When a page title arrives, the title itself
 * is ignored and the web view's layout height is fixed to its current measured height; for
 * example, a measured 640 pixels becomes a height of 640.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.ViewGroup;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

class OrganizationTermsWebViewListener implements HealthyWebView.LoadCallback
{
	final OrganizationTermsDialog dialog;

	OrganizationTermsWebViewListener(OrganizationTermsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onTitleReceived(String title) {
		// getLayoutParams must return non-null here, which holds once the view sits in a layout.
		final ViewGroup.LayoutParams params = dialog.webView.getLayoutParams();
		params.height = dialog.webView.getMeasuredHeight();

		dialog.webView.setLayoutParams(params);
	}

	@Override
	public void onLoadError() {
		// ignore the error
	}
}
