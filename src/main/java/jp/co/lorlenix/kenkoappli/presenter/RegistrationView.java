/*
 * Screens the registration flow can move to, beyond the grace-period ones it inherits.
 * showKeyLostError may throw security or key-lost exceptions, which RegistrationPresenter's
 * response handler catches and reports.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

public interface RegistrationView extends GracePeriodView {
    void showPremiumRegistration();

    void showProgressStep(final OnboardingStep progress);

    void showScreen(final IntroductionSource screen);

    void showCompleted();

    void showNoProgress();

    void showIntro();

    void showUrl(final String url);

    void showKeyLostError() throws GeneralSecurityException, KeyLostException;
}
