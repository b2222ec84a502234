/*
 * Lets the user set a new password after a reset. The screen is entered either by an intent
 * carrying the one-time token, auth token and version id as extras, or by a VIEW link whose query
 * parameter t holds the one-time token. In the link case it calls ErrorPresenter.fetchMember, and
 * showAuthToken and showVersionId store what the presenter supplies. The register button follows
 * both fields being non-empty, and a tap checks that they match before sending a
 * PassUpdateInputModel. onPasswordUpdated opens PassUpdateDoneActivity with the auth token.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.PassUpdateInputModel;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.account.ErrorPresenter;
import jp.co.lorlenix.kenkoappli.account.ErrorView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;

/**
 * パスワード再設定画面
 */
public final class PassUpdateInputActivity extends BaseActivity implements TextWatcher, ErrorView {

    EditText passwordEditText;

    EditText confirmPasswordEditText;

    Button registrationButton;

    /** 認証キー */
    private String oneTimeToken;

    /**
     * Comes from the intent extras or is set later through showVersionId. It stays null if neither
     * supplies it.
     */
    private Integer versionId;

    private String authToken;

    private ErrorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_activity_pass_update_input);

        ButterKnife.bind(this);

        presenter = new ErrorPresenter(this, this);

        handleIntent(getIntent());

        // The activity watches both fields, so an edit in either one re-runs updateRegisterButton.
        // No initial call is made here, so the button keeps the state set in the layout until the
        // first edit.
        passwordEditText.addTextChangedListener(this);
        confirmPasswordEditText.addTextChangedListener(this);
    }

    @Override
    public void onPasswordUpdated() {
        dismissProgressDialog();
        //再設定画面(完了)
        Intent intent = new Intent(PassUpdateInputActivity.this, PassUpdateDoneActivity.class);
        // authToken comes from the extras or from showAuthToken, and it is null if neither set it.
        intent.putExtra("authToken", authToken);
        startActivity(intent);
        finish();
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void showAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public void showVersionId(Integer versionId) {
        // This closes the progress dialog that handleIntent opened in the link case.
        dismissProgressDialog();
        this.versionId = versionId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateRegisterButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to an existing instance goes through the same reading path as
        // onCreate.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            oneTimeToken = intent.getStringExtra("oneTimeToken");

            authToken = intent.getStringExtra("authToken");

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt returns 0 for a missing key, so whenever any extras exist, versionId
                // becomes 0 instead of null.
                versionId = bundle.getInt("versionId");
            }

        } else {
            readTokenFromLink(intent);

            // With no token, readTokenFromLink has already shown the error dialog, so nothing more
            // is done.
            if (TextUtils.isEmpty(oneTimeToken)) {
                return;
            } else {
                showProgressDialog();
                presenter.fetchMember(oneTimeToken);
            }
        }
    }

    private void readTokenFromLink(Intent intent) {
        String action = intent.getAction();
        // Only a VIEW action is read. For any other action oneTimeToken keeps its previous value,
        // which is null on first entry.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (null != uri) {
                // For example, a link ending in ?t=abc sets oneTimeToken to abc, and a link
                // without t sets it to null.
                oneTimeToken = uri.getQueryParameter("t");
            }
        }

        // Empty covers both a missing parameter and t= with no value. The dialog's callback opens
        // AppTopActivity and finishes this screen.
        if (TextUtils.isEmpty(oneTimeToken)) {
            DialogModel dialogModel = new DialogModel(getString(R.string.LT0001), getString(R.string.LM0001));
            showDialog(dialogModel, () ->{
                startActivity(AppTopActivity.createIntent(this, null));
                finish();
            });
        }
    }


    private void updateRegisterButton() {
        String password = passwordEditText.getText().toString();
        String confirmPassword = confirmPasswordEditText.getText().toString();
        // For example, "abc" with an empty confirmation gives disabled, and "abc" with "x" gives
        // enabled, because matching is checked only on tap.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            registrationButton.setEnabled(false);
        } else {
            registrationButton.setEnabled(true);
        }
    }

    public void onRegistrationClicked(View view) {

        String password = passwordEditText.getText().toString();
        String confirmPassword = confirmPasswordEditText.getText().toString();

        // パスワード一致チェック
        if (!TextUtils.equals(password, confirmPassword)) {
            // A mismatch stops here before the progress dialog, so no request is sent.
            new MessageDialog(this, R.string.LT0006, R.string.password_not_match).show(this);
            return;
        }

        showProgressDialog();
        PassUpdateInputModel dto = new PassUpdateInputModel();
        dto.setPassword(password);          // パスワード
        dto.setConfirmPassword(confirmPassword);
        dto.setOneTimeToken(oneTimeToken);  // ワンタイムトークン
        // versionId can still be null, for example on a link entry before showVersionId has run.
        dto.setVersionId(versionId);        // バージョンID
        presenter.updatePassword(dto);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Besides finishing, this moves the whole task to the background instead of showing the
        // previous activity.
        moveTaskToBack(true);
    }
}
