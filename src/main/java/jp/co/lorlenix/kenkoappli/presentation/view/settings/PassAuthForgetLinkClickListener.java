/*
 * Calls AbsPassAuthActivity.forgetLinkLayoutClicked when the forgotten-password link area is
 * tapped. Debouncing keeps a quick double tap from running it twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PassAuthForgetLinkClickListener extends DebouncingOnClickListener {
    final AbsPassAuthActivity$$ViewBinder.PassAuthBinding finder;
    final AbsPassAuthActivity activity;

    PassAuthForgetLinkClickListener(AbsPassAuthActivity$$ViewBinder.PassAuthBinding finder, AbsPassAuthActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.forgetLinkLayoutClicked();
    }
}
