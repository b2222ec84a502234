/*
 * Collects a secret question and answer and registers them through AccountManagementPresenter,
 * using the auth token, mail address, password and member category passed by createIntent. Those
 * values are read from the saved state, or from the intent extras on first creation, and are
 * written back under the same keys. The presenter callbacks chain the rest. A saved account
 * fetches user info, an expired session calls delete, and onAccountDeleted resets a key and then
 * updates or fetches. Step sync results lead to the step count settings screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.SecretQuestionModel;
import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.lorlenix.kenkoappli.code.CustomerCategory;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.account.AccountManagementPresenter;
import jp.co.lorlenix.kenkoappli.account.AccountManagementView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.OnboardingNavigationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * 秘密の質問画面クラス
 */
public final class SecretQuestionActivity extends OnboardingNavigationActivity
        implements AccountManagementView {

    // キー: 認証トークン
    private static final String RawAuthTokenKey = "RawAuthToken";

    // キー: メールアドレス
    private static final String MailAddressKey = "MmailAddress";

    // キー: パスワード
    private static final String PasswordKey = "Password";

    // キー: 登録種別
    private static final String RegistrationTypeKey = "RegistrationType";

    // 認証トークン
    private String rawAuthToken;

    // パスワード
    private String password;

    // メールアドレス
    private String mailAddress;
    /** 会員区分 */
    private CustomerCategory registrationType;
    NavBar mNavigationBar;

    SecretQuestionView mSecretQuestionView;


    View mNextButton;

    private AccountManagementPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_activity_secret_question_answer);

        ButterKnife.bind(this);

        // Falling back to the extras lets a single block read either source, because createIntent
        // uses the same keys as onSaveInstanceState.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        // 保存状態またはインテントから値を復元する
        if (savedInstanceState != null) {
            this.rawAuthToken = savedInstanceState.getString(RawAuthTokenKey);
            this.mailAddress = savedInstanceState.getString(MailAddressKey);
            this.password = savedInstanceState.getString(PasswordKey);
            this.registrationType =
                    (CustomerCategory) savedInstanceState.getSerializable(RegistrationTypeKey);
        }

        // The left label returns to login and finishes this screen, with no explicit transition.
        mNavigationBar.setOnLeftLabelClickListener(() -> {
            openLogin();
            finish();
        });


        // Each change in the question view re-checks the next button.
        mSecretQuestionView.setListener(this::updateNextButton);

        // 次へボタンを無効にしておく
        mNextButton.setEnabled(false);

        presenter = new AccountManagementPresenter(this, this);
    }

    /**
     * 入力状態を元にボタンの状態を更新する。
     */
    private void updateNextButton() {

        // A selected question alone enables the button, and the answer text is not checked here.
        boolean enabled = mSecretQuestionView.hasSelection();
        mNextButton.setEnabled(enabled);
    }

    @Override
    public void onSessionExpired() {
        // This uses the token held since onCreate, not one supplied by the callback.
        presenter.delete(rawAuthToken);
    }

    @Override
    public void onAccountSaved(String token) {
        presenter.fetchUserInfo(token);
    }

    @Override
    public void onAccountDeleted(String token) {
        presenter.resetKey();
        // Only the CONTRACTOR_WEB_Y20_Y30 category re-sends the mail address and password with the
        // new token. Every other category, including null, goes straight to fetching user info.
        if (registrationType == CustomerCategory.CONTRACTOR_WEB_Y20_Y30) {
            presenter.update(mailAddress, password, token);
        } else {
            presenter.fetchUserInfo(token);
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // This opens login and plays the upward modal transition, and unlike the nav bar label it
        // does not call finish.
        openLogin();
        applyTransition(TransitionType.MODAL_UP);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(RawAuthTokenKey, rawAuthToken);
        outState.putString(MailAddressKey, mailAddress);
        // The password is kept in the saved state so that a recreated screen can still pass it to
        // update.
        outState.putString(PasswordKey, password);
        outState.putSerializable(RegistrationTypeKey, registrationType);
    }

    public void onNextClicked() {
        // Taps while the progress dialog is up are dropped, so they send no duplicate registration.
        if (isProgressDialogShowing()) {
            return;
        }

        SecretQuestion question = mSecretQuestionView.getSelectedQuestion();
        String answer = mSecretQuestionView.getAnswer();

        SecretQuestionModel dto =
                new SecretQuestionModel(mailAddress, question, answer);
        // The dialog goes up before register, so a second tap during the request hits the guard
        // above.
        showProgressDialog();

        // 登録依頼
        presenter.register(dto, rawAuthToken);
    }

    /**
     * 秘密の質問画面のインテントを生成します。
     *
     * @param context アクティビティ
     * @param rawAuthToken 認証トークン
     * @param mMailAddress メールアドレス
     * @param password パスワード
     * @param registrationType 会員区分
     * @return インテント.
     */
    public static Intent createIntent(Context context,
                                      String rawAuthToken,
                                      String mMailAddress,
                                      String password,
                                      CustomerCategory registrationType) {
        Intent intent = new Intent(context, SecretQuestionActivity.class);
        intent.putExtra(RawAuthTokenKey, rawAuthToken);
        intent.putExtra(MailAddressKey, mMailAddress);
        intent.putExtra(PasswordKey, password);
        // The keys match those read in onCreate, and registrationType travels as a Serializable
        // extra that is read back with getSerializable.
        intent.putExtra(RegistrationTypeKey, registrationType);
        return intent;
    }

    @Override
    public void onSyncFinished() {
        openStepCountSetting();
    }

    @Override
    public void onSyncItems(Date lastCheck, ArrayList<StepInfoModel> list) {
        super.onSyncItems(lastCheck, list);
        // Each sync batch triggers another user info reload through the presenter after the base
        // class has handled it.
        presenter.reloadUserInfo();
    }

    @Override
    public void onStepInfoLoadFailed(Result.Status status) {
        // A failed load still proceeds to the step count settings, the same as a finished sync.
        openStepCountSetting();
    }


    @Override
    protected TransitionType getEnterTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
    protected TransitionType getExitTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
    public void showPremiumRegistration() {
        // This is handled by retrying the step info load.
        retryStepInfoLoad();
    }
}
