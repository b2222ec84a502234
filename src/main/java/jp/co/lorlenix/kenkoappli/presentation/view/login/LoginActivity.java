/*
 * Login screen for a mail address and password. Edits re-run updateLoginButton. A click stores
 * both values and calls SecureSessionPresenter.restoreCredentials. The presenter answers through
 * the SecureAccountView callbacks, which lead to EnrolleeAuthActivity, a walk-through,
 * SecretQuestionActivity, the step-count setting or saving credentials. Walk-throughs open with
 * request code 200, and their return reloads user info. The static factories build task-clearing
 * intents that can request the auth dialog or key-store setup on arrival.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.code.CustomerCategory;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.OnboardingNavigationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.EntryPoint;
import jp.co.lorlenix.kenkoappli.account.SecureAccountView;
import jp.co.lorlenix.kenkoappli.account.SecureSessionPresenter;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public final class LoginActivity extends OnboardingNavigationActivity implements SecureAccountView {

    private static final String TAG15 = "LoginActivity";

    private SecureSessionPresenter presenter;

    /**
     * Captured on each login click; onReset uses both values, and onKeyReady uses the password.
     */
    private String mailAddress;
    private String password;

    NavBar mNavBar;
    View mLoginGuard;
    EditText mMailEditText;
    EditText mPasswordEditText;
    View mLoginButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_login);
        ButterKnife.bind(this);

        presenter = new SecureSessionPresenter(this, this);

        // INVISIBLE hides the guard but keeps its layout space.
        if (NetworkUtil.isNeoFirst()) {
            mLoginGuard.setVisibility(View.INVISIBLE);
        }

        mNavBar.setOnLeftLabelClickListener(() -> {
            startActivity(AppTopActivity.createIntent(this, null));
            finish();
            applyTransition(TransitionType.MODAL_DOWN);
        });

        // Handle Intent
        Intent intent = getIntent();
        // Both extras default to false, so a plain createIntent launch shows no auth dialog and
        // does no key-store setup.
        if (intent.getBooleanExtra("PerformLogout", false)) {
            // The cast picks the openAuthDialog overload that takes AuthAction when null is
            // passed.
            openAuthDialog((AuthAction) null);
        }
        if (intent.getBooleanExtra("ForKeyLost", false)) {
            KeyStoreCipher.initKeyStore(this);
        }
    }

    public static Intent createLogoutIntent(Context context) {
        Intent intent = createIntent(context);
        intent.putExtra("PerformLogout", true);
        return intent;
    }

    public static Intent createKeyLostIntent(Context context) {
        Intent intent = createIntent(context);
        intent.putExtra("ForKeyLost", true);
        return intent;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK removes every other activity in the task; the logout and
        // key-lost intents get the same flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onSyncItems(Date lastSync, ArrayList<StepInfoModel> aceArray) {
        super.onSyncItems(lastSync, aceArray);
        presenter.reloadUserInfo();
    }

    @Override
    public void showPremiumRegistration() {
        // Premium registration is answered by retrying the step-info load, not by opening a
        // screen.
        retryStepInfoLoad();
    }

    @Override
    public void onSyncFinished() {
        openStepCountSetting();
    }

    /** As on the secret question and password-reset screens: a sync that fails (no step device yet) leads to the device setting. */
    @Override
    public void onStepInfoLoadFailed(Result.Status status) {
        openStepCountSetting();
    }

    @Override
    public void onSecureError(String errorMessage) {
        // Passes the error message back into the presenter's user-info fetch instead of showing
        // it.
        presenter.fetchUserInfo(errorMessage);
    }

    private String getMailInput() {
        return mMailEditText.getText().toString();
    }

    private String getPasswordInput() {
        return mPasswordEditText.getText().toString();
    }

    @Override
    protected TransitionType getEnterTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
    protected TransitionType getExitTransition() {
        return TransitionType.MODAL_DOWN;
    }

    private void updateLoginButton() {
        String mail = getMailInput();
        String pass = getPasswordInput();
        // TextUtils.isEmpty counts whitespace as content, so a single space in each field enables
        // the button.
        if (!TextUtils.isEmpty(mail) && !TextUtils.isEmpty(pass)) {
            mLoginButton.setEnabled(true);
        } else {
            mLoginButton.setEnabled(false);
        }
    }

    public void onForgetClicked() {
        startActivity(PassForgetActivity.createIntent(this));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void onLoginClicked() {
        // A showing progress dialog means a request is still running, so repeated clicks are
        // ignored.
        if (isProgressDialogShowing()) {
            return;
        }
        mailAddress = getMailInput();
        password = getPasswordInput();
        showProgressDialog();
        presenter.restoreCredentials(mailAddress, password);
    }

    void onPasswordChanged() {
        updateLoginButton();
    }

    /**
     * Uses biometric true but does not call setBiometricEnabled the way startWalkThrough does.
     */
    private void openQrRegistration() throws GeneralSecurityException, KeyLostException {
        EntryPoint point = EntryPoint.QR_REGISTRATION;
        Intent intent = WalkThroughActivity.newIntent(this, point, true);
        startActivityForResult(intent, 200);
    }

    private void startWalkThrough(EntryPoint entryPoint, boolean biometric)
            throws GeneralSecurityException, KeyLostException {
        // Stores the flag in the presenter before building the intent with the same value.
        presenter.setBiometricEnabled(biometric);
        Intent intent = WalkThroughActivity.newIntent(this, entryPoint, biometric);
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200 is the request code used for the walk-through screen
        if (requestCode == 200) {
            // Runs for every result code, cancellation included, before the superclass handles the
            // result.
            presenter.reloadUserInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLock() throws GeneralSecurityException, KeyLostException {
        if (NetworkUtil.isNeoFirst()) {
            startActivity(new Intent(this, EnrolleeAuthActivity.class));
        } else {
            if (presenter.isQrRegistrationRequired()) {
                openQrRegistration();
            } else {
                startWalkThrough(EntryPoint.LOGIN_DEMENTIA, false);
            }
        }
    }

    @Override
    public void onExpired() throws GeneralSecurityException, KeyLostException {
        dismissProgressDialog();
        startWalkThrough(EntryPoint.LOGIN_INTEGRATE, true);
    }

    @Override
    public void onUnlock() throws GeneralSecurityException, KeyLostException {
        CustomerCategory secretKey = presenter.getSecretKey();
        // Contractor-web only clears the key and leaves the progress dialog showing; other
        // categories dismiss it first.
        if (secretKey.isContractorWeb()) {
            presenter.clearKey();
        } else {
            dismissProgressDialog();
            if (secretKey.isDementia()) {
                boolean biometricEnabled = presenter.isBiometricEnabled();
                startWalkThrough(EntryPoint.LOGIN_DEMENTIA, biometricEnabled);
            } else {
                // Any category that is neither contractor-web nor dementia only logs a warning and
                // stays on this screen.
                Logger.warn(TAG15, "Invalid TakeoverSourceApp : " + secretKey);
            }
        }
    }

    @Override
    public void onKeyReady(String authToken, CustomerCategory secretKey) {
        dismissProgressDialog();
        // The mail comes from the current field text, while the password is the value captured at
        // the click.
        Intent intent = SecretQuestionActivity.createIntent(this, authToken, getMailInput(), password, secretKey);
        startActivity(intent);
        finish();
        applyTransition(TransitionType.MODAL_UP);
    }

    @Override
    public void onReset() {
        // Saves the mail and password captured by the last login click.
        presenter.saveCredentials(mailAddress, password);
    }
}
