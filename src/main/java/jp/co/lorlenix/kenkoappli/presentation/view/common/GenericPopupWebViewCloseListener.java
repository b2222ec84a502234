/*
 * Debounced click listener installed by GenericPopupWebView's view binder that calls
 * onClosePressed on the popup; the debouncing drops a repeated tap in the same frame, so closing
 * runs once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to GenericPopupWebView.onClosePressed.
 */
class GenericPopupWebViewCloseListener extends DebouncingOnClickListener {
    final GenericPopupWebView$$ViewBinder.GenericPopupWebViewUnbinder binder;
    final GenericPopupWebView target;

    GenericPopupWebViewCloseListener(GenericPopupWebView$$ViewBinder.GenericPopupWebViewUnbinder binder, GenericPopupWebView target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClosePressed();
    }
}
