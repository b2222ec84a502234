/*
 * Runs the forgotten-password screen. The user types an email address, the submit button is
 * enabled only while the field is non-empty, and a tap sends a PassForgetModel through
 * ReadyPresenter. The presenter's onSuccess callback hides the progress dialog and shows a
 * completion message. Leaving by the nav bar's left label or by the Back key reopens login and
 * applies the push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.PassForgetModel;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.account.ReadyPresenter;
import jp.co.lorlenix.kenkoappli.account.ReadyView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * パスワード忘れ画面 (メールアドレス入力)
 */
public final class PassForgetActivity extends BaseActivity implements ReadyView {

    EditText emailEditText;

    View submitButton;

    private ReadyPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_activity_pass_forget);

        // This must run after setContentView so the binder can find the email field and submit
        // button, and both are used right below.
        ButterKnife.bind(this);

        mPresenter = new ReadyPresenter(this, this);

        // テキストが変化するたびにボタンを更新する
        emailEditText.addTextChangedListener(
                new PassForgetWatcher(this)
        );
        // 入力前の空欄でも送信ボタンの状態を決める
        updateSubmitState();

        setupNavigationBar();

    }

    /**
     * Only emptiness is checked, not the address format. For example, an empty field gives false
     * and a single character gives true.
     */
    final void updateSubmitState() {
        boolean enabled = !TextUtils.isEmpty(emailEditText.getText());
        submitButton.setEnabled(enabled);
    }

    /**
     * ナビゲーションバーのセットアップを行う。
     */
    private void setupNavigationBar() {
        NavBar bar = ButterKnife.findById(this, R.id.passwordForgetNavBar);
        bar.setOnLeftLabelClickListener(
                () -> closeWithTransition()
        );

        TextView textView = ButterKnife.findById(bar, R.id.navbarCenterLabel);
        textView.setText(R.string.pass_forget_title);
    }



    @Override
    public void onSuccess() {
        dismissProgressDialog();
        new MessageDialog(
                this,
                R.string.common_mail_completed_dialog_title,
                R.string.common_mail_completed_dialog_message)
                .show(this);
    }

    public void sendButtonClicked(View view) {
        // The dialog is shown before the request is sent, and onSuccess dismisses it.
        showProgressDialog();
        String emailAddress = emailEditText.getText().toString();
        PassForgetModel dto = new PassForgetModel(emailAddress);
        // The address is sent exactly as typed, with no trimming or validation on this side.
        mPresenter.submitRequest(dto);
    }

    /**
     * Backキーで画面を閉じる
     */
    @Override
    public void onBackPressed() {
        closeWithTransition();
    }

    private void closeWithTransition() {
        // Both the nav bar label and the Back key come through here, so the two exits behave the
        // same.
        openLogin();
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PassForgetActivity.class);
    }
}
