/*
 * Runs the screen where the user adds registration details. It chooses one of three field layouts:
 * integration, existing member, or new member. In onCreate it reads the integration flag from the
 * intent or saved state, asks the presenter whether the user is an existing member, binds the
 * views, builds the layout and requests the invite list. Presenter callbacks then drive the flow.
 * showInviteUser loads the profile into the fields, showLabels routes validation errors to field
 * views, and showInviteItem and showInviteListEmpty choose between integration, the organization
 * terms dialog and the step count screen. fieldViews gates the next button and fieldViewMap routes
 * errors; both are filled during setup. userInfo stays null until showInviteUser runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.contract.InviteListPresenter;
import jp.co.lorlenix.kenkoappli.contract.InviteListView;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.EnrolleeCheckModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.code.ParamKey;
import jp.co.lorlenix.kenkoappli.code.Prefecture;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ActionCallback;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InsuranceEmployeeNumberInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InvitationCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailMagazineCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.OrganizationCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ParentalCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrefectureInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SalesCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SelectionValidator;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ValueListener;

/**
 * ユーザー追加情報登録画面を制御する。
 */
public final class UserRegisterAddInfoActivity extends BaseActivity implements InviteListView, ActionCallback {

    /**
     * Tag used when logging validation errors that have no field to show them on.
     */
    private static final String TAG = UserRegisterAddInfoActivity.class.getSimpleName();

    /** パラメータキー：統合フラグ */
    private static final String KEY_IS_INTEGRATION = "IsIntegration";

    /**
     * 次へ進むボタンの制御対象となるフィールドのコレクション。
     * {@link #updateNextButton()} で、次へ進むボタンを制御する際に利用する。
     */
    private final Collection<SelectionValidator> fieldViews = new HashSet<>();

    /** バリデーションエラー表示の実装先。 */
    private final Map<ParamKey, ValueListener> fieldViewMap =
            new EnumMap<>(ParamKey.class);

    /** 既存会員かどうか */
    private boolean isExistingMember;

    /**
     * Non-null while an unexpected-error dialog is on screen; its close listener resets it, so at
     * most one such dialog is shown at a time.
     */
    private MessageDialog errorDialog;

    /** ユーザー情報 */
    private UserProfileModel userInfo;

    /** 組織コード */
    private String savedOrganizationCode;

    /** 組織コードが保存済みかどうか */
    private boolean  isOrganizationCodeSaved;

    /** 統合フラグ */
    private boolean isIntegration;

    /**
     * Created in onCreate. All data requests and submissions go through it, and the results come
     * back through the InviteListView callbacks in this class.
     */
    private InviteListPresenter presenter;
    /**
     * Assigned by the view binder, which lives in the same package; that is why these fields are
     * package-private rather than private.
     */
    View mRequiredFieldsContainer;
    FullNameInputView mNameInputKanji;
    FullNameInputView mNameInputKana;
    GenderPicker mGenderPicker;
    BirthdayInput mBirthdayInput;
    ParentalCheckBox mParentalCheckBox;
    PrefectureInput mPrefectureInput;
    SalesCodeInput mSalesCodeInput;
    OrganizationCodeInput mOrganizationCodeInput;
    InsuranceEmployeeNumberInput mInsuranceEmployeeNumberInput;
    InvitationCodeInput mInvitationCodeInput;
    MailMagazineCheckBox mMailMagazineCheckBox;
    View mNextButton;

    /**
     * 入力されたフィールドに対するエラー表示をクリアする。
     */
    private void clearFieldErrors() {
        // Clears every field registered in fieldViewMap, and which fields those are depends on the
        // layout mode chosen in onCreate.
        for (final ValueListener fieldView : fieldViewMap.values()) {
            fieldView.onCleared();
        }
    }

    /**
     * 統合時の入力項目を表示する。
     */
    private void showParentalConsentFields() {
        // In integration mode the kana, gender and birthday inputs are hidden, so the kanji name
        // and the parental checkbox are the only fields that gate the next button.
        mNameInputKana.setVisibility(View.GONE);
        mGenderPicker.setVisibility(View.GONE);
        mBirthdayInput.setVisibility(View.GONE);
        mMailMagazineCheckBox.setVisibility(View.VISIBLE);
        mParentalCheckBox.setVisibility(View.VISIBLE);
        mInvitationCodeInput.setVisibility(View.GONE);

        // イベント受信
        mParentalCheckBox.setFieldChangeListener(this);
        // Registered in fieldViews so that updateNextButton requires it to have a selection; no
        // error key maps to it in fieldViewMap.
        fieldViews.add(mParentalCheckBox);
    }

    /**
     * 招待コード入力画面を表示する。
     */
    private void showInvitationFields() {
        // 既存会員
        mNameInputKana.setVisibility(View.GONE);
        mGenderPicker.setVisibility(View.GONE);
        mBirthdayInput.setVisibility(View.GONE);

        mParentalCheckBox.setVisibility(View.VISIBLE);
        mInvitationCodeInput.setVisibility(View.VISIBLE);
        mMailMagazineCheckBox.setVisibility(View.VISIBLE);

        // 招待コードを画面に設定する
        String code = presenter.getInviteServiceCode();
        // Fills in the code supplied by the presenter; showInviteListEmpty later reads this input
        // to decide whether to submit an integration.
        mInvitationCodeInput.setInvitationCode(code);

        // イベント受信
        mParentalCheckBox.setFieldChangeListener(this);
        fieldViews.add(mParentalCheckBox);
    }

    /**
     * フルネーム入力画面を表示する。
     */
    private void showFullNameFields() {
        // 新規会員
        mNameInputKana.setVisibility(View.VISIBLE);
        mGenderPicker.setVisibility(View.VISIBLE);
        mBirthdayInput.setVisibility(View.VISIBLE);
        mParentalCheckBox.setVisibility(View.GONE);
        mInvitationCodeInput.setVisibility(View.GONE);
        mMailMagazineCheckBox.setVisibility(View.GONE);

        // イベント受信
        mNameInputKana.setListener(this);
        // The gender picker and the birthday input call updateNextButton directly. The name input
        // gets the activity itself, whose perform() does the same refresh.
        mGenderPicker.setListener(this::updateNextButton);

        // Only in new-member mode do kana, gender and birth date errors have a field to land on;
        // in the other modes those keys fall through to showUnexpectedError.
        fieldViewMap.put(ParamKey.FIRST_KANA, mNameInputKana);
        fieldViewMap.put(ParamKey.GENDERCODE, mGenderPicker);
        fieldViewMap.put(ParamKey.BIRTHDATE, mBirthdayInput);

        fieldViews.add(mNameInputKana);
        fieldViews.add(mGenderPicker);
        fieldViews.add(mBirthdayInput);
        mBirthdayInput.setListener(this::updateNextButton);
    }

    /**
     * 20歳未満かどうかを返す。
     *
     * @return 20歳未満の場合true
     */
    private boolean isMinor() {
        // A missing profile or a missing birth date counts as not minor, and populateFields then
        // hides the parental checkbox for existing members.
        if (userInfo == null) {
            return false;
        }
        String birth = userInfo.getBirthDate();
        if(birth == null) {
            return false;
        }
        // A computed age of 19 gives true and an age of 20 gives false; the birth string goes
        // through DateUtils.parseDate before the age is calculated.
        int age = DateUtils.calculateAge(DateUtils.parseDate(birth));
        boolean hasParentalConsent = age < 20;
        return hasParentalConsent;
    }

    /**
     * 入力された招待コードで加入者確認を送信する。
     */
    private void submitIntegration() {
        // The identity fields come from the loaded profile rather than from the screen, because
        // these inputs are hidden for existing members; only the invitation code is taken from the
        // view.
        String lastKana = userInfo.getLastKana();
        String firstKana = userInfo.getFirstKana();
        Gender gender = userInfo.getGenderType();
        String birthDay = userInfo.getBirthDate();
        EnrolleeCheckModel enrolleeCheckModel = new EnrolleeCheckModel();
        enrolleeCheckModel.setLastKana(lastKana);
        enrolleeCheckModel.setFirstKana(firstKana);
        enrolleeCheckModel.setGenderType(gender);
        enrolleeCheckModel.setBirthDate(birthDay);
        enrolleeCheckModel.setPasswordForgotFlag(false);
        enrolleeCheckModel.setAuthKey(null);
        enrolleeCheckModel.setInvitationCode(mInvitationCodeInput.getInvitationCode());
        enrolleeCheckModel.setIdentificationNumberType(null);
        enrolleeCheckModel.setIdentificationNumber(null);
        // The progress dialog stays up until the presenter reports back through one of the view
        // callbacks.
        showProgressDialog();
        presenter.submitInviteCode(enrolleeCheckModel);
    }

    /**
     * ユーザー情報を画面に反映する。
     */
    private void populateFields() {
        // Nothing is shown until showInviteUser supplies a profile.
        if (userInfo == null) return;

        String firstName = userInfo.getFirstName();
        String lastName = userInfo.getLastName();
        mNameInputKanji.setNames(lastName, firstName);
        
        Prefecture pref = userInfo.getPrefectureType();
        mPrefectureInput.setPrefecture(pref);
        
        // Profile values are written only into empty inputs. A sales code already set in onCreate
        // from the presenter, or any text the user entered, is kept when the profile arrives.
        if (TextUtils.isEmpty(mSalesCodeInput.getSalesCode())) {
            String salesCode = userInfo.getSalesRepresentativeCode();
            mSalesCodeInput.setSalesCode(salesCode);
        }
        
        if (TextUtils.isEmpty(mOrganizationCodeInput.getOrganizationCode())) {
            String orgCode = userInfo.getOrganizationManageCode();
            mOrganizationCodeInput.setOrganizationCode(orgCode);
        }
        
        if (TextUtils.isEmpty(mInsuranceEmployeeNumberInput.getInsuranceEmployeeNumber())) {
            String insuranceEmplNumber = userInfo.getInsuranceEmployeeNumber();
            mInsuranceEmployeeNumberInput.setInsuranceEmployeeNumber(insuranceEmplNumber);
        }

        // For new members this block is skipped, and visibility stays as showFullNameFields left
        // it.
        if (isExistingMember) {
            if (userInfo.isNameChangeEnableFlag()) {
                mNameInputKanji.setVisibility(View.VISIBLE); // 項目を表示
            } else {
                mNameInputKanji.setVisibility(View.GONE); // 項目を非表示
            }

            if (isMinor()) {
                mParentalCheckBox.setVisibility(View.VISIBLE); // 項目を表示
            } else {
                mParentalCheckBox.setVisibility(View.GONE); // 項目を非表示
            }

            // When both required items are hidden, the container is hidden too, and
            // updateNextButton then skips all checks and enables the button.
            if (mNameInputKanji.getVisibility() == View.VISIBLE ||
                    mParentalCheckBox.getVisibility() == View.VISIBLE) {
                mRequiredFieldsContainer.setVisibility(View.VISIBLE);
            } else {
                mRequiredFieldsContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 組織規約の承認ダイアログを表示する。
     */
    private void showApprovalDialog() {
        // The dialog is shown with the APPROVAL type. The invite values are not stored on this
        // path; onTermsApproved clears them before moving on.
        showFragment(
                OrganizationTermsDialog.newInstance(
                        OrganizationTermsDialog.OrganizationTermsType.APPROVAL));
    }

    /**
     * STEPカウント登録・変更画面へ遷移する。
     */
    private void goToStepCount() {
        // Starts the step count screen with the initial-registration entry point, applies the
        // push-left transition, then hands userInfo to the confirm screen through its static
        // setProfile.
        startActivity(UserRegisterStepCountSettingActivity
                .createIntent(this, EntryPoint.INITIAL_REGISTRATION));
        applyTransition(TransitionType.PUSH_LEFT);

        UserRegisterAddInfoConfirmActivity.setProfile(userInfo);
    }

    /**
     * 入力された値をユーザー情報に集める。
     */
    private void collectInputs() {
        // 漢字名
        String lastName = mNameInputKanji.getLastName();
        // Requires userInfo to be loaded already, since every value is written straight into it.
        String firstName = mNameInputKanji.getFirstName();
        userInfo.setLastName(lastName);
        userInfo.setFirstName(firstName);
        
        // 都道府県
        Prefecture prefecture = mPrefectureInput.getPrefecture();
        userInfo.setPrefectureType(prefecture);
        
        // 営業担当者コード
        String salesCode = mSalesCodeInput.getSalesCode();
        userInfo.setSalesRepresentativeCode(salesCode);
        // An empty sales code is stored as null. For example, "" becomes null, while "123" is
        // stored as "123".
        if (TextUtils.isEmpty(salesCode)) {
            userInfo.setSalesRepresentativeCode(null);
        } else {
            userInfo.setSalesRepresentativeCode(salesCode);
        }
        
        // 組織コード
        String orgCode = mOrganizationCodeInput.getOrganizationCode();
        // The organization code is stored exactly as entered, empty string included;
        // shouldShowApprovalDialog treats an empty code as no code.
        userInfo.setOrganizationManageCode(orgCode);
        
        // 保険被用者番号
        String insuranceEmployeeNumber = mInsuranceEmployeeNumberInput.getInsuranceEmployeeNumber();
        userInfo.setInsuranceEmployeeNumber(insuranceEmployeeNumber);

        Gender gender;

        // For existing members the gender comes from the profile because the picker is hidden, and
        // the secret question and answer come from the presenter.
        if (isExistingMember) {
            // メールマガジン受信
            boolean receive = mMailMagazineCheckBox.isChecked();
            userInfo.setMailMagazineSubscriptionRequestFlag(receive);
            
            // 秘密の質問
            SecretQuestion secretQuestion = presenter.getInviteStatus();
            userInfo.setSecretQuestion(secretQuestion);
            
            // 秘密の質問答え
            String answer = presenter.getInviteRelationshipCode();
            userInfo.setSecretQuestionAnswer(answer);
            
            // This gender value decides which default body metrics are applied below.
            gender = userInfo.getGenderType();

            // 健康管理担当区分
            userInfo.setCourseType(HealthIndicator.HEALTH);
        } else {
            // カナ名
            String lastKana = mNameInputKana.getLastName();
            String firstKana = mNameInputKana.getFirstName();
            userInfo.setLastKana(lastKana);
            userInfo.setFirstKana(firstKana);

            // 性別
            gender = mGenderPicker.getGenderType();
            userInfo.setGenderType(gender);

            String birthDate = mBirthdayInput.getBirthday();
            userInfo.setBirthDate(birthDate);
        }

        // 身長・体重
        if (gender == Gender.MALE) {
            userInfo.setHeight(171.0F);
            userInfo.setWeight(68.0F);
            userInfo.setObjectiveWeight(64.0F);
            userInfo.setStartWeight(68.0F);
        } else {
            userInfo.setHeight(158.0F);
            userInfo.setWeight(55.0F);
            userInfo.setObjectiveWeight(55.0F);
            userInfo.setStartWeight(55.0F);
        }
    }

    /**
     * 変更のたびに呼び出され、次へ進むボタンの状態を更新する。
     */
    private void updateNextButton() {
        // Checks run only while the required container is visible; otherwise the button is always
        // enabled.
        if (mRequiredFieldsContainer.getVisibility() == View.VISIBLE){
            for (SelectionValidator fieldView : fieldViews) {
                // The first field without a selection disables the button and stops the loop. Any
                // failing field gives the same result, so HashSet iteration order does not matter.
                if (!fieldView.hasSelection()) {
                    mNextButton.setEnabled(false);
                    return;
                }
            }
        }
        mNextButton.setEnabled(true);
    }


    /********************************************
     * Override methods: Lifecycle
     ********************************************/

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle;
        // On recreation the saved state takes precedence over the launch intent;
        // onSaveInstanceState writes the same key.
        if (savedInstanceState == null) {
            // 統合フラグを取得
            bundle = getIntent().getExtras();
        } else {
            bundle = savedInstanceState;
        }
        if (null != bundle) {
            // getBoolean returns false when the key is absent, so a launch without the extra
            // counts as non-integration.
            isIntegration = bundle.getBoolean(KEY_IS_INTEGRATION);
        }
        
        presenter = new InviteListPresenter(this, this);
        // Must be set before the layout branch below, which also depends on it.
        isExistingMember = presenter.isPremiumOrContractor();

        // Views binding
        setContentView(R.layout.initial_activity_additional_info_registration);
        // Has to run after setContentView; the view fields used from here on are assigned only by
        // this bind.
        ButterKnife.bind(this);

        // Initialize behaviors
        mNameInputKanji.setListener(this);
        fieldViews.add(mNameInputKanji);

        // Kanji name errors arrive under FIRST_NAME. The insurance employee number is registered
        // in every mode.
        fieldViewMap.put(ParamKey.FIRST_NAME, mNameInputKanji);

        fieldViewMap.put(ParamKey.INSURANCEEMPLOYEENUMBER, mInsuranceEmployeeNumberInput);

        // 表示項目を変更(既存会員（統合）/既存会員/新規会員)
        if (isIntegration) {
            // 既存会員(統合)
            showParentalConsentFields();
        } else if (isExistingMember) {
            // 既存会員
            showInvitationFields();
        } else {
            // 新規会員
            showFullNameFields();
        }

        // Set before the profile loads, so populateFields leaves this value in place when it is
        // not empty.
        String salesCode = presenter.getInviteUserMngNo();
        mSalesCodeInput.setSalesCode(salesCode);

        // The button state here covers only the empty initial inputs; it is checked again once
        // showInviteUser runs.
        updateNextButton();
        // The progress dialog is dismissed by whichever presenter callback answers the request.
        showProgressDialog();

        // 招待リストを取得する
        presenter.refreshInviteList();
    }

    /**
     * 前へ戻る。
     */
    void onNaviBackButtonClicked() {
        finish();
    }

    /**
     * 次へ進む。
     */
    void onNextButtonClicked() {
        // 処理中は何もしない。
        if (isProgressDialogShowing()) {
            // A showing progress dialog doubles as the in-flight flag and stops double submission.
            return;
        }

        collectInputs();

        // Server-side errors come back through showLabels, which dismisses this dialog.
        showProgressDialog();
        // No local validation happens here; errors come back through showLabels.
        presenter.submitInviteUser(userInfo, isExistingMember);
    }


    @Override
    protected boolean canGoBack() {
        // Always allows back navigation from this screen.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the integration flag is saved; the profile and member status are fetched again
        // through the presenter in onCreate.
        outState.putBoolean(KEY_IS_INTEGRATION, isIntegration);
    }


    @Override
    public void showLabels(Map<ParamKey, String> errors) {
        // Clears earlier errors first, so messages from a previous attempt do not linger. For
        // example, {FIRST_NAME: m1, BIRTHDATE: m2} in existing-member mode shows m1 on the kanji
        // input and sends m2 to the dialog, because BIRTHDATE has no field there.
        dismissProgressDialog();
        clearFieldErrors();
        for (Map.Entry<ParamKey, String> entry : errors.entrySet()) {
            final ParamKey key = entry.getKey();
            String value = entry.getValue();
            ValueListener v = fieldViewMap.get(key);

            // Keys not registered in the current mode have no field to show them on.
            if (v == null) {
                showUnexpectedError(key, value);
            } else {
                v.onValueChanged(value);
            }
        }
    }

    /**
     * 表示先のフィールドがないバリデーションエラーのダイアログを表示する。
     *
     * @param key 項目ID
     * @param value 表示内容
     */
    private void showUnexpectedError(ParamKey key, String value) {
        // 開発者用（ログ出力）
        Logger.error(TAG, "Unexpected validation error : " + key + " " + value);

        // 表示中のダイアログがあれば重ねて表示しない
        if (errorDialog != null) return;

        String title, body;

        // The same generic title and message are used whatever the key; the key and value appear
        // only in the log.
        title = getString(R.string.LT0001);
        body = getString(R.string.LM0001);

        errorDialog = new MessageDialog(this, title, body);
        // Resetting the field on close lets a later unexpected error open a new dialog.
        errorDialog.setListener(() -> errorDialog = null);
        errorDialog.show(this);
    }

    @Override
    public void showInviteUser(UserProfileModel userProfile) {
        dismissProgressDialog();
        userInfo = userProfile;
        // This snapshot of the loaded code is what later edits are compared against in
        // shouldShowApprovalDialog.
        savedOrganizationCode = userProfile.getOrganizationManageCode();
        // A null or empty saved code counts as not saved, so any code the user enters later is
        // treated as new.
        isOrganizationCodeSaved = !TextUtils.isEmpty(savedOrganizationCode);
        populateFields();
        // 読み込んだ値で次へ進むボタンの状態を更新する。
        updateNextButton();
    }

    /**
     * 招待登録情報を破棄して次の画面へ遷移する。
     */
    public void onTermsApproved() {
        // 招待登録情報を破棄
        userInfo.setInviteServiceCode(null);
        // The invite details are dropped before moving on.
        userInfo.setInviteUserMngNo(null);
        userInfo.setInviteRelationshipCode(null);

        // Resets the organization guide state that showInviteItem and showInviteListEmpty set
        // before the approval dialog.
        OrganizationGuideActivity.clearGuideShown();
        goToStepCount();
    }


    /********************************************
     * Override methods: InviteListView
     ********************************************/

    @Override
    public void showInviteItem(String inviteServiceCode, String inviteUserMngNo,
                               String inviteRelationshipCode) {
        dismissProgressDialog();
        // Set on both branches below, before the approval check.
        OrganizationGuideActivity.setGuideShown();

        // 組織コードが新たに入力された場合は承認ダイアログを表示
        if (shouldShowApprovalDialog()) {
            // When the approval dialog is shown, the received invite values are not stored here.
            showApprovalDialog();
        } else {
            // 招待登録情報を設定
            userInfo.setInviteServiceCode(inviteServiceCode);
            userInfo.setInviteUserMngNo(inviteUserMngNo);
            userInfo.setInviteRelationshipCode(inviteRelationshipCode);
            goToStepCount();
        }
    }

    @Override
    public void showInviteListEmpty() {
        dismissProgressDialog();
        clearFieldErrors();
        // An existing member with a non-empty invitation code goes to integration; everyone else
        // follows the add-member path.
        String code = mInvitationCodeInput.getInvitationCode();
        if (isExistingMember && !TextUtils.isEmpty(code)) {
            // 会員統合処理
            submitIntegration();
        } else {
            // 会員追加処理
            OrganizationGuideActivity.setGuideShown();

            // 組織コードが新たに入力された場合は承認ダイアログを表示
            if (shouldShowApprovalDialog()) {
                showApprovalDialog();
            }
            else {
                // Without invite data, all three invite fields are cleared before moving on.
                userInfo.setInviteServiceCode(null);
                userInfo.setInviteUserMngNo(null);
                userInfo.setInviteRelationshipCode(null);
                goToStepCount();
            }
        }
    }

    /**
     * 組織規約の承認ダイアログを表示するかを判定する。
     *
     * 以下の条件の場合、表示すると判定する。
     * ・組織コードが入力されている。
     * ・組織コードが以前から保存されているものと異なる。
     */
    protected boolean shouldShowApprovalDialog() {
        // 入力組織コード(新規入力もあるが、読出後変更の場合もある）
        String newCode = userInfo.getOrganizationManageCode();
        // 以前登録されていた組織コード
        String oldCode =  isOrganizationCodeSaved ? savedOrganizationCode : null;
        // 組織コードが入力されていなければ表示なし。
        if (TextUtils.isEmpty(newCode)) {
            // No entered code means no dialog. With "A" saved, entering "A" returns false and "B"
            // returns true; with nothing saved, any non-empty code returns true.
            return false;
        }
        // 表示の可否を判定
        return !newCode.equals(oldCode);
    }

    @Override
    protected void showDialog(DialogModel dialogModel, MessageDialog.CloseListener listener) {
        // ユーザー情報が未取得の場合はダイアログを閉じたときに画面を終了する
        if (userInfo == null) {
            // Without a profile the screen cannot continue, so the caller's listener is replaced
            // with one that finishes the activity on close.
            super.showDialog(dialogModel, this::finish);
        } else {
            super.showDialog(dialogModel, listener);
        }
    }
    /**
     * この画面を起動するIntentを生成する。
     */
    public static Intent createIntent(Context context, boolean isIntegration) {
        final Intent intent = new Intent(context, UserRegisterAddInfoActivity.class);
        // onCreate reads this extra back under the same key.
        intent.putExtra(KEY_IS_INTEGRATION, isIntegration);
        return intent;
    }

    @Override
    public void perform() {
        // Called back by field views after a change to re-evaluate the next button.
        updateNextButton();
    }
}
