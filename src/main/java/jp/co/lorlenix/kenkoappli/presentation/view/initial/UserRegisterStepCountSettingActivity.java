/*
 * Step count device selection screen reached from several entry points; the EntryPoint stored
 * under DevSettingCaller decides whether back controls appear and whether linking is forced. It
 * also decides where the user goes once a device is linked. applyCaller reads it in onCreate and
 * again in onNewIntent, and onNextClicked links the selected device. onDeviceLinked then sends the
 * user to additional info, to the registration confirmation, or to a screen picked from the scan
 * result.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity;

public final class UserRegisterStepCountSettingActivity extends AbsDeviceSettingActivity {

    View mNaviBarLeftText;

    View mNaviBarLeftImage;


    @Override
    protected String getAuthFailureTitle() {
        return getString(R.string.LT0003);
    }

    @Override
    protected TransitionType getExitTransition() {
        // Enter and exit both use MODAL_DOWN, while finish also applies PUSH_RIGHT.
        return TransitionType.MODAL_DOWN;
    }

    @Override
    protected TransitionType getEnterTransition() {
        return TransitionType.MODAL_DOWN;
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBottomButton.setText(R.string.user_register_step_count_setting_next_button);

        // Extras are read on first start and the saved bundle after recreation.
        final Bundle args = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        applyCaller(args);
    }


    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        applyCaller(intent.getExtras());
    }

    private void applyCaller(final Bundle args) {
        if (args != null) {
            // Any non-null bundle overwrites the caller, and sets it to null when the key is
            // missing, which falls into the hidden-controls branch.
            devSettingCaller = (EntryPoint) args.getSerializable("DevSettingCaller");
        }

        if (devSettingCaller == EntryPoint.INITIAL_REGISTRATION) {
            mNaviBarLeftText.setVisibility(View.VISIBLE);
            mNaviBarLeftImage.setVisibility(View.VISIBLE);
            mNavBar.setOnLeftLabelClickListener(this::finish);
        } else {
            // INVISIBLE rather than GONE keeps the space these views take in the navigation bar.
            mNaviBarLeftText.setVisibility(View.INVISIBLE);
            mNaviBarLeftImage.setVisibility(View.INVISIBLE);
        }
    }


    public void onNextClicked() {
        // Only OTHER forces the update; INITIAL_REGISTRATION and every other caller link without
        // forcing.
        final boolean forceUpdate = devSettingCaller == EntryPoint.OTHER;
        linkSelectedDevice(forceUpdate);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected WearableDevice getInitialDevice() {
        return UserProfileModel.getInstance().getTrackingDevice();
    }

    @Override
    protected void onDeviceLinked() {
        navigateAfterSetup();
    }

    public static Intent createIntent(final Context context, final EntryPoint entryPoint) {
        final Intent intent = new Intent(context, UserRegisterStepCountSettingActivity.class);
        // デバイス設定画面読み込み元
        putCaller(entryPoint, intent);
        return intent;
    }

    public static void putCaller(final EntryPoint caller, final Intent intent) {
        // Uses the same key that applyCaller reads, so intents built elsewhere with putCaller get
        // the same handling.
        intent.putExtra("DevSettingCaller", caller);
    }


    private void navigateAfterSetup() {
        // Additional info comes before the caller check: even initial registration goes to the add
        // info confirmation when the presenter needs more data.
        if (deviceLinkPresenter.needsAdditionalInfo()) {
            final Intent intent = UserRegisterAddInfoConfirmActivity.createIntent(this, selectedDevice);
            startActivity(intent);
            applyTransition(TransitionType.PUSH_LEFT);
        } else {
            // Initial registration returns here, before the device buttons are re-enabled and the
            // scan result is read.
            if (devSettingCaller == EntryPoint.INITIAL_REGISTRATION) {
                startActivity(new Intent(this, UserRegisterConfirmActivity.class));
                applyTransition(TransitionType.PUSH_LEFT);
                return;
            }

            enableDeviceButtons();
            // Any result not listed falls to the default, which leaves the user on this screen
            // with the buttons enabled.
            switch (deviceLinkPresenter.getScanResult()) {
                case SALES_INVITATION:
                    final IntroductionSource salesCode = deviceLinkPresenter.getIntroduceType();
                    navigateToSalesIntroduce(salesCode);
                    break;

                case PREMIUM_GUIDE:
                    openPremiumFuncGuide(deviceLinkPresenter.getInitialRegistrationProgress());
                    break;

                case INSURED_INVITATION:
                    openWalkThroughInsured();
                    break;

                case GO_TO_HOME:
                    navigateByUserType();
                    break;

                default:
                    break;
            }
        }
    }
}
