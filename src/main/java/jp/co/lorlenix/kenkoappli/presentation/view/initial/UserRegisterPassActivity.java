/*
 * Handles the password step of registration. It takes the address chosen on the mail screen and
 * enables the register button once both password fields have text. On a tap it checks that the two
 * passwords match, then signs in with the password and the address. Success and retry both can
 * lead to navigateNext, which branches on whether the user is an enrollee. The email field is
 * restored from the launching intent or from saved state and written back in onSaveInstanceState,
 * so it survives recreation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.contract.ScanPresenter;
import jp.co.lorlenix.kenkoappli.contract.ScanView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * ユーザ登録パスワード入力画面
 */


public final class UserRegisterPassActivity extends BaseActivity implements ScanView {

    /**
     * メールアドレスのキー
     */
    private static final String KEY_EMAIL_ADDRESS = "EmailAddress";

    NavBar mNavBar;

    EditText mPasswordEdit1;

    EditText mPasswordEdit2;

    View mRegisterButton;

    private ScanPresenter presenter;

    /**
     * メールアドレス
     */
    private String email;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // On a fresh start the intent extras from createIntent supply the address, and after
        // recreation the saved bundle does; with neither, email stays null and is passed to signIn
        // that way.
        final Bundle args = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (args != null) {

            email = args.getString(KEY_EMAIL_ADDRESS);
        }

        setContentView(R.layout.initial_activity_user_register_pass_activity);

        ButterKnife.bind(this);

        mNavBar.setOnLeftLabelClickListener(this::finish);

        presenter = new ScanPresenter(this, this);
    }

    /**
     * パスワード入力フィールドの変更時。
     */
    void onPasswordChanged() {

        // 登録ボタンを更新
        updateRegisterButton();

    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_EMAIL_ADDRESS, email);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * 登録ボタンを更新。もし、パスワードが入力されていない場合は無効にする。
     */
    private void updateRegisterButton() {

        final Editable password1 = mPasswordEdit1.getText();
        final Editable password2 = mPasswordEdit2.getText();

        final boolean enabled;
        // Only emptiness is checked here and a mismatch is reported on tap instead, so a button
        // enabled for ab and abc still leads to the mismatch dialog.
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            enabled = false;
        } else {
            enabled = true;
        }
        mRegisterButton.setEnabled(enabled);
    }

    /**
     * 本登録ボタン
     */
    public void registrationButtonClicked(final View view) {

        if (isProgressDialogShowing()) {
            // プログレス表示中の場合、二重送信 になるため 送信しない
            return;
        }
        // パスワード入力
        final Editable text1 = mPasswordEdit1.getText();
        // パスワード確認入力
        final Editable text2 = mPasswordEdit2.getText();

        // パスワードとパスワード確認が異なる場合
        if (!TextUtils.equals(text1, text2)) {
            final PasswordMismatchDialogFragment newFragment = new PasswordMismatchDialogFragment();
            showFragment(newFragment);
            return;
        }

        final String password = text1.toString();
        showProgressDialog();
        // The progress dialog shown just before is what the guard at the top of this method
        // checks, so taps during sign-in are ignored until onSignInSuccess dismisses it.
        presenter.signIn(password, email);
    }

    @Override
    public void onSignInSuccess() {
        dismissProgressDialog();
        // With a document type the presenter's updateProgress is called and this method navigates
        // nowhere; without one the flow moves on at once.
        if (presenter.getDocumentType() != null) {
            final DocumentType auth = presenter.getDocumentType();
            presenter.updateProgress(null, auth);
        } else {
            navigateNext();
        }

    }

    /**
     * 共通処理の後、次の画面へ遷移する
     */
    @Override
    public void showRetry() {
        super.showRetry();
        navigateNext();
    }

    /**
     * アクティビティー遷移
     */
    private void navigateNext() {
        if (presenter.isEnrollee()) {
            // 加入あり
            openRegisterEnrollee(false);
        } else {
            // 加入なし
            startActivity(new Intent(this, UserRegisterProfileActivity.class));
            // Only the non-enrollee branch finishes this screen here; the enrollee branch does not
            // call finish in this method.
            this.finish();
        }
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * This factory is package-private, and its extra key matches what onCreate reads back.
     */
    static Intent createIntent(final Context context, final String emailAddress) {
        final Intent intent = new Intent(context, UserRegisterPassActivity.class);
        intent.putExtra(KEY_EMAIL_ADDRESS, emailAddress);
        return intent;
    }

}
