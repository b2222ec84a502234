/*
 * Forwards a tap on the password-authentication OK button to AbsPassAuthActivity.onOkButtonClick.
 * ButterKnife's debouncing base drops further taps until it re-enables clicks on the main thread.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AbsPassAuthOkClickListener extends DebouncingOnClickListener {
    final AbsPassAuthActivity$$ViewBinder.PassAuthBinding finder;
    final AbsPassAuthActivity activity;

    AbsPassAuthOkClickListener(AbsPassAuthActivity$$ViewBinder.PassAuthBinding finder, AbsPassAuthActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onOkButtonClick();
    }
}
