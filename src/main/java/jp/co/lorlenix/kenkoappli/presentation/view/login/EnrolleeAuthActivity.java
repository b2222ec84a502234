/*
 * Identity check for an enrollee before moving on to PassUpdateInputActivity.
 * NetworkUtil.isNeoFirst decides the layout. In neo-first mode a NeoFirstView handles two auth-key
 * fields. Otherwise the name, radio and ID-number fields are wired to re-run updateNextButton. A
 * one-time token from a VIEW intent's 't' parameter goes to AccountPresenter.fetchMember, whose
 * callbacks supply authToken and versionId. The next button sends an EnrolleeUserModel to
 * checkEnrollee, and onEnrolleeChecked passes all three values on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.code.AuthType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.NameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.account.AccountPresenter;
import jp.co.lorlenix.kenkoappli.account.AccountView;

public final class EnrolleeAuthActivity extends BaseActivity implements AccountView {

    private AccountPresenter presenter;

    /**
     * Reused as an extra for the next screen; stays null when no VIEW intent with data has
     * arrived.
     */
    private String oneTimeToken;
    private String authToken;
    /**
     * Set only by showVersionId and null until then.
     */
    private Integer versionId;
    private NameInputView nameInput;
    private GenderPicker genderPicker;
    private BirthdayInput birthdayInput;
    private RadioGroup securitiesRadioGroup;
    private EditText idNumberEditText;
    /**
     * Package-visible so the view binder can assign it.
     */
    View mNextButton;

    private NeoFirstView neoFirstView;

    /**
     * When no token is available, shows an error dialog; closing it opens AppTopActivity and
     * finishes this screen.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Only VIEW intents with data overwrite oneTimeToken, so a later intent of another kind
        // keeps the earlier token and passes the check below.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                oneTimeToken = uri.getQueryParameter("t");
            }
        }
        // isEmpty treats null and an empty string alike, so a 't' parameter with no value also
        // ends in the dialog.
        if (TextUtils.isEmpty(oneTimeToken)) {
            DialogModel model = new DialogModel(
                    getString(R.string.LT0001),
                    getString(R.string.LM0001));
            showDialog(model, () -> {
                startActivity(AppTopActivity.createIntent(this, null));
                finish();
            });
        }
    }

    /**
     * Must be created after setContentView has loaded the neo-first layout, because its
     * constructor binds the key fields from the activity.
     */
    final class NeoFirstView {
        EditText authKey1;
        EditText authKey2;

        NeoFirstView() {
            ButterKnife.bind(this, EnrolleeAuthActivity.this);
        }

        /**
         * Disables the button first, then enables it only when the keys have exactly 6 and 7
         * characters; for example, 6 and 6 leaves it disabled.
         */
        void updateButtonState() {
            mNextButton.setEnabled(false);
            mNextButton.setClickable(false);
            if (!TextUtils.isEmpty(authKey1.getText())
                    && (authKey1.getText().toString().length() == 6)
                    && !TextUtils.isEmpty(authKey2.getText())
                    && (authKey2.getText().toString().length() == 7)) {
                mNextButton.setEnabled(true);
                mNextButton.setClickable(true);
            }
        }

        /**
         * Concatenates the keys, so 6 plus 7 characters gives 13. It returns null only when both
         * fields are empty, so a single filled field is returned on its own.
         */
        String getAuthKey() {
            if (TextUtils.isEmpty(authKey1.getText().toString())
                    && TextUtils.isEmpty(authKey2.getText().toString())) {
                return null;
            }
            return authKey1.getText().toString() + authKey2.getText().toString();
        }

        void onAuthKey1TextChanged() {
            updateButtonState();
        }

        void onAuthKey2TextChanged() {
            updateButtonState();
        }
    }

    /**
     * Needs a name and birthday selection, plus an ID number of at least 11 characters for the
     * securities option or 13 otherwise; for example, 12 characters passes only with securities.
     */
    private boolean isFormValid() {
        if (!nameInput.hasSelection()) {
            return false;
        }
        if (!birthdayInput.hasSelection()) {
            return false;
        }
        Editable editable = idNumberEditText.getText();
        if (editable == null) {
            return false;
        }
        String idNumber = editable.toString();
        int length = idNumber.length();
        if (isSecuritiesSelected()) {
            return length >= 11;
        } else {
            return length >= 13;
        }
    }

    /**
     * Every input listener calls this. It checks the same mode flag as onCreate, so neo-first
     * never touches the standard fields, which stay null in that mode.
     */
    final void updateNextButton() {
        if (NetworkUtil.isNeoFirst()) {
            neoFirstView.updateButtonState();
        } else {
            if (isFormValid()) {
                mNextButton.setEnabled(true);
            } else {
                mNextButton.setEnabled(false);
            }
        }
    }

    /**
     * Any other checked id, including none (-1), counts as the certificate type.
     */
    private boolean isSecuritiesSelected() {
        return securitiesRadioGroup.getCheckedRadioButtonId() == R.id.securitiesNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode fixes which views exist, and later steps assume the same branch.
        if (NetworkUtil.isNeoFirst()) {
            setContentView(R.layout.login_activity_enrollee_auth_activity_neo_first);
        } else {
            setContentView(R.layout.login_activity_enrollee_auth_activity);
        }
        ButterKnife.bind(this);

        // Runs before presenter.fetchMember so that it receives the token from the launching
        // intent.
        handleIntent(getIntent());

        if (NetworkUtil.isNeoFirst()) {
            neoFirstView = new NeoFirstView();
        } else {
            nameInput = findViewById(R.id.nameInputKana);
            nameInput.setNameTitles(
                    R.string.register_enrollee_last_kana_label,
                    R.string.register_enrollee_first_kana_label,
                    R.string.register_enrollee_name_hint,
                    R.string.register_enrollee_name_hint);
            nameInput.setValueChangeListener(this::updateNextButton);

            genderPicker = findViewById(R.id.genderPicker);

            birthdayInput = findViewById(R.id.birthdayPicker);
            birthdayInput.disableParentalCheck();

            securitiesRadioGroup = findViewById(R.id.securitiesNumberRadioGroup);
            securitiesRadioGroup.setOnCheckedChangeListener((group, checkedId) -> updateNextButton());

            idNumberEditText = findViewById(R.id.idNumberEditText);
            idNumberEditText.addTextChangedListener(new EnrolleePasswordWatcher(this));
        }

        presenter = new AccountPresenter(this, this);
        // Searches with the token, which may be null if the link carried none; authToken and
        // versionId arrive later through showAuthToken and showVersionId.
        presenter.fetchMember(oneTimeToken);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Builds the model for the active mode, marks it as a password-forgot request, shows progress
     * and asks the presenter to check it.
     */
    public void onNextButtonClicked() {
        EnrolleeUserModel userModel = new EnrolleeUserModel();
        if (NetworkUtil.isNeoFirst()) {
            userModel.setAuthKey(neoFirstView.getAuthKey());
        } else {
            // Pair.second is taken as the last name and Pair.first as the first name.
            Pair<String, String> nameInputKana = nameInput.getFullName();
            String lastNameKana = nameInputKana.second;
            String firstNameKana = nameInputKana.first;
            userModel.setLastKana(lastNameKana);
            userModel.setFirstKana(firstNameKana);

            userModel.setGenderType(genderPicker.getGenderType());

            userModel.setBirthDate(birthdayInput.getBirthday());

            if (isSecuritiesSelected()) {
                userModel.setIdNumberType(AuthType.SECURITY);
            } else {
                userModel.setIdNumberType(AuthType.CERTIFICATE);
            }

            String idNumber = this.idNumberEditText.getText().toString();
            userModel.setIdentificationNumber(idNumber);
        }
        userModel.setPasswordForgotFlag(true);

        showProgressDialog();
        // authToken stays null until showAuthToken has been called.
        presenter.checkEnrollee(userModel, authToken);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void showAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public void showVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    @Override
    public void onEnrolleeChecked() {
        // Dismisses the progress dialog opened by the next button and finishes, so back does not
        // return here.
        dismissProgressDialog();

        Intent intent = new Intent(this, PassUpdateInputActivity.class);
        intent.putExtra("oneTimeToken", oneTimeToken);
        intent.putExtra("authToken", authToken);
        // An Integer matches the Serializable overload without unboxing, so a null versionId is
        // stored as null and nothing throws.
        intent.putExtra("versionId", versionId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void showDialog(DialogModel dialog, MessageDialog.CloseListener listener) {
        super.showDialog(dialog, listener);
    }

    @Override
    public void onBackPressed() {
        finish();
        moveTaskToBack(true);
    }
}
