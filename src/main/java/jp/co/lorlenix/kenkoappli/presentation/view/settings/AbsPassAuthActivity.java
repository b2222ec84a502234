/*
 * Base screen for settings actions that sit behind a password. onCreate sets the layout, binds the
 * views and disables OK. The bound watcher keeps OK enabled only while the field is non-empty. OK
 * passes the typed text to the subclass's openWebView, and the forget link logs PASSWORD_FORGET
 * and shows ForgetPasswordDialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ForgetPasswordDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * 設定系パスワード認証画面の基底Activity: パスワードを入力させ, OKで認証をサブクラスに任せる。
 */
public abstract class AbsPassAuthActivity extends BaseActivity {

    NavBar mNavBar;
    TextView mDescriptionView;
    EditText mPasswordEditText;
    View mOkButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_pass_auth);
        ButterKnife.bind(this);

        // OK stays disabled until a password is typed.
        mOkButton.setEnabled(false);
    }

    final void onOkButtonClick() {
        // The text is passed as typed, with no trimming; OK can only be tapped once
        // onPasswordChanged has seen a non-empty field.
        openWebView(mPasswordEditText.getText().toString());
    }

    final void onPasswordChanged() {
        // TextUtils.isEmpty treats null and length 0 alike, so clearing the field disables OK
        // again, while a single space counts as input.
        mOkButton.setEnabled(!TextUtils.isEmpty(mPasswordEditText.getText()));
    }

    final void forgetLinkLayoutClicked() {
        // The event is logged before the dialog is shown, so every tap is tracked.
        ScreenTracker.trackEvent(MenuItem.PASSWORD_FORGET);
        showFragment(new ForgetPasswordDialog());
    }

    /**
     * 入力されたパスワードで認証する。
     *
     * @param password 入力パスワード
     */
    abstract void openWebView(String password);

    /**
     * パスワード入力を省いて次の画面へ進む。
     */
    protected abstract void skipPasswordInput();
}
