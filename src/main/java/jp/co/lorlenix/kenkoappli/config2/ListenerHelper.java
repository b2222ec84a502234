/*
 * Owns a RegistrationPresenter created with this object as its view, so the presenter's
 * RegistrationView callbacks come back here and become ManagedListener navigation calls. A screen
 * calls fetchUserInfo or reloadUserInfo to start and cancel when it goes away. Grace-period and
 * contracted-site results are reported as unsupported, and onContractChecked feeds its result
 * straight back into the presenter.
 */
package jp.co.lorlenix.kenkoappli.config2;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.presenter.RegistrationPresenter;
import jp.co.lorlenix.kenkoappli.presenter.RegistrationView;

/**
 * Drives a RegistrationPresenter for a screen and tells its ManagedListener where the
 * registration flow goes next.
 */
public class ListenerHelper extends DelegateView implements RegistrationView {

    /**
     * The same object DelegateView received as its DelegateCallback, typed as ManagedListener for
     * the navigation calls.
     */
    private final ManagedListener listener;
    private final RegistrationPresenter registration;

    public ListenerHelper(Context context, ManagedListener listener) {
        super(listener);
        this.listener = listener;
        this.registration = new RegistrationPresenter(context, this);
    }

    /** Loads the user info of the given authorization and routes on it. */
    public final void fetchUserInfo(String authorization) {
        registration.fetchUserInfo(authorization);
    }

    /** Loads the user info again with the stored authorization. */
    public final void reloadUserInfo() {
        registration.reloadUserInfo();
    }

    /** Stops the running requests, so no more callbacks arrive. */
    public final void cancel() {
        registration.cancel();
    }

    @Override
    public void showPremiumRegistration() {
        listener.showPremiumRegistration();
    }

    @Override
    public void showProgressStep(OnboardingStep progress) {
        listener.resumeAtStep(progress);
    }

    @Override
    public void showScreen(IntroductionSource screen) {
        listener.showIntroduction(screen);
    }

    @Override
    public void showCompleted() {
        listener.onRegistrationCompleted();
    }

    /** The registration is done: the home of the user's type (BaseActivity.navigateByUserType). */
    @Override
    public void showNoProgress() {
        // Hides the progress first, then lets the screen offer a retry or dismissal; no navigation
        // happens here.
        listener.hideProgress();
        listener.showRetryOrDismiss();
    }

    @Override
    public void showIntro() {
        listener.showEnrolleeIntro();
    }

    @Override
    public void showUrl(String url) {
        listener.showContractorWebPage(url);
    }

    /** A non-enrollee without a finished profile: the profile registration starts, as after sign-up. */
    @Override
    public void showKeyLostError() {
        // Routed to the profile registration rather than to an error dialog.
        listener.showProfileRegistration();
    }

    @Override
    public void showGraceExpiredDialog(boolean flag) {
        // Grace-period dialogs have no ManagedListener counterpart, so they end in
        // reportUnsupported.
        CoreDelegate.reportUnsupported(listener);
    }

    @Override
    public void showGracePeriodDialog(boolean flag, int remainingGraceDays) {
        CoreDelegate.reportUnsupported(listener);
    }

    @Override
    public void showContractedSiteNotice() {
        CoreDelegate.reportUnsupported(listener);
    }

    /**
     * isContractor is not passed on. Only the authorization and option go back through
     * checkAndProceed, so the flow continues in the same RegistrationPresenter.
     */
    @Override
    public void onContractChecked(String authorization, String option, boolean isContractor) {
        // The contract is checked: the registration goes on with the user id and mail passed to validateContract.
        registration.checkAndProceed(authorization, option);
    }
}
