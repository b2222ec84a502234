/*
 * Base for onboarding screens that react to registration-flow callbacks by moving on to the next
 * screen. Most callbacks first hide the progress indicator and then hand off to a navigation
 * helper; several of these helpers start the next activity and finish this one, so the onboarding
 * screen does not stay behind it. A ListenerHelper built in onCreate, with this activity passed as
 * both arguments, is cancelled when leaving for step-count setting and again in onDestroy.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.config2.ListenerHelper;
import jp.co.lorlenix.kenkoappli.config2.ManagedListener;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.ContractorWebAuthCodeInputActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterProfileActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SalesIntroduceActivity;

public abstract class OnboardingNavigationActivity extends BaseActivity implements ManagedListener {
    private ListenerHelper listenerHelper;

    protected final void openWebView(String webViewUrl) {
        startActivity(ContractorWebAuthCodeInputActivity.createIntent(this, webViewUrl));
        finish();
    }

    @Override
    public void showPremiumRegistration() {
    }

    @Override
    public final void showProfileRegistration() {
        hideProgress();
        startProfileRegistration();
    }

    public final void openStepCountSetting() {
        // Cancelled before leaving; unlike onRegistrationCompleted, which opens the same screen,
        // this path does not hide progress.
        listenerHelper.cancel();
        startActivity(UserRegisterStepCountSettingActivity.createIntent(this, EntryPoint.OTHER));
        finish();
    }

    protected final void startProfileRegistration() {
        startActivity(UserRegisterProfileActivity.createIntent(this, false));
        finish();
    }

    @Override
    public final void showIntroduction(IntroductionSource contentId) {
        hideProgress();
        navigateToSalesIntroduce(contentId);
    }

    protected final void navigateToSalesIntroduce(IntroductionSource contentId) {
        startActivity(SalesIntroduceActivity.createIntent(this, contentId));
        finish();
        // Requested after both startActivity and finish, so it belongs to this switch of screens.
        applyTransition(TransitionType.MODAL_UP);
    }

    @Override
    public final void onRegistrationCompleted() {
        hideProgress();
        startActivity(UserRegisterStepCountSettingActivity.createIntent(this, EntryPoint.OTHER));
        finish();
    }

    @Override
    public final void showEnrolleeIntro() {
        hideProgress();
        openRegisterEnrollee(false);
    }

    @Override
    public void showContractorWebPage(String targetPageCode) {
        hideProgress();
        // targetPageCode is passed unchanged as the URL for ContractorWebAuthCodeInputActivity.
        openWebView(targetPageCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate; openStepCountSetting must not be called before this point.
        listenerHelper = new ListenerHelper(this, this);
    }

    @Override
    protected void onDestroy() {
        // Guards against onCreate not having reached the assignment; after openStepCountSetting
        // this is a second cancel on the same helper.
        if (listenerHelper != null) {
            listenerHelper.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void resumeAtStep(OnboardingStep keyPageNameCode) {
        hideProgress();
        openPremiumFuncGuide(keyPageNameCode);
    }
}
