/*
 * Base for screens that receive MainView2 results. DelegateView forwards the shared BaseView
 * callbacks, and every MainView2 method defaults to reporting through
 * CoreDelegate.reportUnsupported. This includes the registration routing results that
 * ListenerHelper turns into navigation. A subclass overrides only what its screen handles.
 */
package jp.co.lorlenix.kenkoappli.config2;

import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.presenter.MainView2;

/**
 * MainView2 for a MainPresenter: the common callbacks go to the DelegateCallback, and each result
 * a subclass does not override is reported as unsupported.
 */
public abstract class UnsupportedViewBase extends DelegateView implements MainView2 {

    /**
     * Kept separately because DelegateView's field is private; it is the same object.
     */
    private final DelegateCallback callback;

    protected UnsupportedViewBase(DelegateCallback callback) {
        super(callback);
        this.callback = callback;
    }

    /**
     * The single place for the default, so all MainView2 methods report the same way and one
     * change here covers all of them.
     */
    private void unsupported() {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void showVersionId(Integer versionId) {
        unsupported();
    }

    @Override
    public void showMessage(String message) {
        unsupported();
    }

    @Override
    public void showDialog() {
        unsupported();
    }

    @Override
    public void onComplete() {
        unsupported();
    }

    @Override
    public void onLocked() {
        unsupported();
    }

    @Override
    public void onDone() {
        unsupported();
    }

    @Override
    public void showPremiumRegistration() {
        unsupported();
    }

    @Override
    public void showProgressStep(OnboardingStep progress) {
        unsupported();
    }

    @Override
    public void showScreen(IntroductionSource screen) {
        unsupported();
    }

    @Override
    public void showCompleted() {
        unsupported();
    }

    @Override
    public void showNoProgress() {
        // Only a default here; it does not hide the progress and offer a retry as ListenerHelper
        // does.
        unsupported();
    }

    @Override
    public void showIntro() {
        unsupported();
    }

    @Override
    public void showUrl(String url) {
        unsupported();
    }

    @Override
    public void showKeyLostError() {
        unsupported();
    }

    @Override
    public void showGraceExpiredDialog(boolean flag) {
        unsupported();
    }

    @Override
    public void showGracePeriodDialog(boolean flag, int remainingGraceDays) {
        unsupported();
    }

    @Override
    public void showContractedSiteNotice() {
        unsupported();
    }

    /**
     * ListenerHelper feeds this result back into its presenter, but the default here only reports
     * it as unsupported.
     */
    @Override
    public void onContractChecked(String authorization, String option, boolean isContractor) {
        unsupported();
    }
}
