/*
 * Forwards an accepted tap on the profile registration screen's next button to
 * UserRegisterProfileActivity.onNextButton.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileNextClickListener extends DebouncingOnClickListener {
    final UserRegisterProfileActivity$$ViewBinder.ProfileActivityUnbinder unbinder;
    final UserRegisterProfileActivity activity;
    
    ProfileNextClickListener(final UserRegisterProfileActivity$$ViewBinder.ProfileActivityUnbinder unbinder, final UserRegisterProfileActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View view) {
        // Only runs for taps the base class accepts. The view argument is ignored because
        // onNextButton takes none.
        this.activity.onNextButton();
    }
}
