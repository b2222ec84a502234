/*
 * Sends taps on the Next button to onNextButtonClicked; extending ButterKnife's
 * DebouncingOnClickListener drops further taps until the main thread runs again, so a quick burst
 * of taps opens one confirmation dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextButtonClickListener extends DebouncingOnClickListener {
    final UserRegisterMailActivity$$ViewBinder.MailActivityUnbinder binder;
    final UserRegisterMailActivity activity;

    NextButtonClickListener(UserRegisterMailActivity$$ViewBinder.MailActivityUnbinder binder, UserRegisterMailActivity target) {
        super();
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        this.activity.onNextButtonClicked();
    }
}
