/*
 * Adds this screen's bindings on top of the device setting binding: after the base constructor
 * runs, StepCountSettingActivityUnbinder assigns the navigation bar's left label and left image to
 * the activity and attaches a StepCountNextClickListener to the bottom button. applyCaller reads
 * both left views, so they must be bound before it runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity$$ViewBinder;

public final class UserRegisterStepCountSettingActivity$$ViewBinder extends AbsDeviceSettingActivity$$ViewBinder<UserRegisterStepCountSettingActivity> {
    @Override
    public Unbinder bind(Finder finder, final UserRegisterStepCountSettingActivity target, Object source) {
        return new StepCountSettingActivityUnbinder(target, finder, source);
    }

    static final class StepCountSettingActivityUnbinder extends AbsDeviceSettingActivity$$ViewBinder.DeviceSettingUnbinder<UserRegisterStepCountSettingActivity> {

        private View nextButtonView;
        StepCountSettingActivityUnbinder(UserRegisterStepCountSettingActivity target, Finder finder, Object source) {
            super(target, finder, source);

            // Both are looked up as plain views, and no cast is needed because the fields are
            // declared as View.
            target.mNaviBarLeftText = finder.findRequiredView(source, R.id.navbarLeftLabel, "field 'mNaviBarLeftText'");
            target.mNaviBarLeftImage = finder.findRequiredView(source, R.id.navbarLeftImage, "field 'mNaviBarLeftImage'");
            this.nextButtonView = finder.findRequiredView(source, R.id.devSettingBottomButton, "method 'onNextClicked'");

            this.nextButtonView.setOnClickListener(new StepCountNextClickListener(this, target));

        }

    }
}
