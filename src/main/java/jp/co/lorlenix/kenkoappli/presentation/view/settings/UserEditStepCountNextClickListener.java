/*
 * Calls UserEditStepCountSettingActivity.onNextClicked when the next button of the step-count
 * setting screen is tapped. The debounced base class lets one call through until clicks are
 * re-enabled on the main thread.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditStepCountNextClickListener extends DebouncingOnClickListener {
    final UserEditStepCountSettingActivity$$ViewBinder.UserEditStepCountSettingUnbinder finder;
    final UserEditStepCountSettingActivity activity;

    UserEditStepCountNextClickListener(UserEditStepCountSettingActivity$$ViewBinder.UserEditStepCountSettingUnbinder finder, UserEditStepCountSettingActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNextClicked();
    }
}
