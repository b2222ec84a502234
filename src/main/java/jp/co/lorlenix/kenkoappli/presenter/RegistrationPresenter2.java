/*
 * Drives registration after a login. login() authenticates through CA005, classifies the account
 * for supplemental registration and tells the KeyView to bind, remove or clear keys.
 * verifyContract() checks a contract through CA159 and stores the secret question. updateProfile()
 * runs ProfileCheckTask, which calls fetchProfile and sendProfile. register() saves the
 * authorization. These calls share the authToken, email, contractEffective, supplementalType and
 * secretQuestionFlag fields, so login must run first, or verifyContract and updateProfile must get
 * a non-empty token. Each network call runs in a background task, and its outcome comes back
 * through the promise's done or fail callback.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.text.TextUtils;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.CompletionStatus2;
import jp.co.lorlenix.kenkoappli.code.CustomerCategory;
import jp.co.lorlenix.kenkoappli.code.EffectiveStatus;
import jp.co.lorlenix.kenkoappli.code.SiteType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca003DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA159Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class RegistrationPresenter2 extends AccountPresenter {

    private static final String TAG = "ug";

    private final KeyView keyView;

    private String email;

    /**
     * Package-visible. It is read by fetchProfile and sendProfile, which ProfileCheckTask calls on
     * its background thread, and it is set by login or by a non-empty token passed to
     * verifyContract or updateProfile.
     */
    String authToken;

    /**
     * Set by verifyContract from the CA159 status and read by ProfileCheckTask to decide whether
     * to skip the profile update. It stays false until a verifyContract call succeeds.
     */
    boolean contractEffective;

    private CA005Result loginResult;

    /**
     * Starts as NONE. It changes only in login, when supplemental registration is enabled, and in
     * verifyContract's fallback from Y10 to DEMENTIA.
     */
    private CustomerCategory supplementalType;

    /**
     * Copied from the login result, and read by navigateAfterLogin to choose between binding and
     * removing the key. clearSecretQuestionFlag resets it to false.
     */
    private boolean secretQuestionFlag;

    public RegistrationPresenter2(Context context, KeyView view) {
        super(context, view);
        this.keyView = view;
        this.supplementalType = CustomerCategory.NONE;
    }

    private void navigateAfterLogin() {
        // Binds with NONE whatever supplementalType currently holds, including when it is reached
        // from updateProfile.
        if (secretQuestionFlag) {
            keyView.bindKey(authToken, CustomerCategory.NONE);
        } else {
            keyView.removeKey(authToken);
        }
    }

    /**
     * Called on a background thread by ProfileCheckTask. A non-success response yields null, which
     * the task turns into an error; I/O and server errors are thrown instead.
     */
    final CA002Result fetchProfile() throws IOException, CoreServerException {
        Ca002DataSource dataSource = new Ca002DataSource(context, listenerKey);
        CACommonResponse<CA002Result> response = dataSource.fetch(toBearerToken(authToken));
        if (isResponseSuccess(response)) {
            return response.getResult();
        }
        return null;
    }

    public void register(boolean enrolled) throws GeneralSecurityException, KeyLostException {
        // Both values come from an earlier login. If either is missing, nothing is written and the
        // unchecked exception reaches the caller.
        if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(email)) {
            throw new IllegalStateException("Empty value : authToke=" + authToken + " email=" + email);
        }
        prefs.putBoolean("HEALTHY_USER_REGIST_ADDING_INFO_FLAG", true);
        clearPreferences();
        // The token and email captured during login are saved only after the old preferences have
        // been cleared.
        saveAuthorization(authToken, email);
        setEnrolleeRegisterFlag(enrolled);
    }

    public void clearSecretQuestionFlag() {
        this.secretQuestionFlag = false;
    }

    public CustomerCategory getSupplementalType() {
        return supplementalType;
    }

    public void login(String email, String sha256Pass) {
        // The email is kept before the request is sent, so that register can later save it
        // together with the token.
        this.email = email;

        Promise task = new AndroidDeferredManager().when(new SubmitCa005Task(this, email, sha256Pass));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (!isResponseSuccess(response)) {
                    notifyResponseFailure(response);
                    return;
                }
                // Reached only on a success response, so a failed login leaves any stored
                // organization id in place.
                clearOrganizationId();
                loginResult = (CA005Result) response.getResult();
                // A success response that carries no token is shown as a server error built from
                // the LT0001 and LM0001 strings, not as an API failure.
                if (loginResult == null || loginResult.getAuthToken() == null) {
                    DialogModel dm = createErrorInfo(context.getString(R.string.LT0001), context.getString(R.string.LM0001));
                    keyView.showServerError(dm);
                    return;
                }
                prefs.putBoolean("LOGIN_FLAG_FOR_APPTOP", true);
                authToken = loginResult.getAuthToken();
                secretQuestionFlag = loginResult.isSecretQuestionFlag();

                // When supplemental registration is disabled, supplementalType keeps its current
                // value and the plain bind-or-remove path below is used.
                if (!NetworkUtil.isSupplementalRegistrationDisabled()) {
                    supplementalType = resolveSupplementalType(loginResult);
                    // Categories for which isDementia() is true, or isContractorWeb() is true
                    // other than CONTRACTOR_WEB_Y40, take their own key handling and return here.
                    // Y40 and the rest fall through to navigateAfterLogin. For example, when both
                    // registration statuses are COMPLETE and there is no promotion flag, the type
                    // is Y40 and login continues below.
                    if (supplementalType.isDementia() ||
                            (supplementalType.isContractorWeb() && supplementalType != CustomerCategory.CONTRACTOR_WEB_Y40)) {
                        // Unlike navigateAfterLogin, the key is bound with the resolved category,
                        // and a false flag clears all keys instead of removing this one.
                        if (loginResult.isSecretQuestionFlag()) {
                            keyView.bindKey(authToken, supplementalType);
                        } else {
                            keyView.clearKeys();
                        }
                        return;
                    }
                }

                navigateAfterLogin();
            } catch (Throwable tr) {
                notifyThrowable(tr);
            }
        });
        task.fail((FailCallback<Throwable>) tr -> notifyThrowable(tr));
    }

    public void verifyContract(String contractNo, String birthDate, final String authToken) {
        // A non-empty token replaces the stored one; an empty or null token keeps the token from
        // login.
        if (!TextUtils.isEmpty(authToken)) {
            this.authToken = authToken;
        }

        Promise task = new AndroidDeferredManager().when(new SubmitCa159Task(this, contractNo, birthDate));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA159Result result = (CA159Result) response.getResult();
                    String contractStatus = result.getContractStatusCode();
                    EffectiveStatus effectiveStatus = EffectiveStatus.fromCode(contractStatus);
                    // An unknown status code leaves contractEffective and the preferences
                    // unchanged and is reported as a failed response.
                    if (effectiveStatus == null) {
                        Logger.error(TAG, "Invalid contract status : " + contractStatus);
                        notifyResponseFailure(response);
                    } else {
                        // Any known status other than EFFECTIVE counts as not effective and is
                        // saved that way through setEnrolleeRegisterFlag.
                        contractEffective = (effectiveStatus == EffectiveStatus.EFFECTIVE);

                        setEnrolleeRegisterFlag(contractEffective);

                        // A Y10 account whose contract is not effective becomes DEMENTIA. Callers
                        // see the change through getSupplementalType.
                        if (!contractEffective && supplementalType == CustomerCategory.CONTRACTOR_WEB_Y10) {
                            supplementalType = CustomerCategory.DEMENTIA;
                            Logger.debug(TAG, "Supplemental registration. Y10->N40 Change due to invalid contract.");
                        }

                        String secretQuesCode = result.getSecretQuestionCode();
                        String secretAnswer = result.getSecretQuestionAnswer();
                        // The question code and answer from the response are stored in preferences
                        // before the view is asked to generate a key.
                        prefs.putString("SecreteQuestionCode", secretQuesCode);
                        prefs.putString("SecreteAnswer", secretAnswer);
                        keyView.generateKey();
                    }
                } else {
                    notifyResponseFailure(response);
                }
            } catch (Throwable tr) {
                notifyThrowable(tr);
            }
        });
        task.fail((FailCallback<Throwable>) tr -> notifyThrowable(tr));
    }

    /**
     * Classifies the account from the user's registration status and the takeover source's status.
     * A user INCOMPLETE with a COMPLETE source is classed by the source app: DEMENTIA or
     * CONTRACTOR_WEB_Y10. When both are COMPLETE, the result is Y20_Y30 if the promotion flag is
     * set and Y40 if not. Anything else is NONE, including an INCOMPLETE user whose source app is
     * neither site type.
     */
    private static CustomerCategory resolveSupplementalType(CA005Result loginResult) {
        CompletionStatus2 userStatus = CompletionStatus2.fromCode(loginResult.getRegistrationStatus());
        CompletionStatus2 takeOverStatus = CompletionStatus2.fromCode(loginResult.getTakeoverSourceRegistrationStatus());
        if (userStatus == CompletionStatus2.INCOMPLETE && takeOverStatus == CompletionStatus2.COMPLETE) {
            SiteType takeOverSiteType = SiteType.fromCode(loginResult.getTakeoverSourceApp());
            if (takeOverSiteType == SiteType.DEMENTIA) {
                Logger.debug(TAG, "Supplemental registration. From Dementia (N10,N20,N30,N40) [" + loginResult + "]");
                return CustomerCategory.DEMENTIA;
            } else if (takeOverSiteType == SiteType.CONTRACTOR_WEB) {
                Logger.debug(TAG, "Supplemental registration. From Contractor Web (Y10) [" + loginResult + "]");
                return CustomerCategory.CONTRACTOR_WEB_Y10;
            }
        }

        if (userStatus == CompletionStatus2.COMPLETE && takeOverStatus == CompletionStatus2.COMPLETE) {
            if (loginResult.isPromotionFlag()) {
                Logger.debug(TAG, "Supplemental registration. From Contractor Web (Y20,Y30) [" + loginResult + "]");
                return CustomerCategory.CONTRACTOR_WEB_Y20_Y30;
            }
            Logger.debug(TAG, "Supplemental registration. From Contractor Web (Y40) [" + loginResult + "]");
            return CustomerCategory.CONTRACTOR_WEB_Y40;
        }

        Logger.debug(TAG, "Not supplemental registration. [" + loginResult + "]");
        return CustomerCategory.NONE;
    }

    public void updateProfile(String authToken) {
        // Same token rule as verifyContract. ProfileCheckTask's result decides the next step: true
        // (profile left unchanged) restores the key, and false (profile resent) runs the normal
        // post-login navigation.
        if (!TextUtils.isEmpty(authToken)) {
            this.authToken = authToken;
        }

        Promise task = new AndroidDeferredManager().when(new ProfileCheckTask(this));
        task.done((DoneCallback<Boolean>) back -> {
            try {
                if (back) {
                    keyView.restoreKey();
                } else {
                    navigateAfterLogin();
                }
            } catch (Throwable tr) {
                notifyThrowable(tr);
            }
        });
        task.fail((FailCallback<Throwable>) tr -> notifyThrowable(tr));
    }

    /**
     * Runs on ProfileCheckTask's background thread. It rebuilds a new UserProfileModel from the
     * fetched result and submits it with the validation flag off. A non-success response returns
     * false, while I/O and server errors are thrown.
     */
    boolean sendProfile(CA002Result ca002Result) throws IOException, CoreServerException {
        UserProfileModel profile = new UserProfileModel();
        profile.updateFromResult(ca002Result);
        CA003Body body = new CA003Body(profile, true);
        body.setValidationFlag(false);
        Ca003DataSource dataSource = new Ca003DataSource(context, listenerKey);
        CACommonResponse response = dataSource.submit(toBearerToken(authToken), body);
        return isResponseSuccess(response);
    }
}
