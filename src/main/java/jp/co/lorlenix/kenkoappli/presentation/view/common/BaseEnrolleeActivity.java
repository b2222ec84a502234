/*
 * Base screen for enrolling a member, with one layout that serves two forms.
 * NetworkUtil.isAuthKeyMode() chooses which form is shown: an auth-key form, or a form for kana
 * name, gender, birthday and ID number. Both forms also offer an invitation code. onCreate wires
 * every input to refreshNextButtonState, which enables the next button only while the visible form
 * is complete. It then shows a progress dialog and requests account data. showUserInfo fills the
 * inputs, calls the subclass hook, overlays scanned QR data and rechecks the button. Subclasses
 * read the entered values through buildEnrolleeModel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;
import jp.co.lorlenix.kenkoappli.model.QrCodeInfo;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.code.AuthType;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FixedItemView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SelectionValidator;

public abstract class BaseEnrolleeActivity extends BaseActivity {

    protected NavBar navBar;

    protected TextView mCancelLinkTop;

    protected TextView mDescriptionText;

    protected TextView mCancelLinkBottom;

    protected TextView mSectionHeader;

    protected FixedItemView mFixedFullNameView;

    protected FullNameInputView mNameInputKana;

    protected GenderPicker mGenderPicker;

    protected BirthdayInput mBirthdayPicker;

    protected IdNumberInputView mIdNumberInputView;

    protected ValueInputView mInvitationCodeInput;

    /**
     * This field is package-private rather than protected. The binder, which lives in the same
     * package, still assigns and clears it.
     */
    ScrollView mScrollView;

    AuthKeyInputView mAuthKeyInputView;

    protected Button mNextButton;


    /**
     * Holds the three personal-detail inputs that must all have a selection in non-auth mode. The
     * ID number and the invitation code are checked separately, because either one is enough.
     * Since this is a HashSet, the order in which the inputs are checked is not fixed.
     */
    private final Collection<SelectionValidator> validatableInputs = new HashSet<>();


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.initial_activity_enrollee_registration);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout. Every listener registered below depends on the fields it fills.
        ButterKnife.bind(this);

        mNameInputKana.setListener(this::refreshNextButtonState);
        mGenderPicker.setListener(this::refreshNextButtonState);
        mBirthdayPicker.setListener(this::refreshNextButtonState);
        // Editing the invitation code clears the auth key and the ID number. Editing either of
        // those clears the invitation code. This way only one identification route holds a value
        // at a time.
        mInvitationCodeInput.setListener(this::onInvitationCodeChanged);
        mAuthKeyInputView.setListener(this::onAuthKeyChanged);
        mIdNumberInputView.setListener(() -> {
            clearInvitationCode();
            refreshNextButtonState();
        });
        // The read-only name view stays hidden unless a scanned profile supplies a name.
        mFixedFullNameView.setVisibility(View.GONE);
        // 認証キー方式では個人情報の入力欄を表示しない
        if (NetworkUtil.isAuthKeyMode()) {
            mIdNumberInputView.setVisibility(View.GONE);
            mNameInputKana.setVisibility(View.GONE);
            mGenderPicker.setVisibility(View.GONE);
            mBirthdayPicker.setVisibility(View.GONE);
        } else {
            mAuthKeyInputView.setVisibility(View.GONE);
            mBirthdayPicker.setupInput();
        }

        // These inputs are added in both modes. validateAuthForm never consults them, so this is
        // harmless in auth-key mode.
        validatableInputs.add(mNameInputKana);
        validatableInputs.add(mGenderPicker);
        validatableInputs.add(mBirthdayPicker);

        // Stays up until showUserInfo dismisses it.
        showProgressDialog();

        // The answer arrives through showUserInfo, which also dismisses the dialog.
        requestAccountInfo();
    }

    /**
     * Every input listener and showUserInfo go through this one method, so the button rule is
     * decided in a single place per mode.
     */
    private void refreshNextButtonState() {
        if (NetworkUtil.isAuthKeyMode()) {
            validateAuthForm();
        } else {
            validateNonAuthForm();
        }
    }

    private void validateNonAuthForm() {
        // The button is disabled first so that each early return leaves it off. It is re-enabled
        // only when every check below passes.
        mNextButton.setEnabled(false);
        for (SelectionValidator input : validatableInputs) {
            if (!input.hasSelection()) {
                return;
            }
        }
        String invitationCode = mInvitationCodeInput.getValue();
        // At least one route must be present: a selected ID number or a non-empty invitation code.
        if (!mIdNumberInputView.hasSelection() && TextUtils.isEmpty(invitationCode)) {
            return;
        }

        // ID番号が未入力の場合は招待コードが7文字以上必要
        if (TextUtils.isEmpty(mIdNumberInputView.getIdNumber())) {
            // Example: with name, gender and birthday filled and no ID number, the code "ABC123"
            // has 6 characters, so the method returns with the button off. "ABC1234" has 7, so the
            // button is enabled.
            if (invitationCode.length() < 7) {
                return;
            }
        }
        mNextButton.setEnabled(true);
    }

    private void validateAuthForm() {
        mNextButton.setEnabled(false);
        // In auth-key mode either an auth key or an invitation code is enough. The personal-detail
        // inputs are not checked.
        if (mAuthKeyInputView.hasSelection()) {
            mNextButton.setEnabled(true);
        } else if (mInvitationCodeInput.hasSelection()) {
            mNextButton.setEnabled(true);
        }
    }

    private void clearInvitationCode() {
        mInvitationCodeInput.clear();
    }

    /**
     * 認証キーが入力された
     */
    private void onAuthKeyChanged() {
        clearInvitationCode();
        refreshNextButtonState();
    }

    /**
     * 構成員登録・招待コードが入力された
     */
    private void onInvitationCodeChanged() {
        // Both the auth key and the ID number are cleared, because which of them is visible
        // depends on the mode.
        mAuthKeyInputView.clearInputs();
        mIdNumberInputView.clearInput();
        refreshNextButtonState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        resetFocusAndScroll();
    }

    /**
     * Called on every onResume, so returning to the screen puts focus back on the first field of
     * the visible form and scrolls to the top.
     */
    private void resetFocusAndScroll() {
        if (NetworkUtil.isAuthKeyMode()) {
            mAuthKeyInputView.focusFirstEdit();
        } else {
            mNameInputKana.focusLastName();
        }
        mScrollView.scrollTo(0, 0);
    }

    /**
     * 見出しを変更しつつ、カナ名・性別・生年月日・ID番号のUI部品を読み取りした情報で更新する
     */
    private void fillFromScannedInfo() {
        QrCodeInfo scanResult = new AccountPresenter(this, TAG).buildQrProfile();
        // With no scanned profile, the headings and the values filled from the account data stay
        // as they are.
        if (scanResult == null) {
            return;
        }
        mDescriptionText.setText(R.string.register_enrollee_description_qr);
        mSectionHeader.setText(R.string.register_enrollee_page_title_qr);
        final String lastKanaName = scanResult.getLastName();
        final String firstKanaName = scanResult.getFirstName();
        // The name is shown read-only when either part is present. For example, "ヤマダ" and "タロウ"
        // display as "ヤマダタロウ", while the hidden input still holds both parts for
        // buildEnrolleeModel.
        if(!TextUtils.isEmpty(lastKanaName) || !TextUtils.isEmpty(firstKanaName)){
            mNameInputKana.setNames(lastKanaName, firstKanaName);
            mFixedFullNameView.setValue(lastKanaName + firstKanaName);
            mNameInputKana.setVisibility(View.GONE);
            mFixedFullNameView.setVisibility(View.VISIBLE);
        }
        final Gender genderType = scanResult.getGender();
        // Each scanned value is applied only when present, and once applied it is locked so the
        // user cannot change it.
        if (genderType != null) {
            mGenderPicker.setGenderType(genderType);
            mGenderPicker.disable();
        }
        final Calendar calendar = scanResult.getBirthday();
        if (calendar != null) {
            mBirthdayPicker.setDate(calendar);
            mBirthdayPicker.lockInput();
        }
        AuthType authType = scanResult.getAuthType();
        String idNumber = scanResult.getIdNumber();
        // The ID number is fixed only when both its type and its value were scanned. The
        // invitation code is then hidden, since the ID route is already settled.
        if (authType != null && idNumber != null) {
            mIdNumberInputView.setIdNumber(authType, idNumber);
            mIdNumberInputView.showFixedPidNumber();
            mInvitationCodeInput.setVisibility(View.GONE);
        }
    }

    /**
     * 入力中の情報をもとに登録用のモデルを作成する。
     *
     * @return 入力情報を表す{@link EnrolleeUserModel}
     */
    protected final EnrolleeUserModel buildEnrolleeModel() {
        final EnrolleeUserModel model = new EnrolleeUserModel();
        // In auth-key mode a non-empty auth key takes precedence. If the key is empty, the
        // invitation code is sent instead, even when that code is empty too.
        if (NetworkUtil.isAuthKeyMode()) {
            String authKey = mAuthKeyInputView.getAuthKey();
            if (TextUtils.isEmpty(authKey)) {
                model.setInvitationCode(mInvitationCodeInput.getValue());
            } else {
                model.setAuthKey(authKey);
            }
        } else {
            final String lastName = mNameInputKana.getLastName();
            final String firstName = mNameInputKana.getFirstName();
            model.setLastKana(lastName);
            model.setFirstKana(firstName);
            model.setGenderType(mGenderPicker.getGenderType());
            model.setBirthDate(mBirthdayPicker.getBirthday());
            final String value = mInvitationCodeInput.getValue();
            // Name, gender and birthday are always set. A non-empty invitation code replaces the
            // ID number. Otherwise the ID type is SECURITY when that option is selected and
            // CERTIFICATE in every other case.
            if (TextUtils.isEmpty(value)) {
                model.setIdNumberType(mIdNumberInputView.isSecuritySelected() ? AuthType.SECURITY : AuthType.CERTIFICATE);
                model.setIdentificationNumber(mIdNumberInputView.getIdNumber());
            } else {
                model.setInvitationCode(value);
            }
        }
        // A model built here is never a password-reset request.
        model.setPasswordForgotFlag(false);
        return model;
    }

    @Override
    public final void finish() {
        // This method is final, so every enrollee screen leaves with the same right-push
        // transition, which is applied after super.finish().
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public final void showUserInfo(final UserProfileModel userInfo) {
        dismissProgressDialog();

        final String lastKana = userInfo.getLastKana();
        final String firstKana = userInfo.getFirstKana();
        mNameInputKana.setNames(lastKana, firstKana);

        final Gender genderType = userInfo.getGenderType();
        mGenderPicker.setGenderType(genderType);

        final String birthYmd = userInfo.getBirthDate();
        mBirthdayPicker.setDate(birthYmd);

        applyEnrolleeInfo(userInfo);

        fillFromScannedInfo();
        refreshNextButtonState();
    }

    /**
     * 取得したユーザー情報を画面に反映する
     *
     * @param userInfo ユーザー情報
     */
    protected abstract void applyEnrolleeInfo(UserProfileModel userInfo);
}
