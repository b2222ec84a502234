/*
 * Step-count device setting screen opened from the settings menu. It fills in the hooks of
 * AbsDeviceSettingActivity: the title used on an auth failure, the initially selected device,
 * which it takes from deviceLinkPresenter, and the steps after a link succeeds, which re-enable
 * the device buttons and close the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity;

public final class UserEditStepCountSettingActivity extends AbsDeviceSettingActivity {

    @Override
    protected String getAuthFailureTitle() {
        return getString(R.string.LT0001);
    }

    @Override
    protected WearableDevice getInitialDevice() {
        return deviceLinkPresenter.getWearableDevice();
    }

    @Override
    protected void onDeviceLinked() {
        enableDeviceButtons();
        finish();
        // finish has already applied PUSH_RIGHT; MODAL_DOWN is applied after it.
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavBar.setTitle(R.string.user_edit_step_count_setting_title);
        mBottomButton.setText(R.string.user_edit_step_count_setting_registration_button);
        mNavBar.setOnLeftLabelClickListener(this::finish);
        // Marks the settings menu as the entry point for the shared device-setting flow.
        devSettingCaller = EntryPoint.SETTING_MENU;
    }

    public void onNextClicked() {
        linkSelectedDevice(true);
    }

}
