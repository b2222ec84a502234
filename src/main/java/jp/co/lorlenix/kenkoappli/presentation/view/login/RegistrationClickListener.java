/*
 * Forwards each tap, with the tapped view, to PassUpdateInputActivity.onRegistrationClicked; the
 * ButterKnife debouncing base class filters rapid repeat taps, and the stored binding is kept but
 * never read here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistrationClickListener extends DebouncingOnClickListener {
    final PassUpdateInputActivity$$ViewBinder.PassUpdateInputBinding binding;
    final PassUpdateInputActivity activity;

    RegistrationClickListener(PassUpdateInputActivity$$ViewBinder.PassUpdateInputBinding binding, PassUpdateInputActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRegistrationClicked(view);
    }
}
