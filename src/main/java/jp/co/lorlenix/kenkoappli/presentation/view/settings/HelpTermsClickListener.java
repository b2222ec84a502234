/*
 * Calls HelpActivity.onTermsClick, without the view, when the terms entry is tapped. The debounced
 * base class lets one call through per burst of taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpTermsClickListener extends DebouncingOnClickListener {
    final HelpActivity$$ViewBinder.ViewUnbinder finder;
    final HelpActivity activity;

    HelpTermsClickListener(HelpActivity$$ViewBinder.ViewUnbinder finder, HelpActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onTermsClick();
    }
}
