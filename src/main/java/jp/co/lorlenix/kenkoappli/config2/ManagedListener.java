package jp.co.lorlenix.kenkoappli.config2;

import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;

/**
 * Screen side of a ListenerHelper: where the registration flow goes next.
 */
public interface ManagedListener extends DelegateCallback {

    /** Premium registration is to be shown. */
    void showPremiumRegistration();

    /** The profile registration starts. */
    void showProfileRegistration();

    /** The introduction screen of the given source is to be shown. */
    void showIntroduction(IntroductionSource contentId);

    /** The flow has ended. */
    void onRegistrationCompleted();

    /** The enrollee intro is to be shown. */
    void showEnrolleeIntro();

    /** The contractor web page of the given URL is to be shown. */
    void showContractorWebPage(String url);

    /** The registration resumes at the given step. */
    void resumeAtStep(OnboardingStep step);
}
