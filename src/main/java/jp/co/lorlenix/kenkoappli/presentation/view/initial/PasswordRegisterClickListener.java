/*
 * Forwards an accepted tap on the password screen's registration button to
 * UserRegisterPassActivity.registrationButtonClicked, passing the tapped view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordRegisterClickListener extends DebouncingOnClickListener {
    final UserRegisterPassActivity$$ViewBinder.PassActivityUnbinder unbinder;
    final UserRegisterPassActivity activity;
    
    PasswordRegisterClickListener(final UserRegisterPassActivity$$ViewBinder.PassActivityUnbinder unbinder, final UserRegisterPassActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View view) {
        // The ButterKnife base class drops rapid repeat taps first, so one burst of taps triggers
        // a single call.
        this.activity.registrationButtonClicked(view);
    }
}
