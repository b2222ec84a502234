/*
 * Forwards taps on the view it is attached to, to EnrolleeAuthActivity.onNextButtonClicked, with
 * the debouncing base class filtering out rapid repeat taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnrolleeNextClickListener extends DebouncingOnClickListener {
    final EnrolleeAuthActivity$$ViewBinder.EnrolleeAuthViewUnbinder binding;
    final EnrolleeAuthActivity activity;

    EnrolleeNextClickListener(EnrolleeAuthActivity$$ViewBinder.EnrolleeAuthViewUnbinder binding, EnrolleeAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // doClick is the base class's callback for a tap that passes its debounce check, and the
        // tapped view is not passed on.
        activity.onNextButtonClicked();
    }
}
