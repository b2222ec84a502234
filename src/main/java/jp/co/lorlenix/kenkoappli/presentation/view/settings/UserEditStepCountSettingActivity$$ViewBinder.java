/*
 * Binds UserEditStepCountSettingActivity by extending the shared device-setting binder. The parent
 * unbinder's constructor binds the common views first, then this one attaches the next-step click
 * listener to the bottom button. unbind comes from the parent unchanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity$$ViewBinder;

public final class UserEditStepCountSettingActivity$$ViewBinder
        extends AbsDeviceSettingActivity$$ViewBinder<UserEditStepCountSettingActivity> {

    @Override
    public Unbinder bind(final Finder finder,
                         final UserEditStepCountSettingActivity target, Object source) {
        return new UserEditStepCountSettingUnbinder(target, finder, source);
    }

    static final class UserEditStepCountSettingUnbinder
            extends DeviceSettingUnbinder<UserEditStepCountSettingActivity> {

        private View nextButtonView;

        UserEditStepCountSettingUnbinder(final UserEditStepCountSettingActivity target,
                                         Finder finder, Object source) {
            super(target, finder, source);

            // R.id.devSettingBottomButton must exist in the layout, or the lookup throws with the
            // quoted description.
            nextButtonView = finder.findRequiredView(source, R.id.devSettingBottomButton,
                    "method 'onNextClicked'");
            nextButtonView.setOnClickListener(new UserEditStepCountNextClickListener(this, target));
        }
    }
}
