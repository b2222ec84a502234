/*
 * Collects the local part of the user's mail address twice, plus a domain, and keeps the Next
 * button enabled only while all three are filled and the two local parts match. Next then asks the
 * user to confirm the assembled address in a dialog. After that, saveMailAddress asks the
 * presenter to check the address, and onEmailChecked either opens the password screen or shows a
 * dialog. The email field carries the state along this path: onNextButtonClicked sets it, and
 * saveMailAddress and openPasswordInput read it, so both expect an earlier Next tap.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.contract.ServiceSettingPresenter;
import jp.co.lorlenix.kenkoappli.contract.ServiceSettingView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.DomainInput;

/**
 * ユーザ登録メールアドレス認証画面
 */


public final class UserRegisterMailActivity extends BaseActivity implements ServiceSettingView {

    NavBar mNavBar;

    EditText mMailAddressEditText;

    DomainInput mDomainInput;

    TextView mDoaminConfirmationView;

    EditText mMailConfirmEditText;

    View mNextButton;

    private ServiceSettingPresenter presenter;

    private String email;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        presenter = new ServiceSettingPresenter(this, this);
        setContentView(R.layout.initial_activity_registration_start);

        ButterKnife.bind(this);

        mNavBar.setOnLeftLabelClickListener(this::finish);

        final CoreDelegate coreDelegate = new CoreDelegate(this, null);
        // Premium users and contractors see a six-step title, all others a five-step one.
        if (coreDelegate.isPremiumOrContractor()) {
            mNavBar.setTitle("STEP：2/6");
        } else {
            mNavBar.setTitle("STEP：2/5");
        }

        mDomainInput.setDomainChangeListener(this::updateNextButtonState);

        if (presenter.hasQrDecrypted()) {
            populateEmailFields();
        }
    }

    /**
     * ユーザー名とメールドメインの設定
     */
    private void populateEmailFields() {
        // The stored address is read through getQrMailAddress; a null value leaves the fields empty.
        final String userName = presenter.getQrMailAddress();
        if (userName == null) {
            return;
        }
        final String[] split = userName.split("@");
        if (split.length < 2) {
            throw new IllegalArgumentException("Invalid email address : " + userName);
        }

        final String name = split[0];
        final String domain = split[1];

        // setText fires the text watchers on both fields, so the Next button state is recomputed
        // as the fields fill.
        mMailAddressEditText.setText(name);
        mMailConfirmEditText.setText(name);
        mDomainInput.setDomain(domain);

    }

    /**
     * 次へボタンの制御
     */
    private void updateNextButtonState() {

        final Editable mailText = mMailAddressEditText.getText();
        final Editable mail2Text = mMailConfirmEditText.getText();
        final CharSequence domainText = mDomainInput.getDomainText();
        // The domain label is refreshed before any early return, so it follows the domain even
        // while the button stays disabled.
        mDoaminConfirmationView.setText("@   " + domainText);
        // Starts disabled; only passing all three checks below enables it again.
        mNextButton.setEnabled(false);
        if (TextUtils.isEmpty(domainText)) {
            return;
        }

        if (TextUtils.isEmpty(mailText) || TextUtils.isEmpty(mail2Text)) {
            return;
        }

        // TextUtils.equals compares contents case-sensitively, so taro and Taro keep the button
        // disabled.
        if (!TextUtils.equals(mailText, mail2Text)) {
            return;
        }

        mNextButton.setEnabled(true);

    }

    /**
     * 結果に応じて次画面へ遷移、またはダイアログを表示する
     */
    @Override
    public void onEmailChecked(final boolean enabled) {
        dismissProgressDialog();
        if (enabled) {
            openPasswordInput();
        } else {
            final UserRegisterMailConfirmDialog userRegisterMailConfirmDialog = new UserRegisterMailConfirmDialog();
            showFragment(userRegisterMailConfirmDialog);
        }
    }

    /**
     * パスワード入力画面へ遷移する
     */
    void openPasswordInput() {
        if (presenter.hasQrDecrypted()) {
            // The address is stored through the presenter only on the QR path; on either path it
            // goes to the password screen as an intent extra.
            presenter.saveMailAddress(email);
        }
        startActivity(UserRegisterPassActivity.createIntent(this, email));
        applyTransition(TransitionType.PUSH_LEFT);
    }


    public void onFaqLinkClicked() {

        showFragment(new FaqDialogFragment());
    }

    /**
     * 次へボタンの処理
     */
    public void onNextButtonClicked() {
        final Editable mailText = mMailAddressEditText.getText();
        final CharSequence domainText = mDomainInput.getDomainText();
        email = mailText + "@" + domainText;

        final MailAddressConfirmDialog mailAddressConfirmDialog = MailAddressConfirmDialog.newInstance(email);
        showFragment(mailAddressConfirmDialog);
    }

    void onTextChanged() {

        // 次へボタンを制御
        updateNextButtonState();
    }

    /**
     * Shows progress before saving the address; onEmailChecked dismisses it when the
     * result arrives.
     */
    void saveMailAddress() {

        showProgressDialog();
        presenter.checkEmail(email);

    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, UserRegisterMailActivity.class);
    }

}
