package jp.co.lorlenix.kenkoappli.config2;

import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;

/**
 * Screen side of a ListenerHelper: where the registration flow goes next.
 */
public interface ManagedListener extends DelegateCallback {

    /** Premium registration is to be shown. */
    void onShow();

    /** The profile registration starts. */
    void onStart2();

    /** The introduction screen of the given source is to be shown. */
    void onEvent(IntroductionSource contentId);

    /** The flow has ended. */
    void onRefresh();

    /** The enrollee intro is to be shown. */
    void onHide();

    /** The contractor web page of the given URL is to be shown. */
    void onMessage(String url);

    /** The registration resumes at the given step. */
    void onNotice(OnboardingStep step);
}
