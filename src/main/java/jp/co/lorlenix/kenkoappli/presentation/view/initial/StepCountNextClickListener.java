package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.a.b_2;

class StepCountNextClickListener extends b_2 {
    final UserRegisterStepCountSettingActivity$$ViewBinder.StepCountSettingActivityUnbinder unbinder;
    final UserRegisterStepCountSettingActivity activity;
    
    StepCountNextClickListener(final UserRegisterStepCountSettingActivity$$ViewBinder.StepCountSettingActivityUnbinder unbinder, final UserRegisterStepCountSettingActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    /**
     * Forwards the click to the step count setting screen; validation of the entered target, if
     * any, happens in the activity.
     */
    @Override
    public void a(final View view) {
        this.activity.onNextClicked();
    }
}
