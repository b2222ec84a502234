/*
 * Keeps a user's account, contract and registration state in PreferenceStorage, with some values
 * in its secure store, and in the default Realm, and runs server calls whose results go to a
 * BaseView. Each server call wraps a background task in an AndroidDeferredManager promise; its
 * done callback checks isResponseSuccess and either updates the view or hands the response to
 * notifyResponseFailure, and its fail callback hands the Throwable to notifyThrowable. Failures go
 * through notifyFailure, notifyByErrorType and notifyApiFailure, which pick a dialog title,
 * message and view method. cancel sets a flag that silences those failure paths for good. logout
 * wipes the listed preference keys, the QR keys and every Realm object.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.android.DeferredAsyncTask;

import io.realm.Realm;

import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.common.util.Router;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.MigrationResolver;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.config.QrInfoKeys;
import jp.co.lorlenix.kenkoappli.code.AccountMigrationType;
import jp.co.lorlenix.kenkoappli.code.ApiStatus;
import jp.co.lorlenix.kenkoappli.code.AuthType;
import jp.co.lorlenix.kenkoappli.code.ContractStatus;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.PersonRole;
import jp.co.lorlenix.kenkoappli.code.RegistrationState;
import jp.co.lorlenix.kenkoappli.code.RegistrationStatus;
import jp.co.lorlenix.kenkoappli.code.ResultCode;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.data.datasource.ApiDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca165Source;
import jp.co.lorlenix.kenkoappli.data.datasource.HomeStatusDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.OrganizationTopDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.RequestRegistry;
import jp.co.lorlenix.kenkoappli.data.datasource.StretchVideoStore;
import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA181Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorFields;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorGlobal;
import jp.co.lorlenix.kenkoappli.data.entity.response.Errors;
import jp.co.lorlenix.kenkoappli.model.AccessibilityMessages;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.model.ProgressState;
import jp.co.lorlenix.kenkoappli.model.QrCodeInfo;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * アカウント情報を扱うプレゼンタ
 */
public class AccountPresenter {

    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String logTag = AccountPresenter.class.getName();

    /**
     * Compared as text with a response's status in the FORBIDDEN branch, to decide whether the
     * server's own error message is shown instead of the fixed quota text.
     */
    private static final String quotaExceededName = ResultCode.QUOTA_EXCEEDED.name();

    /**
     * Plain preference keys removed by logout through clearPreferenceKeys. Keys not listed here
     * survive a logout, for example HEALTHY_EMAIL, HEALTHY_ENROLLEE_USER_REGISTER_FLAG,
     * HEALTHY_INITIAL_REGISTRATION_PROGRESS_CODE, HEALTHY_INSURED_INTRODUCE_CODE,
     * BiometricAutoExecution and the lottery popup dates.
     */
    private static final String[] clearKeys = new String[] {
        "HEALTHY_AUTHORIZATION",
        "HEALTHY_PROFILE_REGISTERED_FLAG",
        "HEALTHY_OBJECTIVE_COMPLETE_FLAG",
        "HEALTHY_OBJECTIVE_COMPLETE_LAST_NOTICE_DATE",
        "HEALTHY_CONTRACT_VALIDITY_DATE",
        "HEALTHY_LAST_PASSWORD_CHECK_DATE",
        "HEALTHY_LAST_CMS_CACHED_DATE",
        "HEALTHY_ENROLLEE_USER_MIGRATION_FLAG",
        "HEALTHY_CONTRACTOR_FLAG",
        "HEALTHY_ENROLLEE_CONFIRMED_FLAG",
        "HEALTHY_CONTRACT_VALIDITY_CODE",
        "HEALTHY_DAILY_URGE_DATE",
        "LOCAL_STORAGE_KEY_OKUSURI_ROOT_PATH",
        "HEALTHY_INSURED_FLAG",
        "HEALTHY_FAMILY_FLAG",
        "HEALTHY_GRACE_PERIOD_DAYS",
        "HEALTHY_CONTRACTED_SITE_ACCOUNT_FLAG",
        "HEALTHY_CONTRACTED_SITE_ACCOUNT_SHOWN_DATE",
        "TO_CAMPAIGN_NOTICE_SHOWN",
        "REBORN_MAGIC_TASK_NAME",
        "DISNEY_MODE",
        "GRACE_PERIOD_DIALOG_SHOWN",
        "LAST_FOCUSED_TASK",
        "PRIORITY_TASK",

        "LOGIN_FLAG_FOR_APPTOP",
        "FULL_DISNEY_MODE",
        "CLOVER_POPUP_DATE",

        "HEALTHY_SALES_INTRODUCE_CODE",
        "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE",
        "HEALTHY_CAMPAIGN_CODE",
        "HEALTHY_CAMPAIGN_CODE_FOR_PROFILE",
        "HEALTHY_ORGANIZATION_ID",
        "HEALTHY_ORGANIZATION_ID_FOR_PROFILE",
        "HEALTHY_USER_REGIST_ADDING_INFO_FLAG",
        "SecreteQuestionCode",
        "SecreteAnswer",
        "ParentExercise",
        "SwimmingChildExercise",
        "MuscleChildExercise",

        "OrganizationValidity",
        "OrganizationValidatedDate",
        "HEALTHY_LAST_ACCOUNT_SITUATION_CHECK_DATE",

        "FrontPageDisplayDate",
        "OrgManageCode",
        "OrgManageCodeCacheDate"
    };

    /**
     * Removed only by clearPreferences; logout leaves these keys in place.
     */
    private static final String[] multiwareKeys = new String[] {
        "HEALTHY_MULTIWARE_ACCESS_TOKEN",
        "HEALTHY_MULTIWARE_REFRESH_TOKEN",
        "HEALTHY_MULTIWARE_USER_ID",
        "HEALTHY_TRACKING_DEVICE_ID",
        "HEALTHY_MULTIWARE_USER_SESSION",
        "HEALTHY_MULTIWARE_SECRET_KEY"
    };

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that first
     * loads this class; checkAccountSituation uses it so that its early exits still call the view
     * from a posted callback and not straight from the caller's stack.
     */
    private static final Handler mainHandler = new Handler();

    protected final Context context;
    /**
     * Key under which RequestRegistry groups this presenter's requests; cancel looks requests up
     * by it, and checkMenuAvailability passes it to its data source.
     */
    protected final String listenerKey;
    protected final PreferenceStorage prefs;
    /**
     * Only the BaseView constructor sets this, so with the other constructor it stays null and
     * every method that calls view directly (requestAccountInfo, updateRegistrationProgress,
     * checkAccountSituation and the notify methods that use the field) needs the BaseView
     * constructor.
     */
    private BaseView view;
    /**
     * Once set by cancel it is never cleared, so notifyFailure and notifyApiFailure stay silent
     * for the rest of this presenter's life.
     */
    private boolean cancelled;

    public final boolean hasAuthorization() {
        // Reads the key with the plain getString although getAuthorization reads it with
        // getSecure; only presence is tested here, never the value.
        return prefs.getString("HEALTHY_AUTHORIZATION") != null;
    }

    public final boolean isEnrolleeUserRegistered() {
        return prefs.getBoolean("HEALTHY_ENROLLEE_USER_REGISTER_FLAG", false);
    }

    public final boolean isEnrolleeConfirmed() {
        return prefs.getBoolean("HEALTHY_ENROLLEE_CONFIRMED_FLAG", false);
    }

    public final boolean isEnrolleeMigrated() {
        return prefs.getBoolean("HEALTHY_ENROLLEE_USER_MIGRATION_FLAG", false);
    }

    public final boolean hasQrDecrypted() {
        return prefs.contains("QrDecrypted");
    }

    /**
     * Leaves view null; only methods that take a view argument, such as checkMenuAvailability, or
     * that touch only preferences, can be used from an instance built this way.
     */
    public AccountPresenter(Context context, String listenerKey) {
        this.context = context;
        this.listenerKey = listenerKey;
        this.prefs = new PreferenceStorage(context);
        this.cancelled = false;
    }

    public AccountPresenter(Context context, BaseView view) {
        // The listener key is the view's class name, so presenters built for two views of the same
        // class share one registry bucket, and cancel on either one cancels the requests of both.
        this(context, view.getClass().getName());
        this.view = view;
    }

    /**
     * 以降の失敗通知を抑止し、このリスナーに紐づく通信を取り消す
     */
    public final void cancel() {
        // Without a key there is nothing to look up, and cancelled also stays false, so failure
        // dialogs keep being shown.
        if (listenerKey == null) {
            return;
        }
        cancelled = true;
        RequestRegistry registry = RequestRegistry.getInstance();
        Map map = registry.getCalls();
        // Checks both that the key is present and that its value is not null before the unchecked
        // cast below to a list of ApiDataSource.
        if (map.containsKey(listenerKey) && map.get(listenerKey) != null) {
            for (ApiDataSource request : (List<ApiDataSource>) map.get(listenerKey)) {
                // Each request is cancelled first and then removed from the registry under the
                // same key.
                request.cancel();
                registry.unregister(request, listenerKey);
            }
        }
    }

    public final void setEnrolleeRegisterFlag(boolean flag) {
        prefs.putBoolean("HEALTHY_ENROLLEE_USER_REGISTER_FLAG", flag);
    }

    /**
     * Both preference keys removed here are also in clearKeys, so logout removes them as well, but
     * it does not touch the organization top or video data sources.
     */
    public final void clearOrganizationCache() {
        OrganizationTopDataSource.deleteOrganizationTop();
        StretchVideoStore.clearVideoInfo();
        prefs.removeAll(new String[] {"OrganizationValidatedDate", "OrganizationValidity"});
    }

    public final DocumentType getOriginInfo() {
        String code = prefs.getString("OriginInfo");
        return DocumentType.fromCode(code);
    }

    /**
     * Sets the register flag too, so isEnrolleeUserRegistered is true after this call even if it
     * was false before.
     */
    public final void markEnrolleeMigrated() {
        prefs.putBoolean("HEALTHY_ENROLLEE_USER_MIGRATION_FLAG", true);
        setEnrolleeRegisterFlag(true);
    }

    public final void markEnrolleeConfirmed() {
        prefs.putBoolean("HEALTHY_ENROLLEE_CONFIRMED_FLAG", true);
    }

    /**
     * Runs HomeInfoFetchTask off the main thread; on success the result is cast to CA002Result and
     * copied into a new UserProfileModel for view.showUserInfo.
     */
    public final void requestAccountInfo() {
        AndroidDeferredManager controller = new AndroidDeferredManager();
        Promise observable = controller.when(new HomeInfoFetchTask(this));
        observable.done((DoneCallback<CACommonResponse>) result -> {
            try {
                if (isResponseSuccess(result)) {
                    CA002Result ca = (CA002Result) result.getResult();
                    UserProfileModel model = new UserProfileModel();
                    model.updateFromResult(ca);
                    view.showUserInfo(model);
                } else {
                    notifyResponseFailure(result);
                }
            } catch (Throwable e) {
                notifyThrowable(e);
            }
        });
        observable.fail((FailCallback<Throwable>) this::notifyThrowable);
    }

    /**
     * Sends the onboarding step and document type through SaveTask and calls view.showRetry on
     * every successful response.
     */
    public final void updateRegistrationProgress(OnboardingStep step, DocumentType type) {
        AndroidDeferredManager controller = new AndroidDeferredManager();
        Promise observable = controller.when(new SaveTask(this, step, type));
        observable.done((DoneCallback<CACommonResponse>) result -> {
            try {
                if (isResponseSuccess(result)) {
                    // Only the final tutorial step marks the profile as registered and drops the
                    // saved progress code, so getInitialRegistrationProgress then passes null to
                    // OnboardingStep.fromCode.
                    if (step == OnboardingStep.INITIAL_TUTORIAL_COMP) {
                        markProfileRegistered();
                        clearInitialRegistrationProgress();
                    }
                    view.showRetry();
                } else {
                    notifyResponseFailure(result);
                }
            } catch (Throwable e) {
                notifyThrowable(e);
            }
        });
        observable.fail((FailCallback<Throwable>) this::notifyThrowable);
    }

    public final OnboardingStep getInitialRegistrationProgress() {
        String code = prefs.getString("HEALTHY_INITIAL_REGISTRATION_PROGRESS_CODE");
        return OnboardingStep.fromCode(code);
    }

    /**
     * A security or lost-key failure is logged to Crashlytics and swallowed, so the code is simply
     * not saved and the caller is not told.
     */
    final void saveInsuredIntroduceCode(String code) {
        try {
            prefs.putSecure("HEALTHY_INSURED_INTRODUCE_CODE", code);
        } catch (GeneralSecurityException | KeyLostException e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Returns null when QrBirthday is absent, whatever the other QR keys hold; any other missing
     * key gives a null field, and a missing gender falls back to code 0.
     */
    public final QrCodeInfo buildQrProfile() {
        if (!hasQrBirthday()) {
            return null;
        }
        return new QrCodeInfo(
            prefs.getString("QrStaffCode"),
            prefs.getString("QrKanaLastName"),
            prefs.getString("QrKanaFirstName"),
            Gender.fromCode(prefs.getInt("QrGenderType", 0)),
            DateUtils.parseCalendar(prefs.getString("QrBirthday")),
            prefs.getString("QrIdNumber"),
            AuthType.fromCode(prefs.getString("QrIdNumberType"))
        );
    }

    public final boolean hasQrBirthday() {
        return prefs.contains("QrBirthday");
    }

    /**
     * Returns null both when the key is absent and when decryption fails; a failure is also
     * printed and sent to Crashlytics.
     */
    public final String getQrMailAddress() {
        String mailAddress = null;
        try {
            mailAddress = prefs.getSecure("QrMailAddress");
        } catch (GeneralSecurityException | KeyLostException e1) {
            Exception ex = e1;
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
        return mailAddress;
    }

    final String getSalesIntroduceCode() {
        return prefs.getString("HEALTHY_SALES_INTRODUCE_CODE");
    }

    public final WearableDevice getTrackingDevice() {
        String deviceCode = prefs.getString("HEALTHY_TRACKING_DEVICE_ID");
        return WearableDevice.fromCode(deviceCode);
    }

    /**
     * Parses the stored date text and moves it to the start of that day.
     */
    public final Calendar getCampaignAppStartDate() {
        String str = prefs.getString("CAMPAIGN_APP_START_DATE");
        Calendar base = DateUtils.parseCalendar(str);
        return DateUtils.startOfDay(base);
    }

    private void clearPreferenceKeys() {
        prefs.removeAll(clearKeys);
    }

    /**
     * True only when the objective-complete flag is set and the last notice date is not today; for
     * example, with the flag set and a stored date of yesterday it returns true, and after
     * saveObjectiveNoticeDate it returns false until the next day.
     */
    public final boolean needsObjectiveNotice() {
        if (!prefs.getBoolean("HEALTHY_OBJECTIVE_COMPLETE_FLAG", false)) {
            return false;
        }
        String lastDate = prefs.getString("HEALTHY_OBJECTIVE_COMPLETE_LAST_NOTICE_DATE");
        return !DateUtils.isToday(lastDate);
    }

    public final void saveObjectiveNoticeDate() {
        // Stores the date as text in the format DateUtils.formatDate produces, which is what
        // DateUtils.isToday reads back in needsObjectiveNotice.
        String nowDate = DateUtils.formatDate(DateUtils.currentDate());
        prefs.putString("HEALTHY_OBJECTIVE_COMPLETE_LAST_NOTICE_DATE", nowDate);
    }

    public final boolean isGracePeriodExpired() {
        return getContractValidity() == ContractStatus.GRACE_EXPIRED;
    }

    public final void clearOrganizationId() {
        prefs.remove("HEALTHY_ORGANIZATION_ID");
    }

    public final boolean isBiometricNoticeShown() {
        return prefs.getBoolean("BiometricNotice", false);
    }

    public final void setBiometricNoticeShown() {
        prefs.putBoolean("BiometricNotice", true);
    }

    public final boolean isContractor() {
        return prefs.getBoolean("HEALTHY_CONTRACTOR_FLAG", false);
    }

    public final boolean isInsured() {
        return prefs.getBoolean("HEALTHY_INSURED_FLAG", false);
    }

    public final boolean hasContractorWebInfo() {
        return prefs.contains("HEALTHY_CONTRACTOR_WEB_INFO");
    }

    public final String getContractorWebInfo() {
        return prefs.getString("HEALTHY_CONTRACTOR_WEB_INFO");
    }

    public final boolean isFamily() {
        return prefs.getBoolean("HEALTHY_FAMILY_FLAG", false);
    }

    public final boolean isGraceExpired() {
        return getContractValidity() == ContractStatus.GRACE_EXPIRED;
    }

    /**
     * Removes every key named in QrInfoKeys.qrFieldNames; logout calls this after the plain-key
     * wipe.
     */
    public final void clearSessionKeys() {
        prefs.removeAll(QrInfoKeys.qrFieldNames);
    }

    /**
     * Logs out and returns true when the adding-info flag is set; otherwise it changes nothing and
     * returns false.
     */
    public final boolean logoutIfRegistrationIncomplete() {
        if (isAddingInfoRegistered()) {
            logout();
            return true;
        }
        return false;
    }

    public final ContractStatus getContractValidity() {
        String code = prefs.getString("HEALTHY_CONTRACT_VALIDITY_CODE");
        return ContractStatus.fromCode(code);
    }

    public final void resetContractValidityDate() {
        // Writes 0 rather than removing the key, so readers see the epoch value as the last check
        // time.
        prefs.putLong("HEALTHY_CONTRACT_VALIDITY_DATE", 0L);
    }

    /**
     * Builds a fresh set from three independent flags; for example, with the contractor and
     * insured flags true and the family flag false it returns CONTRACTOR and INSURED, and with
     * none set it returns an empty set, never null.
     */
    public final Collection<PersonRole> getContractTypes() {
        Collection<PersonRole> types = EnumSet.noneOf(PersonRole.class);
        if (isContractor()) {
            types.add(PersonRole.CONTRACTOR);
        }
        if (isFamily()) {
            types.add(PersonRole.FAMILY);
        }
        if (isInsured()) {
            types.add(PersonRole.INSURED);
        }
        return types;
    }

    public final AccountMigrationType loadQrSituation() {
        String contractorSituation = prefs.getString("QrConsractorSituation");
        String dementiaSituation = prefs.getString("QrDementiaSituation");
        String healthySituation = prefs.getString("QrHealthySituation");

        RegistrationStatus contractorStatus = RegistrationStatus.fromCode(contractorSituation);
        RegistrationStatus dementiaStatus = RegistrationStatus.fromCode(dementiaSituation);
        RegistrationStatus healthyStatus = RegistrationStatus.fromCode(healthySituation);

        // If any of the three stored codes is missing or not recognised by fromCode, no migration
        // is resolved and null is returned.
        if (contractorStatus == null || dementiaStatus == null || healthyStatus == null) {
            return null;
        }
        // Read from the Realm profile, so it is null when no profile is stored; MigrationResolver
        // receives it unchecked.
        ContractTier planType = getPlanType();

        return MigrationResolver.resolveMigration(
            contractorStatus,
            dementiaStatus,
            healthyStatus,
            planType,
            getContractTypes());
    }

    final void clearProfileRegistered() {
        prefs.remove("HEALTHY_PROFILE_REGISTERED_FLAG");
    }

    public final boolean isAddingInfoRegistered() {
        return prefs.getBoolean("HEALTHY_USER_REGIST_ADDING_INFO_FLAG", false);
    }

    final void clearEnrolleeRegisterFlag() {
        prefs.remove("HEALTHY_ENROLLEE_USER_REGISTER_FLAG");
    }

    protected final String getBearerAuthorization() {
        return toBearerToken(getAuthorization());
    }

    /**
     * Adds the scheme prefix only to a non-null token; for example "abc" becomes "Bearer abc", and
     * null stays null so callers can send no header at all.
     */
    static String toBearerToken(String token) {
        if (token == null) {
            return null;
        }
        return "Bearer " + token;
    }

    /**
     * Returns null both when no token is stored and when decryption fails; a failure is logged to
     * Crashlytics, not thrown.
     */
    public final String getAuthorization() {
        String token;
        try {
            token = prefs.getSecure("HEALTHY_AUTHORIZATION");
        } catch (GeneralSecurityException | KeyLostException e) {
            token = null;
            Crashlytics.logException(e);
        }
        return token;
    }

    /**
     * Clears the in-memory profile singleton, then the plain keys, then the QR keys, and finally
     * deletes every object in the default Realm, not only the profile.
     */
    public final void logout() {
        UserProfileModel.clearInstance();
        clearPreferenceKeys();
        clearSessionKeys();
        clearRealm();
    }

    /**
     * The ProfileModel is built inside the try block because the Realm, and with it the record, is
     * closed when the block ends; it returns null when no profile is stored.
     */
    public static ProfileModel loadProfile() {
        ProfileModel result = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            ProfileEntity record = new ProfileDataSource().findProfile(realm);
            if (record != null) {
                result = new ProfileModel(record);
            }
        }
        return result;
    }

    public static void saveProfile(ProfileEntity entity) {
        new ProfileDataSource().saveProfile(entity);
    }

    static void clearRealm() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // deleteAll runs inside one transaction, so the Realm is either emptied completely or
            // left unchanged.
            realm.executeTransaction(transactionRealm -> transactionRealm.deleteAll());
        }
    }

    public final RegistrationState getContractedSiteAccountFlag() {
        String code = prefs.getString("HEALTHY_CONTRACTED_SITE_ACCOUNT_FLAG");
        return RegistrationState.fromCode(code);
    }

    final void saveContractedSiteShownDate(String date) {
        prefs.putString("HEALTHY_CONTRACTED_SITE_ACCOUNT_SHOWN_DATE", date);
    }

    final String getContractedSiteShownDate() {
        return prefs.getString("HEALTHY_CONTRACTED_SITE_ACCOUNT_SHOWN_DATE");
    }

    public final void enableBiometricAutoExecution() {
        prefs.putBoolean("BiometricAutoExecution", true);
    }

    public final void clearBiometricAutoExecution() {
        prefs.remove("BiometricAutoExecution");
    }

    /**
     * Gives three states: null when the key has never been written, or the stored boolean
     * otherwise.
     */
    public final Boolean getBiometricAutoExecutionFlag() {
        if (hasBiometricAutoExecution()) {
            return getBiometricAutoExecution();
        }
        return null;
    }

    /**
     * 生体認証自動起動フラグが設定されたかを取得する
     *
     * @return 生体認証自動起動フラグが設定された場合 <code>true</code>
     */
    private boolean hasBiometricAutoExecution() {
        return prefs.contains("BiometricAutoExecution");
    }

    /**
     * 生体認証自動起動フラグを取得する
     * @return 生体認証自動起動フラグ
     */
    private boolean getBiometricAutoExecution() {
        // Defaults to true, so an absent key counts as enabled.
        return prefs.getBoolean("BiometricAutoExecution", true);
    }

    /**
     * 生体認証自動起動フラグを反転させる
     * @return 自動起動フラグを反転させた値
     */
    public final boolean toggleBiometricAutoExecution() {
        // Starts from the same default, so toggling while the key is absent stores false and
        // returns false; toggling again stores true.
        boolean returnFlag = !getBiometricAutoExecution();
        prefs.putBoolean("BiometricAutoExecution", returnFlag);
        return returnFlag;
    }


    /**
     * The secure writes run first; if either throws, the email is not saved or the push token and
     * pending logs are not sent, and the exception reaches the caller.
     */
    public final void saveAuthorization(String authorization, String email)
        throws GeneralSecurityException, KeyLostException {
        prefs.putSecure("HEALTHY_AUTHORIZATION", authorization);
        saveEmail(email);
        new PushTokenManager(context).sendPushToken();
        new OperationLogSync(context).sendPendingLogs();
    }

    final void saveEmail(String email) throws GeneralSecurityException, KeyLostException {
        prefs.putSecure("HEALTHY_EMAIL", email);
    }

    final String getEmail() throws GeneralSecurityException, KeyLostException {
        return prefs.getSecure("HEALTHY_EMAIL");
    }

    final boolean isProfileRegistered() {
        return prefs.getBoolean("HEALTHY_PROFILE_REGISTERED_FLAG", false);
    }

    final void markProfileRegistered() {
        prefs.putBoolean("HEALTHY_PROFILE_REGISTERED_FLAG", true);
    }

    final void clearContractorWebInfo() {
        prefs.removeAll(new String[] {
            "HEALTHY_CONTRACTOR_WEB_INFO"
        });
    }

    /**
     * Needs both the standard-plan result and a stored insured introduce code; with no Realm
     * profile isStandardPlan is true, so the stored code alone decides.
     */
    final boolean isContractorWithInsuredCode() {
        return isStandardPlan() && getInsuredIntroduceCode() != null;
    }

    final boolean hasInsuredIntroduceCode() {
        return getInsuredIntroduceCode() != null;
    }

    /**
     * True only for a contractor whose plan is not standard (which also means a profile exists)
     * and who has contractor web info stored.
     */
    final boolean needsWebInfoRedirect() {
        return isContractor() && !isStandardPlan() && hasContractorWebInfo();
    }

    /**
     * Checks in a fixed order and the first stored value wins; for example, with both a campaign
     * code and an organization ID stored it returns CAMPAIGN. It returns null when none of the
     * three is stored.
     */
    public final IntroductionSource getIntroduceType() {
        if (getSalesIntroduceCode() != null) {
            return IntroductionSource.SALES_INTRODUCE;
        }
        if (getCampaignCode() != null) {
            return IntroductionSource.CAMPAIGN;
        }
        if (getOrganizationId() != null) {
            return IntroductionSource.ORGANIZATION_ID;
        }
        return null;
    }

    /**
     * Writes the same code under two keys; both are in clearKeys, so logout removes both.
     */
    final void saveSalesIntroduceCode(String code) {
        prefs.putString("HEALTHY_SALES_INTRODUCE_CODE", code);
        prefs.putString("HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE", code);
    }

    final String getCampaignCode() {
        return prefs.getString("HEALTHY_CAMPAIGN_CODE");
    }

    final void clearInitialRegistrationProgress() {
        prefs.remove("HEALTHY_INITIAL_REGISTRATION_PROGRESS_CODE");
    }

    /**
     * Stores the step's code, which getInitialRegistrationProgress turns back into a step with
     * OnboardingStep.fromCode.
     */
    final void saveInitialRegistrationProgress(OnboardingStep step) {
        String code = step.getCode();
        prefs.putString("HEALTHY_INITIAL_REGISTRATION_PROGRESS_CODE", code);
    }

    final String getCampaignCodeForProfile() {
        return prefs.getString("HEALTHY_CAMPAIGN_CODE_FOR_PROFILE");
    }

    final String getOrganizationId() {
        return prefs.getString("HEALTHY_ORGANIZATION_ID");
    }

    final String getOrganizationIdForProfile() {
        return prefs.getString("HEALTHY_ORGANIZATION_ID_FOR_PROFILE");
    }

    /**
     * Stores the current time as the check date before copying the contract flags from the
     * response.
     */
    final void saveContractValidity(CA101Result result) {
        long date = DateUtils.currentDate().getTime();
        prefs.putLong("HEALTHY_CONTRACT_VALIDITY_DATE", date);

        String contractValidityCode = result.getResultCode();
        boolean contractorFlag = result.isContractorFlag();
        boolean insuredFlag = result.isInsuredFlag();
        boolean familyFlag = result.isFamilyFlag();
        Integer gracePeriodDays = result.getGracePeriodDays();
        Boolean contractedSiteAccountFlag = result.getContractedSiteAccountFlag();

        prefs.putString("HEALTHY_CONTRACT_VALIDITY_CODE", contractValidityCode);
        prefs.putBoolean("HEALTHY_CONTRACTOR_FLAG", contractorFlag);
        prefs.putBoolean("HEALTHY_INSURED_FLAG", insuredFlag);
        prefs.putBoolean("HEALTHY_FAMILY_FLAG", familyFlag);

        // A missing grace period count is stored as 0 days.
        int gracePeriod = gracePeriodDays == null ? 0 : gracePeriodDays;
        prefs.putInt("HEALTHY_GRACE_PERIOD_DAYS", Integer.valueOf(gracePeriod));

        // When the server sends no flag, String.valueOf on a null Object gives the text "null",
        // and that text is what getContractedSiteAccountFlag later passes to
        // RegistrationState.fromCode.
        String contractedFlag = contractedSiteAccountFlag == null ? String.valueOf((Object) null) : contractedSiteAccountFlag.toString();
        prefs.putString("HEALTHY_CONTRACTED_SITE_ACCOUNT_FLAG", contractedFlag);
    }

    /**
     * Prefers the secure friend code; when it is absent or cannot be decrypted, it falls back to
     * the plain sales introduce code, which may also be null.
     */
    public final String getFriendIntroduceCode() {
        try {
            String friendCode = prefs.getSecure("HEALTHY_FRIEND_INTRODUCE_CODE");
            if (friendCode != null) {
                return friendCode;
            }
        } catch (GeneralSecurityException | KeyLostException e) {
            Crashlytics.logException(e);
        }
        return getSalesIntroduceCode();
    }

    public final void clearPreferences() {
        prefs.removeAll(multiwareKeys);
    }

    public final String getInsuredIntroduceCode() {
        try {
            return prefs.getSecure("HEALTHY_INSURED_INTRODUCE_CODE");
        } catch (GeneralSecurityException | KeyLostException e) {
            Crashlytics.logException(e);
            return null;
        }
    }

    /**
     * Defaults to true when the key is absent; the toggle below flips that value, so its first
     * call stores false.
     */
    public final boolean isFullDisneyMode() {
        return prefs.getBoolean("FULL_DISNEY_MODE", true);
    }

    public final boolean toggleFullDisneyMode() {
        boolean returnFlag = !isFullDisneyMode();
        prefs.putBoolean("FULL_DISNEY_MODE", returnFlag);
        return returnFlag;
    }

    /**
     * A failure is only printed; unlike the other secure writes it is not sent to Crashlytics, and
     * the address is not saved.
     */
    public final void saveMailAddress(String mailAddress) {
        try {
            prefs.putSecure("QrMailAddress", mailAddress);
        } catch (GeneralSecurityException | KeyLostException e) {
            e.printStackTrace();
        }
    }

    public final void saveLotteryPopupDate(boolean premium) {
        // Premium and campaign popups keep separate dates, and the same key choice is made in
        // isLotteryPopupDue.
        String key = premium ? "HEALTHY_PREMIUM_LOTTERY_POPUP_LAST_NOTICE_DATE" : "HEALTHY_CAMPAIGN_LOTTERY_POPUP_LAST_NOTICE_DATE";
        String date = DateUtils.formatDate(DateUtils.currentDate());
        prefs.putString(key, date);
    }

    /**
     * A popup with no stored date is always due; otherwise it is due once the stored date is no
     * longer today, for example a date saved yesterday makes it due again.
     */
    public final boolean isLotteryPopupDue(boolean premium) {
        String key = premium ? "HEALTHY_PREMIUM_LOTTERY_POPUP_LAST_NOTICE_DATE" : "HEALTHY_CAMPAIGN_LOTTERY_POPUP_LAST_NOTICE_DATE";
        String result = prefs.getString(key);
        if (result == null) {
            return true;
        }
        return !DateUtils.isToday(result);
    }

    /**
     * Uses the view field, so it needs the BaseView constructor; the two-argument variants take
     * the view explicitly.
     */
    protected final void notifyThrowable(Throwable e) {
        notifyFailure(view, e);
    }

    protected final void notifyResponseFailure(CACommonResponse<?> result) {
        notifyApiFailure(view, result);
    }

    /**
     * Maps a Throwable to an ApiStatus: a CoreServerException brings its own code and response, a
     * socket timeout counts as OFFLINE, and anything else becomes OTHER and is sent to
     * Crashlytics. Only a CoreServerException passes a response on.
     */
    protected final void notifyFailure(BaseView v, Throwable e) {
        if (cancelled) {
            return;
        }
        Logger.error(logTag, "notifyFailure:", e);
        final ApiStatus status;
        final CACommonResponse<?> result;
        if (e instanceof CoreServerException) {
            CoreServerException ce = (CoreServerException) e;
            result = ce.getResponse();
            status = ApiStatus.fromCode(ce.getCode());
        } else {
            result = null;
            if (e instanceof SocketTimeoutException) {
                status = ApiStatus.OFFLINE;
            } else {
                status = ApiStatus.OTHER;
                Crashlytics.logException(e);
            }
        }
        notifyByErrorType(v, status, result);
    }

    /**
     * A null response is treated as SYSTEM_ERROR with the generic LM0001 text; otherwise the
     * status text is turned into a ResultCode by name, and the message is built from the response
     * errors.
     */
    protected final void notifyApiFailure(BaseView v, CACommonResponse<?> result) {
        if (cancelled) {
            return;
        }
        ResultCode status = ResultCode.SYSTEM_ERROR;
        if (result != null) {
            status = ResultCode.valueOf(result.getStatus());
        }
        final String message;
        if (status == ResultCode.SYSTEM_ERROR) {
            message = context.getString(R.string.LM0001);
        } else {
            message = buildErrorMessage(result);
        }
        Router.open(String.format("notifyFailure: %s", new Gson().toJson(result)), context);
        String title;
        // Validation failures get a warning dialog and app version errors an info dialog; every
        // other code, SYSTEM_ERROR included, gets the server-error dialog.
        switch (status) {
            case VALIDATION_FAILURE:
                title = context.getString(R.string.LT0006);
                v.showWarning(new DialogModel(title, message, result));
                break;
            case APP_VERSION_ERROR:
                title = context.getString(R.string.LT0004);
                v.showInfo(new DialogModel(title, message, result));
                break;
            default:
                title = context.getString(R.string.LT0001);
                v.showServerError(new DialogModel(title, message, result));
                break;
        }
    }

    /**
     * Chooses a dialog by ApiStatus; API_ERROR is handed to notifyApiFailure before the switch, so
     * the response's own result code decides the dialog for it.
     */
    private void notifyByErrorType(BaseView v, ApiStatus errorType, CACommonResponse<?> result) {
        final String title;
        final String message;
        if (errorType == ApiStatus.API_ERROR) {
            notifyApiFailure(v, result);
            return;
        }
        switch (errorType) {
            case SUCCESS:
                title = context.getString(R.string.LT0004);
                message = buildErrorMessage(result);
                v.showWarning(createErrorInfo(title, message));
                break;
            case OFFLINE:
                title = context.getString(R.string.LT0002);
                message = context.getString(R.string.LM0002);
                v.showValidationError(createErrorInfo(title, message));
                break;
            case API_ERROR:
                notifyApiFailure(v, result);
                break;
            // Logs out before showing the dialog, so local credentials and Realm data are already
            // gone when the user sees it.
            case UNAUTHORIZED:
                logout();
                title = context.getString(R.string.LT0003);
                message = context.getString(R.string.LM0003);
                v.showDismiss(createErrorInfo(title, message));
                break;
            case FORBIDDEN:
                // Reads the status from the response carried by the CoreServerException; a quota
                // status shows the server's messages, any other forbidden status shows the fixed
                // LM0015 text.
                if (TextUtils.equals(result.getStatus(), quotaExceededName)) {
                    notifyWithMessage(v, result);
                } else {
                    title = context.getString(R.string.LT0004);
                    message = context.getString(R.string.LM0015);
                    v.showServerError(createErrorInfo(title, message));
                }
                break;
            case TOO_MANY_REQUEST:
                notifyWithMessage(v, result);
                break;
            case SERVICE_UNAVAILABLE:
                title = context.getString(R.string.LT0004);
                message = context.getString(R.string.LM0004);
                v.showConfirm(createErrorInfo(title, message));
                break;
            // OTHER, the status given to plain exceptions that are not timeouts, and any other
            // status not listed above land here with the generic title and message.
            default:
                title = context.getString(R.string.LT0001);
                message = context.getString(R.string.LM0001);
                v.showServerError(createErrorInfo(title, message));
                break;
        }
    }

    /**
     * Global errors win over field errors, and each list is joined with newlines and no trailing
     * one; for example global messages "A" and "B" give "A\nB". With no response, or when both
     * lists are null or empty, the generic LM0001 text is returned.
     */
    protected String buildErrorMessage(CACommonResponse<?> result) {
        String message = null;
        if (result != null) {
            Errors errors = result.getErrors();
            List<ErrorGlobal> global = errors.getGlobal();
            List<ErrorFields> fields = errors.getFields();
            if (global != null && !global.isEmpty()) {
                StringBuilder messageBuilder = new StringBuilder();
                for (int i = 0, size = global.size(); i < size; i++) {
                    messageBuilder.append(global.get(i).getMessage());
                    if (i < size - 1) {
                        messageBuilder.append('\n');
                    }
                }
                message = messageBuilder.toString();
            } else if (fields != null && !fields.isEmpty()) {
                StringBuilder messageBuilder = new StringBuilder();
                for (int i = 0, size = fields.size(); i < size; i++) {
                    messageBuilder.append(NetworkUtil.formatFieldError(fields.get(i)));
                    if (i < size - 1) {
                        messageBuilder.append('\n');
                    }
                }
                message = messageBuilder.toString();
            }
        }
        if (message == null) {
            message = context.getString(R.string.LM0001);
        }
        Logger.debug(logTag, "getMessage: " + message);
        return message;
    }

    /**
     * Uses the server's own messages under the LT0004 title, and the server-error dialog, for
     * quota and too-many-request statuses.
     */
    private void notifyWithMessage(BaseView v, CACommonResponse<?> result) {
        String title = context.getString(R.string.LT0004);
        String message = buildErrorMessage(result);
        v.showServerError(createErrorInfo(title, message));
    }

    final void notifyDefaultError(BaseView v) {
        String title = context.getString(R.string.LT0001);
        String message = context.getString(R.string.LM0001);
        v.showServerError(createErrorInfo(title, message));
    }

    static DialogModel createErrorInfo(String title, String message) {
        return new DialogModel(title, message);
    }

    /**
     * True only for a non-null response whose getApiStatus is SUCCESS; a null response counts as
     * failure.
     */
    protected static boolean isResponseSuccess(CACommonResponse<?> result) {
        return (result != null) && (result.getApiStatus() == ResultCode.SUCCESS);
    }

    /**
     * Opens the default Realm on every call through loadProfile, so the plan checks below each
     * read the database again.
     */
    public static ContractTier getPlanType() {
        ProfileModel model = loadProfile();
        if (model == null) {
            return null;
        }
        return model.getServiceType();
    }

    public static boolean isStandardPlan() {
        ContractTier serviceType = getPlanType();
        // A missing profile counts as the standard plan, but isSecondaryPlan returns false for it.
        return serviceType == null || serviceType == ContractTier.STANDARD;
    }

    public static boolean isSecondaryPlan() {
        ContractTier serviceType = getPlanType();
        return serviceType == ContractTier.SECONDARY;
    }

    /**
     * False while offline mode is on or when no profile is stored; otherwise the profile's
     * organization-service flag decides.
     */
    public static boolean isProfileEnabled() {
        if (NetworkUtil.isOfflineMode()) {
            return false;
        }
        ProfileModel profile = loadProfile();
        if (profile == null) {
            return false;
        }
        return profile.isOrganizationService();
    }

    /**
     * Reports to the view passed in rather than the field, so it also works on an instance built
     * with only a listener key.
     */
    public final void checkMenuAvailability(BaseView v, final FeatureMenu param) {
        AndroidDeferredManager controller = new AndroidDeferredManager();
        Promise observable = controller.when(new DeferredAsyncTask<Void, Void, CACommonResponse<CA165Result>>() {
            @Override
            protected CACommonResponse<CA165Result> doInBackgroundSafe(Void... params) throws Exception {
                // Builds its own data source with this presenter's listener key, the same key
                // cancel looks up, and sends the bearer token, which is null when none is stored.
                return new Ca165Source(context, listenerKey).fetchCa165(getBearerAuthorization());
            }
        });
        observable.done((DoneCallback<CACommonResponse>) result -> {
            try {
                if (isResponseSuccess(result)) {
                    CA165Result ca = (CA165Result) result.getResult();
                    AccessibilityMessages availability = new AccessibilityMessages(ca);
                    // An available menu gets a plain alert; an unavailable one gets the disabled
                    // message for that menu from the CA165 result.
                    if (availability.isAvailable(param)) {
                        v.showAlert(param);
                    } else {
                        v.showAlertWithMessage(param, availability.getDisabledMessage(param));
                    }
                } else {
                    notifyApiFailure(v, result);
                }
            } catch (Throwable ex) {
                notifyFailure(v, ex);
            }
        });
        observable.fail((FailCallback<Throwable>) ex -> notifyFailure(v, ex));
    }

    /**
     * Every path ends in view.showProgress or view.showNetworkError; failed responses and
     * exceptions are only logged, never shown as error dialogs.
     */
    public final void checkAccountSituation(final boolean show) {
        if (NetworkUtil.isOfflineMode()) {
            mainHandler.post(() -> view.showProgress());
            return;
        }
        // The skip rule applies only when show is true; with show false the check always goes to
        // the server unless offline mode is on.
        if (show && shouldSkipAccountSituationCheck()) {
            mainHandler.post(() -> view.showProgress());
            return;
        }
        AndroidDeferredManager controller = new AndroidDeferredManager();
        Promise observable = controller.when(new ProfileTask(this));
        observable.done((DoneCallback<CACommonResponse>) result -> {
            try {
                if (!isResponseSuccess(result)) {
                    Logger.debug(logTag, "checkAccountSituation failed... result=" + result);
                    view.showProgress();
                    return;
                }
                // The check time is saved on every successful response, before the result is
                // mapped, so an exception while mapping still counts today as checked.
                long date = DateUtils.currentDate().getTime();
                prefs.putLong("HEALTHY_LAST_ACCOUNT_SITUATION_CHECK_DATE", date);

                // A null ChangeType means nothing changed and the normal progress path continues;
                // any other value is shown to the user.
                ChangeType type = toAccountSituation((CA181Result) result.getResult(), isStandardPlan());
                if (type == null) {
                    view.showProgress();
                } else {
                    view.showNetworkError(type);
                }
            } catch (Throwable ex) {
                Logger.error(logTag, "checkAccountSituation failed... ", ex);
                view.showProgress();
            }
        });
        observable.fail((FailCallback<Throwable>) ex -> {
            Logger.error(logTag, "checkAccountSituation failed...", ex);
            view.showProgress();
        });
    }

    /**
     * Skips during hours 12 and 13 whatever the date, so 13:59 is skipped while 14:00 depends on
     * the last check time; a missing time defaults to 0, which is not today.
     */
    private boolean shouldSkipAccountSituationCheck() {
        int hour = DateUtils.currentCalendar().get(Calendar.HOUR_OF_DAY);
        if (hour == 12 || hour == 13) {
            return true;
        }
        long time = prefs.getLong("HEALTHY_LAST_ACCOUNT_SITUATION_CHECK_DATE", 0L);
        return DateUtils.isToday(time);
    }

    /**
     * Migrates only when checked is true and isContractorWithInsuredCode holds; either condition
     * failing skips migration and leaves the flags untouched.
     */
    public final void completeRegistration(CompletionView view, boolean checked) {
        if (checked && isContractorWithInsuredCode()) {
            completeRegistration(view);
        } else {
            view.onMigrationSkipped();
        }
    }

    final void completeRegistration(CompletionView view) {
        // Both migration and register flags are written before the view is told, so the view sees
        // them already set.
        markEnrolleeMigrated();
        view.onMigrationDone();
    }

    /**
     * Returns null when no home status record exists; the early return still closes the Realm
     * through try-with-resources, and all values are copied out before it closes.
     */
    public static HomeStatusModel loadHomeStatus() {
        HomeStatusModel model = null;
        HomeStatusDataSource dataSource = new HomeStatusDataSource();
        try (Realm realm = Realm.getDefaultInstance()) {
            HomeStatusEntity homeStatus = dataSource.findHomeStatus(realm);
            if (homeStatus == null) {
                return null;
            }

            boolean campaignEnable = homeStatus.isCampaignEnable();
            short littlePersonNum = homeStatus.getLittlePersonNum();
            int friendInvitationNum = homeStatus.getFriendInvitationNum();
            // The lottery state code is turned into a ProgressState here, while the other fields
            // are passed through as read.
            ProgressState lotteryState = ProgressState.fromCode(homeStatus.getLotteryState());

            String lastMedicalCheckupYear = homeStatus.getLastMedicalCheckupYear();
            String healthType = homeStatus.getHealthType();
            String healthTypeName = homeStatus.getHealthTypeName();
            Boolean healthTarget = homeStatus.getHealthTarget();
            Boolean diseaseRiskCheckResult = homeStatus.getDiseaseRiskCheckResult();
            model = new HomeStatusModel(campaignEnable, lotteryState, littlePersonNum, friendInvitationNum, 
                lastMedicalCheckupYear, healthType, healthTypeName, healthTarget, diseaseRiskCheckResult);
        }
        return model;
    }

    /**
     * Checks in a fixed priority: a locked account wins over promotion, and promotion wins over
     * mail or password changes; for example, lock and promotion flags both set give
     * ACCOUNT_LOCKED, and with no flag set the result is null.
     */
    static ChangeType toAccountSituation(CA181Result result, boolean isStandard) {
        if (result.isAccountLockFlag()) {
            return ChangeType.ACCOUNT_LOCKED;
        }
        if (result.isPromotionFlag()) {
            return isStandard ? ChangeType.PROMOTION_STD : ChangeType.PROMOTION_PRM;
        }
        if (result.isMailChangeFlag() || result.isPasswordChangeFlag()) {
            return ChangeType.MAIL_CHANGED;
        }
        return null;
    }
}
