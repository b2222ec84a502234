/*
 * Binds the device-setting screen's navigation bar and bottom button into an
 * AbsDeviceSettingActivity and later clears them. bind only creates a DeviceSettingUnbinder, and
 * that constructor does all the lookups, so the target's view fields are set as soon as bind
 * returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * butterknife bind
 *
 * @param <T> AbsDeviceSettingActivity
 */
public class AbsDeviceSettingActivity$$ViewBinder<T extends AbsDeviceSettingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new DeviceSettingUnbinder<>(target, finder, source);
    }



    public static class DeviceSettingUnbinder<T extends AbsDeviceSettingActivity> implements Unbinder
    {
        protected T target;



        protected DeviceSettingUnbinder(T target, Finder finder, Object source)
        {
            this.target = target;

            // findRequiredViewAsType fails with the quoted field name if the layout lacks the view
            // or the view has the wrong type.
            target.mNavBar = finder.findRequiredViewAsType(source, R.id.devSettingNavBar, "field 'mNavBar'", NavBar.class);
            target.mBottomButton = finder.findRequiredViewAsType(source, R.id.devSettingBottomButton, "field 'mBottomButton'", Button.class);
        }


        @Override
        public void unbind() {
            // A second unbind call throws, because the first one sets target to null at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mNavBar = null;
            target.mBottomButton = null;
            target = null;
        }
    }
}
