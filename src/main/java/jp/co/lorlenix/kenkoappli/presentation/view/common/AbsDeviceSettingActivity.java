/*
 * Base screen for choosing and linking a wearable device, with one button per supported device and
 * at most one of them checked. onCreate loads the layout, drops the views of a hidden device,
 * binds the views, collects the device buttons present, and then restores the saved device or asks
 * the subclass for the starting one. Tapping a device button (onDeviceSelected) starts a scan
 * through DeviceLinkPresenter. linkSelectedDevice starts the link itself, and the presenter
 * reports back through the ResultView methods, where success hands over to the subclass's
 * onDeviceLinked. The bottom button is disabled when a new device is picked or a failure is shown,
 * and showResultClosed enables it again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewManager;
import android.widget.Button;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.HashSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.FeatureUtils;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.presentation.customview.AbsDeviceButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.contract.DeviceLinkPresenter;
import jp.co.lorlenix.kenkoappli.contract.ResultView;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * Logic of the device link Activity
 */
public abstract class AbsDeviceSettingActivity extends OnboardingNavigationActivity implements ResultView {

    /**
     * Maps each device button's view id to its device; the lookups in onCreate and the checks in
     * selectDevice all go through this table.
     */
    private static final SparseArray<WearableDevice> buttonDeviceMap = new SparseArray<>();

    static {
        buttonDeviceMap.put(R.id.googleFitButton,   WearableDevice.GOOGLE_FIT);
        buttonDeviceMap.put(R.id.fitbitButton,      WearableDevice.FIT_BIT);
        buttonDeviceMap.put(R.id.misfitButton,      WearableDevice.MISFIT);
        buttonDeviceMap.put(R.id.silmeeButton,      WearableDevice.TDK);
        buttonDeviceMap.put(R.id.movebandButton,    WearableDevice.MOVEBAND);
        buttonDeviceMap.put(R.id.omronButton,       WearableDevice.OMRON);
        buttonDeviceMap.put(R.id.tanitaButton,      WearableDevice.TANITA);
        buttonDeviceMap.put(R.id.lancebandButton,    WearableDevice.LANCEBAND);
    }

    /**
     * Holds only the buttons actually found in the inflated layout, so a removed button is never
     * enabled, disabled or checked.
     */
    private final Collection<AbsDeviceButton> deviceButtons = new HashSet<>();

    protected NavBar mNavBar;

    protected Button mBottomButton;

    protected EntryPoint devSettingCaller;
    protected WearableDevice selectedDevice;
    protected DeviceLinkPresenter deviceLinkPresenter;

    /**
     * Checks the button whose mapped device is the same object as device and unchecks the rest;
     * for example, FIT_BIT checks fitbitButton only. Passing null unchecks every button, because
     * each collected button maps to a device.
     */
    private void selectDevice(WearableDevice device) {
        selectedDevice = device;

        for (AbsDeviceButton button : deviceButtons) {
            int id = button.getId();
            boolean checked = buttonDeviceMap.get(id) == selectedDevice;
            button.setChecked(checked);
        }
    }

    @Override
    protected final boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.initial_activity_device_setting);
        deviceLinkPresenter = new DeviceLinkPresenter(this, this);

        // Views are removed before binding and collecting, so the lookup of the silmee button
        // returns null and that button stays out of deviceButtons.
        if (FeatureUtils.isSilmeeHidden()) {
            removeViewById(R.id.silmeeButton);
            removeViewById(R.id.deviceSilmee);
        }

        ButterKnife.bind(this);

        for (int i = 0, size = buttonDeviceMap.size(); i < size; i++) {
            int buttonId = buttonDeviceMap.keyAt(i);
            AbsDeviceButton button = (AbsDeviceButton) findViewById(buttonId);

            if (button != null) {
                deviceButtons.add(button);
            }
        }

        WearableDevice preselect;

        // After recreation the saved choice, which may be null, is used instead of the subclass
        // default; the key matches onSaveInstanceState.
        if (savedInstanceState != null) {
            preselect = (WearableDevice) savedInstanceState.getSerializable("SelectedDevice");
        } else {
            preselect = getInitialDevice();
        }
        selectDevice(preselect);
        mBottomButton.setEnabled(selectedDevice != null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent == null) {
            return;
        }
        String action = intent.getAction();

        // A VIEW intent goes to the presenter to be handled as a scan result; any other intent
        // replaces this screen by finishing it and starting that intent.
        if (TextUtils.equals(action, Intent.ACTION_VIEW)) {
            DeviceLinkPresenter.handleScanIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableDeviceButtons();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("DevSettingCaller", devSettingCaller);
        outState.putSerializable("SelectedDevice", selectedDevice);
    }

    @Override
    public final void showResultSuccess() {
        dismissProgressDialog();
        onDeviceLinked();
    }

    @Override
    public final void showResultClosed() {
        mBottomButton.setEnabled(true);
    }

    @Override
    public final void showResultStatus(Result.Status status) {
        String title = null;

        // Only an authorization failure gets a dialog title from the subclass; other failures
        // pass null.
        if (status == Result.Status.FAIL_AUTHORIZATION) {
            title = getAuthFailureTitle();
        }

        final String message = getString(R.string.LM0013);
        showMessageDialog(title, message);
        // After a failure the bottom button stays disabled until showResultClosed enables it.
        mBottomButton.setEnabled(false);
    }

    protected final void disableDeviceButtons() {
        for (AbsDeviceButton button : deviceButtons) {
            button.setEnabled(false);
        }
    }

    protected final void enableDeviceButtons() {
        for (AbsDeviceButton button : deviceButtons) {
            button.setEnabled(true);
        }
    }

    /**
     * An id missing from the table gives null, which unchecks every button and skips the scan; the
     * bottom button is disabled either way.
     */
    public final void onDeviceSelected(int buttonId) {
        selectDevice(buttonDeviceMap.get(buttonId));
        mBottomButton.setEnabled(false);

        if (selectedDevice != null) {
            deviceLinkPresenter.startScan(this, selectedDevice, devSettingCaller);
        }
    }

    protected final void linkSelectedDevice(boolean byHand) {
        // A showing progress dialog means a link is already in progress, so repeat calls are
        // ignored until the dialog is dismissed.
        if (isProgressDialogShowing()) {
            return;
        }
        disableDeviceButtons();
        showProgressDialog();
        deviceLinkPresenter.linkDevice(selectedDevice, byHand);
    }

    private void removeViewById(int id) {
        View view = findViewById(id);

        if (view != null) {
            // The view is removed through ViewManager, which ViewGroup implements; an id with no
            // matching view is ignored.
            ViewManager viewParent = (ViewManager) view.getParent();
            viewParent.removeView(view);
        }
    }

    /**
     * @return the device selected when the screen is first shown
     */
    protected abstract WearableDevice getInitialDevice();

    /** @return the title of the dialog shown when the authorization fails */
    protected abstract String getAuthFailureTitle();

    /** Called after the device has been linked */
    protected abstract void onDeviceLinked();
}
