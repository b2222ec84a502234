/*
 * Owns one AccountPresenter, built with this delegate as the presenter's view, so account requests
 * start here and their results come back through the DelegateView callbacks it inherits. Most
 * instance methods forward straight to that presenter. The static ones go to AccountPresenter's
 * static methods or to the data sources. The Session and AppInfo inner objects expose the same
 * presenter under narrower names. The only state kept here is the in-memory premium-registration
 * flag. Several methods make the very same call, such as updateSetting and setPending, or the
 * three that clear the QR session keys.
 */
package jp.co.lorlenix.kenkoappli.config2;

import android.content.Context;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.AccountMigrationType;
import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.code.ContractStatus;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.PushType;
import jp.co.lorlenix.kenkoappli.code.RegistrationState;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.data.datasource.FoodCaloriesLoader;
import jp.co.lorlenix.kenkoappli.data.datasource.OrganizationTopDataSource;
import jp.co.lorlenix.kenkoappli.model.CalorieDataModel;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.model.QrCodeInfo;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.MealDetailPresenter;

/**
 * Base of the screen presenters: it is the BaseView of the presenters it drives (see
 * DelegateView), and it answers the account questions of the
 * screens from the stored account.
 */
public class CoreDelegate extends DelegateView {

    private static final String TAG = "CoreDelegate";

    /**
     * Also handed to each MealDetailPresenter that loadMealDetail creates.
     */
    public final Context context;
    /**
     * The same object goes to DelegateView in the constructor; this class calls it directly only
     * in updateState and handleTimeout.
     */
    private final DelegateCallback callback;
    /**
     * Session, AppInfo and most instance methods all go through this one presenter.
     */
    private final AccountPresenter account;
    /** Set when the walkthrough runs for a premium registration. */
    private boolean premiumRegistration;
    /**
     * Session and AppInfo are inner classes, so each reads the account presenter of the delegate
     * that made it.
     */
    protected final Session session;
    protected final AppInfo appInfo;

    public CoreDelegate(Context context, DelegateCallback callback) {
        super(callback);
        this.context = context;
        this.callback = callback;
        // this is handed to the presenter before session and appInfo are assigned, so those two
        // are still null at that moment.
        this.account = new AccountPresenter(context, this);
        this.session = new Session();
        this.appInfo = new AppInfo();
    }

    /** The stored account flags of the user. */
    public final class Session {

        /** True for a contractor. */
        public boolean isContractor() {
            return account.isContractor();
        }

        /** True while the full Disney skin is on. */
        public boolean isFullDisneyMode() {
            return account.isFullDisneyMode();
        }

        /** Switches the full Disney skin and returns the new state. */
        public boolean toggleFullDisneyMode() {
            return account.toggleFullDisneyMode();
        }

        public ContractStatus getContractStatus() {
            return account.getContractValidity();
        }
    }

    /** The address stored for the sign-up. */
    public final class AppInfo {

        /** The mail address read from the QR code; null if none can be read. */
        public String getQrMailAddress() {
            return account.getQrMailAddress();
        }
    }

    // ---- account state

    /** True for an organization user while online. */
    public static boolean isProfileEnabled() {
        // Static, like the methods below it up to reportUnsupported, so it works without a
        // delegate and reads no instance state.
        return AccountPresenter.isProfileEnabled();
    }

    /** True for the secondary plan. */
    public static boolean isSecondaryPlan() {
        return AccountPresenter.isSecondaryPlan();
    }

    public static boolean isStandardPlan() {
        return AccountPresenter.isStandardPlan();
    }

    public static boolean isOffline() {
        // This is the build's offline edition flag, not the live network state.
        return NetworkUtil.isOfflineMode();
    }

    /** The plan of the stored profile; null without one. */
    public static ContractTier getPlanType() {
        return AccountPresenter.getPlanType();
    }

    public static ProfileModel loadStoredProfile() {
        return AccountPresenter.loadProfile();
    }

    /** True when the organization top info is cached. */
    public static boolean hasOrganizationTop() {
        return OrganizationTopDataSource.findOrganizationTop() != null;
    }

    public static List<CalorieDataModel> loadFoodCalories(Context context) {
        // Nothing is kept in this class; every call goes to FoodCaloriesLoader.
        return FoodCaloriesLoader.loadFoodCalories(context);
    }

    /**
     * Tells the view that a callback it has no use for arrived, as the common error.
     */
    public static void reportUnsupported(DelegateCallback view) {
        // The view's toString goes into the warning before the error is shown; a null view is
        // printed as null, and then the call to showCommonError throws NullPointerException.
        Logger.warn(TAG, "Unsupported callback for " + view);
        view.showCommonError();
    }

    protected final void clearOrganizationCache() {
        account.clearOrganizationCache();
    }

    /** No registration step is left (DetailPresenter.loadDetail): on to the home of the user's type, as showNoProgress. */
    protected final void updateState(boolean registered) {
        callback.hideProgress();
        callback.showRetryOrDismiss();
    }

    public final boolean isPremiumOrContractor() {
        // The flag lasts only as long as this delegate, while the contractor state comes from the
        // presenter, so either one is enough for true.
        return premiumRegistration || account.isContractor();
    }

    public final void setPremiumRegistration(boolean premiumRegistration) {
        // Nothing stored changes; a new delegate starts with false again.
        this.premiumRegistration = premiumRegistration;
    }

    /** True when the objective was completed and its notice has not been shown today. */
    public final boolean needsObjectiveNotice() {
        return account.needsObjectiveNotice();
    }

    public final void saveObjectiveNoticeDate() {
        account.saveObjectiveNoticeDate();
    }

    public final WearableDevice getWearableDevice() {
        return account.getTrackingDevice();
    }

    /** The campaign app start date at midnight. */
    public final Calendar getCampaignAppStartDate() {
        return account.getCampaignAppStartDate();
    }

    public final boolean isLotteryPopupDue(boolean premium) {
        return account.isLotteryPopupDue(premium);
    }

    public final void onPremiumPopupShown() {
        // onPremiumPopupShown and cancelMigration make the same store call and differ only in the
        // flag they pass: true here, false in cancelMigration.
        account.saveLotteryPopupDate(true);
    }

    public final void cancelMigration() {
        account.saveLotteryPopupDate(false);
    }

    /** Clears the QR registration fields before the migration walkthrough. */
    public final void prepareWalkThrough() {
        // prepareWalkThrough, declineMigration and clearQrRegistration all call clearSessionKeys,
        // so any of them leaves the same state.
        account.clearSessionKeys();
    }

    /** Loads the user info; the result arrives as showUserInfo. */
    public final void requestAccountInfo() {
        account.requestAccountInfo();
    }

    /** Checks the account situation; a change arrives as showHomeFor. */
    public final void updateSetting(boolean show) {
        // The same call as setPending; the show flag is passed through unchanged.
        account.checkAccountSituation(show);
    }

    /** Asks the server whether the menu can be used; the answer arrives as onPopupAction. */
    public final void requestFeature(FeatureMenu menu) {
        // This delegate is passed explicitly as the view that receives the answer.
        account.checkMenuAvailability(this, menu);
    }

    public final void loadMealDetail(int recommendationId, PushType pushType) {
        // A new presenter is made on each call with this delegate as its view, so the loaded
        // detail comes back here; no reference to the presenter is kept.
        new MealDetailPresenter(context, this).loadMealDetail(recommendationId, pushType);
    }

    /** True once the biometric notice was shown. */
    public final boolean isBiometricNoticeShown() {
        return account.isBiometricNoticeShown();
    }

    /** Records that the biometric notice was shown. */
    public final void setBiometricNoticeShown() {
        account.setBiometricNoticeShown();
    }

    /** The biometric auto-launch setting; null when never set. */
    public final Boolean getBiometricAutoExecutionFlag() {
        // Boxed so that never set can be told apart from off: null, true and false are three
        // different states.
        return account.getBiometricAutoExecutionFlag();
    }

    /** Switches the biometric auto-launch and returns the new setting. */
    public final boolean toggleBiometricAutoExecution() {
        return account.toggleBiometricAutoExecution();
    }

    /** Turns the biometric auto-launch off, as the device has no fingerprint support. */
    public final void clearBiometricAutoExecution() {
        account.clearBiometricAutoExecution();
    }

    /** Turns the biometric auto-launch on, as nothing was set yet. */
    public final void enableBiometricAutoExecution() {
        account.enableBiometricAutoExecution();
    }

    /** Checks the account situation; a change arrives as showHomeFor, else showProgress. */
    public final void setPending(boolean show) {
        account.checkAccountSituation(show);
    }

    /** Marks the enrollee migration as done before its input screen opens. */
    public final void markEnrolleeMigrated() {
        account.markEnrolleeMigrated();
    }

    /** Drops the QR registration fields when the migration is declined. */
    public final void declineMigration() {
        account.clearSessionKeys();
    }

    /** The migration the stored QR registration fields lead to; null when they are incomplete. */
    public final AccountMigrationType getQrMigrationType() {
        return account.loadQrSituation();
    }

    /** True while decrypted QR registration data is stored. */
    public final boolean hasQrDecrypted() {
        return account.hasQrDecrypted();
    }

    /** Drops the stored QR registration fields. */
    public final void clearQrRegistration() {
        account.clearSessionKeys();
    }

    /** The stored contracted-site account registration state. */
    public final RegistrationState getContractedSiteAccountFlag() {
        return account.getContractedSiteAccountFlag();
    }

    /** The document type the QR registration came from. */
    public final DocumentType getDocumentType() {
        return account.getOriginInfo();
    }

    /** The QR registration profile; null unless a QR birthday is stored. */
    public final QrCodeInfo getQrCodeInfo() {
        return account.buildQrProfile();
    }

    /** Sends the registration progress; success arrives as showRetry. */
    public final void updateProgress(OnboardingStep step, DocumentType type) {
        account.updateRegistrationProgress(step, type);
    }

    /** The stored initial registration step; null when none is stored. */
    public final OnboardingStep getInitialRegistrationProgress() {
        return account.getInitialRegistrationProgress();
    }

    /** The introduction screen a stored sales, campaign or organization code asks for. */
    public final IntroductionSource getIntroduceType() {
        return account.getIntroduceType();
    }

    /** True when the user is to go through the enrollee registration. */
    public final boolean isEnrollee() {
        return account.isEnrolleeUserRegistered();
    }

    /** True when the login left the additional-info registration to do. */
    public final boolean needsAdditionalInfo() {
        return account.isAddingInfoRegistered();
    }

    /** Ends the session after the no-operation timeout and asks for a new login. */
    public final void handleTimeout() {
        // logout is called before the login request, so the login screen is asked for only after
        // the session has been told to end.
        account.logout();
        callback.onAuthResult(AuthAction.LOGIN);
    }
}
