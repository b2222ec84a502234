/*
 * Base screen that adds fingerprint authentication to BaseActivity. Each resume checks whether the
 * device can use fingerprints and updates the subclass's BiometricAuthView and the stored
 * auto-execution setting. On the first resume after a fresh start it also shows a one-time notice
 * dialog. showFingerprintDialog opens the fingerprint prompt, and onBiometricResult passes a
 * positive result to the subclass's onBiometricAuthenticated. The notice and the state updates are
 * skipped while the subclass's auth view is not visible.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;

public abstract class BiometricBaseActivity extends BaseActivity {

    /**
     * True only until the first onResume after a creation without saved state.
     */
    private boolean firstResume;

    private boolean isBiometricVisible() {
        BiometricAuthView authView = getBiometricAuthView();
        if (authView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    private void showFirstLaunchPrompt() {
        if (!isBiometricVisible()) {
            return;
        }
        // Once the flag kept by userManager is set below, the notice is not shown again.
        boolean active = userManager.isBiometricNoticeShown();
        if (active) {
            return;
        }
        BiometricNoticeDialog dialog = new BiometricNoticeDialog();
        showFragment(dialog);
        userManager.setBiometricNoticeShown();
    }

    final boolean isFingerprintAvailable() {
        // FingerprintManager exists only from API 23; below that, or with no service, no sensor or
        // no enrolled finger, fingerprints count as unavailable.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }

        FingerprintManager manager = getSystemService(FingerprintManager.class);
        if (manager == null) {
            return false;
        }

        if (!manager.isHardwareDetected()) {
            return false;
        }

        if (!manager.hasEnrolledFingerprints()) {
            return false;
        }

        return true;
    }

    final boolean isUserBusy() {
        return userManager.toggleBiometricAutoExecution();
    }

    final void openHelp() {
        // The plan type sent to the help page follows the current membership: PREMIUM membership
        // gives PREMIUM, and any other gives STANDARD.
        Intent intent = ContentsWebViewActivity.createIntent(this, "HelpList",null,null,
                "180",
                (HomeBaseActivity.getMembershipType() == MembershipType.PREMIUM ?
                        PlanType.PREMIUM : PlanType.STANDARD),
                TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        ScreenTracker.trackEvent(MenuItem.FAQ);
    }

    @Override
    public final void showProgress() {
        this.dismissProgressDialog();
    }

    final void showFingerprintDialog() {
        FingerprintDialog dialog = new FingerprintDialog();
        showFragment(dialog);
        ScreenTracker.trackEvent(MenuItem.TRY_BIOMETRIC);
    }

    final void onBiometricResult(boolean forceOpen) {
        // A false result is ignored, so nothing is tracked or called.
        if (forceOpen) {
            ScreenTracker.trackEvent(MenuItem.USE_BIOMETRIC);
            onBiometricAuthenticated();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check if this the first launch of this page during this session
        firstResume = (savedInstanceState == null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Boolean flag = userManager.getBiometricAutoExecutionFlag();
        updateBiometricState(this.isFingerprintAvailable(), flag);

        if (firstResume) {
            firstResume = false;
            showFirstLaunchPrompt();
        }
        showProgressDialog();
        userManager.setPending(false);
    }

    private void updateBiometricState(boolean support, Boolean keypair) {
        // When the view is hidden, neither the view nor the auto-execution setting is touched.
        boolean biometric = isBiometricVisible();
        if (biometric == false) {
            return;
        }

        BiometricAuthView authView = getBiometricAuthView();
        authView.setAvailable(support, keypair);

        // Without fingerprint support the auto-execution setting is cleared; with support, an
        // unset (null) setting is enabled and an existing one is left as it is.
        if (!support) {
            userManager.clearBiometricAutoExecution();
            return;
        }

        if (keypair == null) {
            userManager.enableBiometricAutoExecution();
        }
    }

    /** @return the biometric authentication view of this screen */
    protected abstract BiometricAuthView getBiometricAuthView();

    /** Called when the user chose to use biometric authentication */
    protected abstract void onBiometricAuthenticated();
}
