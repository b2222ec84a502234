/*
 * Drives a profile entry screen that serves both first-time registration and later edits of an
 * existing user. onCreate reads two flags, binds the views, creates the presenter and derives
 * initialRegistration. It then shows or hides inputs for that mode and for campaign mode, and
 * wires up validators and listeners. A profile delivered by the presenter is stored by loadProfile
 * and passed to the subclass. submitProfile writes the inputs back into that same profile object
 * and asks the presenter to validate or save it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.Prefecture;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.contract.LoginView2;
import jp.co.lorlenix.kenkoappli.contract.UserRegisterProfilePresenter;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterConfirmActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FixedItemView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InsuranceEmployeeNumberInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailMagazineCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ParentalCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrefectureInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileField;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SalesCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SelectionValidator;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ValueListener;

/**
 * [画面]ユーザー基本情報登録/変更画面を表します。
 */
public abstract class BaseProfileActivity extends BaseActivity implements LoginView2 {

    /**
     * These fields are not private because the ButterKnife binding in this package assigns them
     * directly.
     */
    protected BirthdayInput mBirthdayInput;
    protected GenderPicker mGenderPicker;
    protected FullNameInputView mKanjiFullName;
    protected FullNameInputView mKanaFullName;
    protected NavBar mNavigationBar;
    protected SalesCodeInput mSalesCodeInput;
    protected ParentalCheckBox mParentalCheckBox;
    SecretQuestionView mSecretQuestionView;
    protected MailMagazineCheckBox mMailMagazineCheckBox;
    PrefectureInput prefectureInput;
    FixedItemView mFixedFullNameView;
    FixedItemView mFixedGenderView;
    FixedItemView mFixedBirthdayView;
    protected TextView mNextButton;
    View layoutOrganizationCode;
    EditText organizationCodeEdit;

    /**
     * [ビュー]生保固有情報_従業員番号を設定します。
     */
    InsuranceEmployeeNumberInput insuranceEmployeeNumberInput;

    /**
     * [エディット]生保固有情報_従業員番号エディットを設定します。
     */
    EditText insuranceEmployeeNumber;
    View layoutCampaignCode;
    EditText campaignCodeEdit;

    protected UserProfileModel profile;
    protected UserRegisterProfilePresenter presenter;

    /**
     * True only when the screen was not opened with FromPremium and the presenter reports that the
     * user is neither premium nor a contractor; it decides which inputs are shown and whether the
     * secret question is read or written.
     */
    protected boolean initialRegistration;
    protected boolean fromPremium;
    /**
     * enrolleeSkipped and fromPremium are saved and restored under the keys EnrolleeSkipped and
     * FromPremium, so they survive recreation of the activity.
     */
    private boolean enrolleeSkipped;
    protected boolean locked;
    /**
     * Set once a profile has been sent to the presenter; after that, closing an error dialog no
     * longer closes the screen.
     */
    private boolean saved;
    private String savedOrganizationCode;
    private boolean hasSavedOrganizationCode;
    /**
     * This is a HashSet, so adding the same input twice has no effect. updateNextButtonState
     * requires every entry to report a selection.
     */
    private final Collection<SelectionValidator> validatedInputs = new HashSet<>();
    /**
     * Because this is an EnumMap keyed by ProfileField, each field maps to one view. The
     * first-name and last-name keys for a script both point at the same name input.
     */
    private final Map<ProfileField, ValueListener> fieldViews = new EnumMap<>(ProfileField.class);

    /**
     * onData and showUserInfo both route into loadProfile, so a profile has the same effect
     * whichever callback delivers it.
     */
    @Override
    public final void onData(final UserProfileModel receivedData) {
        loadProfile(receivedData);
    }

    @Override
    public final void showUserInfo(final UserProfileModel profile) {
        loadProfile(profile);
    }

    /**
     * Keeps the organization code as loaded so isOrganizationCodeChanged can detect an edit later; must
     * run before the profile is changed from the screen.
     */
    private void loadProfile(final UserProfileModel receivedData) {
        dismissProgressDialog();
        profile = receivedData;
        savedOrganizationCode = receivedData.getOrganizationManageCode();
        hasSavedOrganizationCode = !TextUtils.isEmpty(savedOrganizationCode);
        // onProfileLoaded runs before the button state is recomputed, so that values the subclass
        // fills into the inputs are counted.
        onProfileLoaded();
        updateNextButtonState();
    }

    /**
     * The button is disabled first and re-enabled only if the loop finds no input without a
     * selection. For example, with an empty gender picker the method returns at that entry and the
     * button stays off. With an empty set, the button is enabled.
     */
    private void updateNextButtonState() {
        mNextButton.setEnabled(false);
        mNextButton.setClickable(false);
        for (SelectionValidator validatedInput : validatedInputs) {
            if (!validatedInput.hasSelection()) {
                return;
            }
        }
        mNextButton.setEnabled(true);
        mNextButton.setClickable(true);
    }

    /**
     * Runs from onCreate after initialRegistration is set, because the prefecture reset depends on
     * it. The parental check and secret question are registered even in the mode where onCreate
     * hides them.
     */
    private void setupValidators() {
        if (initialRegistration) resetPrefecture();
        validatedInputs.add(mKanjiFullName);
        validatedInputs.add(mKanaFullName);
        validatedInputs.add(mGenderPicker);
        validatedInputs.add(mBirthdayInput);
        validatedInputs.add(mParentalCheckBox);
        validatedInputs.add(mSecretQuestionView);
    }

    private void resetPrefecture() {
        prefectureInput.showCampaignTitle();
    }

    /**
     * Each registered input calls back into updateNextButtonState on change, so the Next button
     * follows the inputs live. This list must match the inputs registered in setupValidators.
     */
    private void setupListeners() {
        mKanjiFullName.setListener(this::updateNextButtonState);
        mKanaFullName.setListener(this::updateNextButtonState);
        mGenderPicker.setListener(this::updateNextButtonState);
        mBirthdayInput.setListener(this::updateNextButtonState);
        mParentalCheckBox.setFieldChangeListener(this::updateNextButtonState);
        mSecretQuestionView.setListener(this::updateNextButtonState);
    }

    /**
     * Clears the error state of the name, gender and birthday inputs, plus the employee number
     * input when it is bound.
     */
    protected final void hideInputErrors() {
        mKanjiFullName.onCleared();
        mKanaFullName.onCleared();
        mGenderPicker.onCleared();
        mBirthdayInput.onCleared();
        if (insuranceEmployeeNumberInput != null) insuranceEmployeeNumberInput.onCleared();
    }

    /**
     * 組織管理コードが入力され、保存済みの値から変更されているかを返します。
     *
     * @return 変更されている場合true
     */
    protected final boolean isOrganizationCodeChanged() {
        // This reads the profile's current value, which applyInputsToProfile updates from the
        // screen. Empty current input counts as unchanged. For example, if the saved code was
        // empty and the screen now holds "A1", then "A1" is compared with null and the result is
        // true. If both hold "A1", the result is false.
        final String organizationCode = profile.getOrganizationManageCode();
        if (TextUtils.isEmpty(organizationCode)) {
            return false;
        }
        return !TextUtils.equals(organizationCode, hasSavedOrganizationCode ? savedOrganizationCode : null);
    }

    /**
     * Called by loadProfile each time a profile arrives, before the Next button state is
     * recomputed.
     */
    protected abstract void onProfileLoaded();

    /**
     * Called when an error dialog is closed while nothing has been submitted yet.
     */
    protected abstract void closeProfileScreen();

    /**
     * Called from onSuccess after the progress dialog is dismissed.
     */
    protected abstract void onSubmitSucceeded();

    /**
     * Copies the stored profile into both the editable inputs and the read-only fixed views. Which
     * of them the user actually sees depends on the visibility that onCreate set.
     */
    protected final void fillProfileViews() {
        final String firstName = profile.getFirstName();
        final String lastName = profile.getLastName();
        final String firstKana = profile.getFirstKana();
        final String lastKana = profile.getLastKana();
        mKanjiFullName.setNames(lastName, firstName);
        mKanaFullName.setNames(lastKana, firstKana);
        final String fullName = getString(R.string.user_register_name_format, lastName, firstName, lastKana, firstKana);
        mFixedFullNameView.setValue(fullName);
        // The kanji name becomes editable in place of the fixed name during initial registration,
        // or when the enrollee step was not skipped and the profile allows a name change.
        if (initialRegistration || (!enrolleeSkipped && profile.isNameChangeEnableFlag())) {
            mKanjiFullName.setVisibility(View.VISIBLE);
            mFixedFullNameView.setVisibility(View.GONE);
        }
        final Gender gender = profile.getGenderType();
        mGenderPicker.setGenderType(gender);
        final String genderLabel = gender.getLabel();
        mFixedGenderView.setValue(genderLabel);
        final String birthDate = profile.getBirthDate();
        // An empty birth date leaves both the birthday input and its fixed view untouched.
        if (!TextUtils.isEmpty(birthDate)) {
            mBirthdayInput.setDate(birthDate);
            final String formattedBirthDate = DateUtils.formatDisplayDate(DateUtils.parseDate(birthDate));
            mFixedBirthdayView.setValue(formattedBirthDate);
        }
        final Prefecture prefecture = profile.getPrefectureType();
        prefectureInput.setPrefecture(prefecture);
        final String salesCode = profile.getSalesRepresentativeCode();
        mSalesCodeInput.setSalesCode(salesCode);
        // The organization, employee number and campaign fields are filled only when onCreate made
        // them visible, and only with non-empty values, so an empty value keeps any existing text.
        if (layoutOrganizationCode.getVisibility() == View.VISIBLE) {
            final String organizationCode = profile.getOrganizationManageCode();
            if (!TextUtils.isEmpty(organizationCode)) {
                organizationCodeEdit.setText(organizationCode);
            }
        }
        if (insuranceEmployeeNumberInput.getVisibility() == View.VISIBLE) {
            final String employeeNumber = profile.getInsuranceEmployeeNumber();
            if (!TextUtils.isEmpty(employeeNumber)) {
                insuranceEmployeeNumber.setText(employeeNumber);
            }
        }
        if (layoutCampaignCode.getVisibility() == View.VISIBLE) {
            final String campaignCode = profile.getOrganizationCampaignCode();
            if (!TextUtils.isEmpty(campaignCode)) {
                campaignCodeEdit.setText(campaignCode);
            }
        }
        // The secret question exists only outside initial registration. Coming from premium, a
        // stored answer is shown as a hidden placeholder instead of the answer text.
        if (!initialRegistration) {
            final SecretQuestion secretQuestion = profile.getSecretQuestion();
            mSecretQuestionView.setQuestion(secretQuestion);
            final String answer = profile.getSecretQuestionAnswer();
            if (!TextUtils.isEmpty(answer)) {
                if (fromPremium) {
                    mSecretQuestionView.fillHiddenPassword();
                } else {
                    mSecretQuestionView.setAnswer(answer);
                }
            }
        }
        // Only the first visible name input gets the focus; kanji takes precedence over kana.
        if (mKanjiFullName.getVisibility() == View.VISIBLE) {
            mKanjiFullName.focusLastName();
        } else if (mKanaFullName.getVisibility() == View.VISIBLE) {
            mKanaFullName.focusLastName();
        }
    }

    /**
     * 画面の入力内容をプロフィールに反映します。
     */
    protected void applyInputsToProfile(final boolean validationFlag) {
        // The validation flag is stored on the profile before any field is copied, so the
        // presenter receives it together with the inputs.
        profile.setValidationFlag(validationFlag);
        final String lastName = mKanjiFullName.getLastName();
        // Each name part is copied only when it is non-empty; a blank input keeps the value
        // already in the profile.
        if (!TextUtils.isEmpty(lastName)) {
            profile.setLastName(lastName);
        }
        final String firstName = mKanjiFullName.getFirstName();
        if (!TextUtils.isEmpty(firstName)) {
            profile.setFirstName(firstName);
        }
        final String lastKana = mKanaFullName.getLastName();
        if (!TextUtils.isEmpty(lastKana)) {
            profile.setLastKana(lastKana);
        }
        final String firstKana = mKanaFullName.getFirstName();
        if (!TextUtils.isEmpty(firstKana)) {
            profile.setFirstKana(firstKana);
        }
        // Any state other than male selected is stored as FEMALE, including a picker with nothing
        // chosen.
        if (initialRegistration || mGenderPicker.getVisibility() == View.VISIBLE) {
            if (mGenderPicker.isMaleSelected()) {
                profile.setGenderType(Gender.MALE);
            } else {
                profile.setGenderType(Gender.FEMALE);
            }
        }
        if (initialRegistration || mBirthdayInput.getVisibility() == View.VISIBLE) {
            final String birthday = mBirthdayInput.getBirthday();
            profile.setBirthDate(birthday);
        }
        // The prefecture is copied unconditionally, whatever the visibility of the input.
        final Prefecture prefecture = prefectureInput.getPrefecture();
        profile.setPrefectureType(prefecture);
        if (!initialRegistration) {
            final SecretQuestion selectedQuestion = mSecretQuestionView.getSelectedQuestion();
            profile.setSecretQuestion(selectedQuestion);
            final String answer = mSecretQuestionView.getAnswer();
            // A null answer leaves the stored answer unchanged, while an empty string overwrites
            // it.
            if (answer != null) {
                profile.setSecretQuestionAnswer(answer);
            }
        }
        // In campaign mode onCreate hides the sales code input, so its value is not copied.
        if (!NetworkUtil.isCampaignMode()) {
            final String salesCode = mSalesCodeInput.getSalesCode();
            profile.setSalesRepresentativeCode(salesCode);
        }
        // Each optional field is written only while its view is visible, mirroring the conditions
        // in fillProfileViews.
        if (layoutOrganizationCode.getVisibility() == View.VISIBLE) {
            final String organizationCode = organizationCodeEdit.getText().toString();
            profile.setOrganizationManageCode(organizationCode);
        }
        if (insuranceEmployeeNumberInput.getVisibility() == View.VISIBLE) {
            final String employeeNumber = insuranceEmployeeNumber.getText().toString();
            profile.setInsuranceEmployeeNumber(employeeNumber);
        }
        if (layoutCampaignCode.getVisibility() == View.VISIBLE) {
            final String campaignCode = campaignCodeEdit.getText().toString();
            profile.setOrganizationCampaignCode(campaignCode);
        }
    }

    /**
     * 入力内容を反映し、プロフィールの検証または保存を要求します。
     */
    protected final void submitProfile(final boolean validate) {
        // The inputs are written into the profile before the presenter call, because the presenter
        // receives that same object.
        applyInputsToProfile(validate);
        // The button is left enabled here regardless of the validator state.
        mNextButton.setEnabled(true);
        mNextButton.setClickable(true);
        showProgressDialog();
        if (validate) presenter.validateProfile(profile);
        else presenter.saveProfile(profile);
        // saved becomes true right after the request is made, whatever its outcome, which stops
        // later error dialogs from closing the screen.
        saved = true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over intent extras, so a recreated activity keeps the flags
        // it had.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (bundle != null) {
            enrolleeSkipped = bundle.getBoolean("EnrolleeSkipped", false);
            fromPremium = bundle.getBoolean("FromPremium", false);
        }
        setContentView(R.layout.initial_activity_profile_settings);
        // The views are bound right after the layout is set, so every field is bound before it is
        // used below.
        ButterKnife.bind(this);
        presenter = new UserRegisterProfilePresenter(this, this);
        // The presenter must exist before this line, because the mode is derived from it.
        initialRegistration = !fromPremium && !presenter.isPremiumOrContractor();
        // During initial registration the fixed read-only views and the extra checkboxes are
        // hidden. Otherwise the editable kanji name is hidden, and fillProfileViews may show it
        // again.
        if (initialRegistration) {
            mFixedFullNameView.setVisibility(View.GONE);
            mFixedGenderView.setVisibility(View.GONE);
            mFixedBirthdayView.setVisibility(View.GONE);
            mParentalCheckBox.setVisibility(View.GONE);
            mSecretQuestionView.setVisibility(View.GONE);
            mMailMagazineCheckBox.setVisibility(View.GONE);
        } else {
            mKanjiFullName.setVisibility(View.GONE);
        }
        mParentalCheckBox.onCleared();
        // Campaign mode shows only the campaign code container and hides the sales code,
        // organization and employee number inputs.
        if (NetworkUtil.isCampaignMode()) {
            mSalesCodeInput.setVisibility(View.GONE);
            mFixedGenderView.setVisibility(View.GONE);
            mFixedBirthdayView.setVisibility(View.GONE);
            mParentalCheckBox.setVisibility(View.GONE);
            mFixedFullNameView.setVisibility(View.GONE);
            layoutCampaignCode.setVisibility(View.VISIBLE);
            campaignCodeEdit.setVisibility(View.VISIBLE);
            layoutOrganizationCode.setVisibility(View.GONE);
            insuranceEmployeeNumberInput.setVisibility(View.GONE);
        } else {
            layoutCampaignCode.setVisibility(View.GONE);
            campaignCodeEdit.setVisibility(View.GONE);
            layoutOrganizationCode.setVisibility(View.VISIBLE);
            insuranceEmployeeNumberInput.setVisibility(View.VISIBLE);
            // Outside campaign mode, an existing user sees the fixed views, while kana, gender and
            // birthday inputs are hidden. applyInputsToProfile then skips gender and birthday.
            if (initialRegistration) {
                mFixedGenderView.setVisibility(View.GONE);
                mFixedBirthdayView.setVisibility(View.GONE);
                mParentalCheckBox.setVisibility(View.GONE);
            } else {
                mKanaFullName.setVisibility(View.GONE);
                mGenderPicker.setVisibility(View.GONE);
                mBirthdayInput.setVisibility(View.GONE);
            }
        }
        // Validators and listeners are set up after all visibility changes, and fieldViews last.
        setupValidators();
        setupListeners();
        fieldViews.put(ProfileField.FIRST_NAME_KANJI, mKanjiFullName);
        fieldViews.put(ProfileField.LAST_NAME_KANJI, mKanjiFullName);
        fieldViews.put(ProfileField.FIRST_NAME_KANA, mKanaFullName);
        fieldViews.put(ProfileField.LAST_NAME_KANA, mKanaFullName);
        fieldViews.put(ProfileField.GENDER, mGenderPicker);
        fieldViews.put(ProfileField.BIRTHDAY, mBirthdayInput);
        fieldViews.put(ProfileField.PREFECTURE, prefectureInput);
        fieldViews.put(ProfileField.EMPLOYEE_NUMBER, insuranceEmployeeNumberInput);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putBoolean("EnrolleeSkipped", enrolleeSkipped);
        outState.putBoolean("FromPremium", fromPremium);
    }

    @Override
    public final void onSuccess() {
        // The progress dialog shown by submitProfile is closed before the subclass handles
        // success.
        dismissProgressDialog();
        onSubmitSucceeded();
    }

    @Override
    protected void showDialog(final DialogModel model, final MessageDialog.CloseListener closeListener) {
        // Any progress dialog is dismissed first so that the message dialog is not shown behind
        // it.
        dismissProgressDialog();
        final String title = model.getTitle();
        final String message = model.getMessage();
        final MessageDialog messageDialog = new MessageDialog(this, title, message);
        // Closing the dialog runs the caller's listener, then closes the profile screen only while
        // nothing has been submitted.
        messageDialog.setListener(() -> {
            if (closeListener != null) closeListener.onClose();
            if (!saved) closeProfileScreen();
        });
        messageDialog.show(this);
    }

    @Override
    public final void onError(final WearableDevice device) {
        final Intent intent;
        // With no device, the next screen is the step count setting for initial registration. With
        // a device, the device is stored on the shared profile instance and the confirm screen
        // opens. Either way the push-left transition follows.
        if (device == null) {
            intent = UserRegisterStepCountSettingActivity.createIntent(this, EntryPoint.INITIAL_REGISTRATION);
        } else {
            UserProfileModel.getInstance().setTrackingDevice(device);
            intent = new Intent(this, UserRegisterConfirmActivity.class);
        }
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }
}
