/*
 * Lets the user set a new password, either by choice or because the old one expired. Callers build
 * the Intent with createIntent, passing the mode and the old password. onCreate reads the mode,
 * makes this activity the TextWatcher of both fields and, in expired mode, hides the back controls
 * and blocks going back. A CountPresenter first loads a version id into versionId. The update
 * button then sends the old, new and confirmation passwords with that id, and onPasswordUpdated
 * shows a completion dialog with a PassUpdateCloseListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presenter.support.CountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.CountView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class PassUpdateActivity extends BaseActivity
        implements TextWatcher, CountView, NavBar.OnLeftClickListener {

    private static final String EXTRA_OLD_PASSWORD = PassUpdateActivity.class.getName() + ".INTENT_OLD_PASSWORD";
    /**
     * The key is built from SettingPassAuthActivity's name, but both createIntent and onCreate go
     * through this one constant, so the mode is read back under the key it was written with.
     */
    private static final String EXTRA_CALLER = SettingPassAuthActivity.class.getName() + ".INTENT_CALLER";

    /**
     * Read from the intent in onCreate. If the caller passed none it is null, and every check here
     * then treats it like UPDATE_PASSWORD, because each one compares only against
     * EXPIRED_PASSWORD.
     */
    private PassUpdateMode mode;
    private CountPresenter presenter;
    /**
     * Filled by onVersionIdLoaded; stays null until the first loadVersionId result arrives, and is passed as
     * is to updatePassword.
     */
    private Integer versionId;

    public enum PassUpdateMode {
        /** パスワード変更 */
        UPDATE_PASSWORD,
        /** 期限切れパスワード */
        EXPIRED_PASSWORD
    }


    NavBar navBar;

    EditText passwordEditText;

    EditText confirmPasswordEditText;

    Button updatePasswordButton;


    /**
     * The old password is read back only when the update button is tapped, through getOldPassword.
     */
    public static Intent createIntent(Context context, PassUpdateMode mode, String oldPassword) {
        Intent intent = new Intent(context, PassUpdateActivity.class);
        intent.putExtra(EXTRA_OLD_PASSWORD, oldPassword);
        intent.putExtra(EXTRA_CALLER, mode);
        return intent;
    }

    private String getOldPassword() {
        return getIntent().getStringExtra(EXTRA_OLD_PASSWORD);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_pass_update);
        ButterKnife.bind(this);
        mode = (PassUpdateMode) getIntent().getSerializableExtra(EXTRA_CALLER);
        passwordEditText.addTextChangedListener(this);
        confirmPasswordEditText.addTextChangedListener(this);

        TextView leftLabel = (TextView)navBar.findViewById(R.id.navbarLeftLabel);
        ImageView leftImage = (ImageView)navBar.findViewById(R.id.navbarLeftImage);

        // In expired mode the label becomes invisible but keeps its space, the image is removed,
        // and no left click listener is registered, so the nav bar offers no way out.
        if (mode == PassUpdateMode.EXPIRED_PASSWORD) {
            leftLabel.setVisibility(View.INVISIBLE);
            leftImage.setVisibility(View.GONE);
        } else {
            navBar.setOnLeftLabelClickListener(this);
        }

        presenter = new CountPresenter(this, this);
        showProgressDialog();
        // The progress dialog stays until onVersionIdLoaded returns the value needed by updatePassword.
        presenter.loadVersionId();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Both fields share this watcher, so an edit in either one re-checks the button.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * The button is enabled only when both fields are non-empty, and whether they match is checked
     * later on tap. For example, "abc" with "" leaves it disabled.
     */
    private void updateButtonState() {
        String password = passwordEditText.getText().toString();
        String confirmPassword = confirmPasswordEditText.getText().toString();
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
            updatePasswordButton.setEnabled(true);
        } else {
            updatePasswordButton.setEnabled(false);
        }
    }

    public void onUpdatePasswordButtonClicked(View view) {
        String oldPass = getOldPassword();
        String newPass = passwordEditText.getText().toString();
        String confirmPass = confirmPasswordEditText.getText().toString();
        // Compares the contents of the two strings. "abc" and "abc" proceed to the presenter,
        // while "abc" against "abd" shows the mismatch dialog and sends nothing.
        if (TextUtils.equals(newPass, confirmPass)) {
            showProgressDialog();
            presenter.updatePassword(oldPass, newPass, confirmPass, versionId);
        } else {
            new MessageDialog(this, R.string.LT0006, R.string.password_not_match).show(this);
        }
    }

    @Override
    protected boolean canGoBack() {
        // 期限切れパスワードの場合は、遷移させない
        return mode != PassUpdateMode.EXPIRED_PASSWORD;
    }

    /**
     * Reached only in update mode, because onCreate registers this as the left-label listener only
     * then.
     */
    @Override
    public void onLeftClick() {
        finish();
    }

    /**
     * Applies the push-right animation after every finish call made on this activity.
     */
    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onVersionIdLoaded(Integer versionId) {
        this.versionId = versionId;
        dismissProgressDialog();
    }

    /**
     * The listener is set before show, so closing the dialog reaches PassUpdateCloseListener.
     */
    @Override
    public void onPasswordUpdated() {
        dismissProgressDialog();
        MessageDialog dialog = new MessageDialog(this, null, R.string.settings_pass_update_completed);
        dialog.setListener(new PassUpdateCloseListener(this));
        dialog.show(this);
    }
}
