/*
 * Passes taps on the advice FAQ entry of the help screen, with the tapped view, to
 * HelpActivity.onFaqAdviceClick. Repeat taps before the debounce resets are ignored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFaqAdviceClickListener extends DebouncingOnClickListener {
    final HelpActivity$$ViewBinder.ViewUnbinder finder;
    final HelpActivity activity;

    HelpFaqAdviceClickListener(HelpActivity$$ViewBinder.ViewUnbinder finder, HelpActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFaqAdviceClick(view);
    }
}
