/*
 * Base screen that authenticates the user by password or by biometrics. OK sends the typed
 * password to RefreshPresenter, and the presenter's onRefresh callback closes the progress dialog
 * and calls the subclass's onAuthSucceeded(true). A biometric success reported by
 * BiometricBaseActivity calls onAuthSucceeded(false) instead. Views are bound in onCreate before
 * the presenter is created.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presenter.support.RefreshPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.RefreshView;

public abstract class AbsPrmPassAuthActivity extends BiometricBaseActivity implements RefreshView {

    private RefreshPresenter presenter;

    BiometricAuthView mBiometricAuthView;
    EditText mEditText;
    View mOkButton;

    protected TextView mMessageTextView;

    @Override
    public BiometricAuthView getBiometricAuthView() {
        return mBiometricAuthView;
    }

    @Override
    protected final void showDialog(DialogModel model, MessageDialog.CloseListener listener) {
        super.showDialog(model, listener);
        // onOkButtonClicked made the button unclickable; showing a dialog makes it clickable again
        // so the user can retry.
        mOkButton.setClickable(true);
    }

    @Override
    protected final void onBiometricAuthenticated() {
        // Biometric authentication OK
        onAuthSucceeded(false);
    }

    public final void forgetLinkClicked(View view) {
        ScreenTracker.trackEvent(MenuItem.PASSWORD_FORGET);
        ForgetPasswordDialog dialog = new ForgetPasswordDialog();
        showFragment(dialog);
    }

    @Override
    public final void onRefresh() {
        dismissProgressDialog();
        onAuthSucceeded(true);
    }

    public final void onCloseButtonClick() {
        // Closing reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected final boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_premium_auth_password);

        ButterKnife.bind(this);
        presenter = new RefreshPresenter(this, this);
    }

    public final void onOkButtonClicked() {
        // The button stays unclickable until showDialog restores it, which stops double taps from
        // sending repeat requests.
        mOkButton.setClickable(false);
        showProgressDialog();
        // Call back of RefreshView
        String password = mEditText.getText().toString();
        presenter.loadRefresh(password);
    }

    final void onPasswordChanged() {
        // Any typed text enables OK and disables biometric execution, and an empty box does the
        // reverse; for example, deleting the last character re-enables biometrics.
        boolean disabling = !TextUtils.isEmpty(mEditText.getText());
        mOkButton.setEnabled(disabling);
        mBiometricAuthView.setExecuteEnabled(!disabling);
    }

    protected abstract void onAuthSucceeded(boolean passwordUpdated);
}
