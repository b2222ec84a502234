/*
 * Click handler for the profile edit screen that calls the activity's onNextButtonClicked, without
 * the view, on each accepted tap. ButterKnife's debouncing base class swallows rapid repeat taps,
 * so the step is not triggered twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextButtonClickListener extends DebouncingOnClickListener {
    final ProfileEditActivity$$ViewBinder.ProfileEditBinding binder;
    final ProfileEditActivity activity;

    NextButtonClickListener(ProfileEditActivity$$ViewBinder.ProfileEditBinding binder, ProfileEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNextButtonClicked();
    }
}
