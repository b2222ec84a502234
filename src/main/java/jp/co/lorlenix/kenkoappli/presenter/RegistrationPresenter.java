/*
 * Decides where registration goes next once the user's account record is fetched. fetchUserInfo,
 * or reloadUserInfo with the stored authorization, requests the record and sends it one of three
 * ways. A complete profile is saved and routed by contract tier. An incomplete one that has a
 * usage start date gets an error. The rest go through handleRegistrationResult, which may fetch an
 * onboarding progress code. checkAndProceed and continueRegistration pick the next screen from
 * stored state.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.text.TextUtils;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public final class RegistrationPresenter extends GracePeriodPresenter {
    private final RegistrationView view;

    public RegistrationPresenter(final Context context,
                                 final RegistrationView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Ends the flow by wiping stored preferences; checkAndProceed uses it when the email changed
     * or no tracking device is stored.
     */
    private void closeFlow() {
        clearPreferences();
        view.showCompleted();
    }

    private void handleRegistrationResult(final String userId,
                                          final CA002Result result)
            throws GeneralSecurityException, KeyLostException {
        // Clears the cached profile model and the profile-registered flag first, so neither
        // carries into whichever branch follows.
        UserProfileModel.clearInstance();
        clearProfileRegistered();
        final String completionDate = result.getEnrolleeCheckCompletionDate();
        final String email = result.getEmail();
        // With no completion date, the authorization is stored and the user goes to the intro if
        // already registered as an enrollee, otherwise to the key-lost error, whose checked
        // exceptions this method declares. With a date, the enrollee flag is set and the progress
        // code decides.
        if (completionDate == null) {
            saveAuthorization(userId, email);
            if (isEnrolleeUserRegistered()) {
                view.showIntro();
            } else {
                view.showKeyLostError();
            }
        } else {
            setEnrolleeRegisterFlag(true);
            fetchProgress(userId, email);
        }
    }

    private void fetchProgress(final String userId, final String email) {
        final Promise task =
                new AndroidDeferredManager()
                        .when(new DetailFetchTask(this, userId));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    // The server's progress code is mapped to an OnboardingStep; a null mapping is
                    // reported as an API failure.
                    final OnboardingStep progress = OnboardingStep.fromCode(((CA145Result) response.getResult()).getProgressCode());
                    if (progress == null) {
                        notifyApiFailure(view, response);
                        return;
                    }
                    // PREMIUM_NOT_REGISTERED stores the authorization and opens premium
                    // registration. INITIAL_TUTORIAL_COMP is reported as a failure. Every other
                    // step is saved and the contract is validated.
                    switch (progress) {
                        case PREMIUM_NOT_REGISTERED:
                            saveAuthorization(userId, email);
                            view.showPremiumRegistration();
                            break;
                        case INITIAL_TUTORIAL_COMP:
                            notifyApiFailure(view, response);
                            break;
                        default:
                            saveInitialRegistrationProgress(progress);
                            validateContract(userId, email, false);
                            break;
                    }
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    public void checkAndProceed(final String userId,
                                final String email) {
        try {
            // The stored email is read before saveAuthorization runs, so the comparison sees the
            // value held before this call. TextUtils.equals treats two nulls as equal.
            final String email1 = getEmail();
            saveAuthorization(userId, email);
            if (!TextUtils.equals(email1, email)) {
                closeFlow();
                return;
            }
            if (getTrackingDevice() == null) {
                closeFlow();
                return;
            }
            final OnboardingStep progress
                    = getInitialRegistrationProgress();
            if (progress == null) {
                view.showNoProgress();
                return;
            }
            // check if auxiliary screen is required
            final IntroductionSource screen = getIntroduceType();
            // The checks run in a fixed order: an auxiliary screen wins over the web-info
            // redirect, which wins over the saved progress step.
            if (screen != null) {
                view.showScreen(screen);
                return;
            }
            if (needsWebInfoRedirect()) {
                // show web info
                final String url = getContractorWebInfo();
                view.showUrl(url);
                // Cleared after showing, so the same URL is not shown again on the next call.
                clearContractorWebInfo();
                return;
            }
            view.showProgressStep(progress);
        } catch (final Throwable e) {
            notifyFailure(view, e);
        }
    }

    public void fetchUserInfo(final String userId) {
        final Promise task =
                new AndroidDeferredManager().when(new ArticleTask(this, userId));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    // Saved progress is dropped before branching, so stale progress does not carry
                    // into the new result.
                    clearInitialRegistrationProgress();
                    final CA002Result result = (CA002Result) response.getResult();
                    if (isProfileComplete(result)) {
                        // User is registered with profile
                        onProfileSaved(userId, result);
                    } else {
                        // An incomplete profile that already has a usage start date cannot
                        // continue and gets the default error. For example, a completion date with
                        // an empty-string usage start date fails isProfileComplete and lands here,
                        // while a null usage start date goes to handleRegistrationResult.
                        if (result.getApplicationUsageStartDate() != null) {
                            notifyDefaultError(view);
                        } else {
                            handleRegistrationResult(userId, result);
                        }
                    }
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

    public void reloadUserInfo() {
        final String userId = getAuthorization();
        fetchUserInfo(userId);
    }

    public void continueRegistration() {
        // check if auxiliary screen is required
        final IntroductionSource screen = getIntroduceType();
        if (screen != null) {
            view.showScreen(screen);
            return;
        }

        // Reached only when no auxiliary screen is pending; an insured introduce code blocks
        // completion with the default error.
        if (hasInsuredIntroduceCode()) {
            notifyDefaultError(view);
            return;
        }
        completeRegistration(view, false);
    }

    /**
     * A null response is incomplete. With an enrollee completion date, only a non-empty usage
     * start date counts. Otherwise both names, both kana and the birth date must be non-empty, and
     * gender, height, weight and start weight must be non-null.
     */
    private static boolean isProfileComplete(final CA002Result response) {
        if (response == null) return false;
        if (response.getEnrolleeCheckCompletionDate() != null) {
            return !TextUtils.isEmpty(response.getApplicationUsageStartDate());
        }
        if (TextUtils.isEmpty(response.getFirstName())) {
            return false;
        }
        if (TextUtils.isEmpty(response.getLastName())) {
            return false;
        }
        if (TextUtils.isEmpty(response.getFirstKana())) {
            return false;
        }
        if (TextUtils.isEmpty(response.getLastKana())) {
            return false;
        }
        if (response.getGenderCode() == null) {
            return false;
        }
        if (TextUtils.isEmpty(response.getBirthDate())) {
            return false;
        }
        if (response.getHeight() == null) {
            return false;
        }
        if (response.getWeight() == null) {
            return false;
        }
        return response.getStartWeight() != null;
    }

    private void onProfileSaved(final String userId,
                                final CA002Result result) {

        // Marks the profile registered and drops the introduce code before saving the server's
        // profile locally.
        markProfileRegistered();
        // remove introduce code
        prefs.remove("HEALTHY_FRIEND_INTRODUCE_CODE");
        final ProfileEntity profile = new ProfileEntity(result);
        saveProfile(profile);

        final ContractTier tier =
                ContractTier.fromCode(result.getServiceType());
        final String email2 = result.getEmail();
        // STANDARD re-checks stored state through checkAndProceed with the server's email. Any
        // other tier, including a null from fromCode, marks the enrollee confirmed and validates
        // the contract.
        if (tier == ContractTier.STANDARD) {
            checkAndProceed(userId, email2);
        } else {
            markEnrolleeConfirmed();
            validateContract(userId, email2, false);
        }
    }
}
