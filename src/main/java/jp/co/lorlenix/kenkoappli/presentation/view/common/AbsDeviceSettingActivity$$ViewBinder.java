package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * butterknife bind
 *
 * @param <T> AbsDeviceSettingActivity
 */
public class AbsDeviceSettingActivity$$ViewBinder<T extends AbsDeviceSettingActivity> implements i<T> {
    @Override
    public Unbinder a(f_2 finder, T target, Object source) {
        return new DeviceSettingUnbinder<>(target, finder, source);
    }



    /**
     * Binds the nav bar and bottom button that the activity expects before use.
     */
    public static class DeviceSettingUnbinder<T extends AbsDeviceSettingActivity> implements Unbinder
    {
        protected T target;



        protected DeviceSettingUnbinder(T target, f_2 finder, Object source)
        {
            this.target = target;

            // Both views must exist in the layout; lookup through finder.b is required, not
            // optional.
            target.mNavBar = finder.b(source, R.id.devSettingNavBar, "field 'mNavBar'", NavBar.class);
            target.mBottomButton = finder.b(source, R.id.devSettingBottomButton, "field 'mBottomButton'", Button.class);
        }

    }
}
