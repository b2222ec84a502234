/*
 * Forwards an accepted tap on the step count setting screen's next button to
 * UserRegisterStepCountSettingActivity.onNextClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StepCountNextClickListener extends DebouncingOnClickListener {
    final UserRegisterStepCountSettingActivity$$ViewBinder.StepCountSettingActivityUnbinder unbinder;
    final UserRegisterStepCountSettingActivity activity;
    
    StepCountNextClickListener(final UserRegisterStepCountSettingActivity$$ViewBinder.StepCountSettingActivityUnbinder unbinder, final UserRegisterStepCountSettingActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View view) {
        // Called only after the base class accepts the tap. The tapped view is dropped because
        // onNextClicked takes no arguments.
        this.activity.onNextClicked();
    }
}
