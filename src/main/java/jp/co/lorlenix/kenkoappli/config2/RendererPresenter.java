/*
 * Wraps a ContractPresenter whose view is this object. loadProfile and saveProfile start its
 * requests, and the presenter's showSaved and showSuccess results reach the RetryListener as
 * onWeightLoaded and onProfileSaved. The presenter's other results are reported as unsupported.
 */
package jp.co.lorlenix.kenkoappli.config2;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ContractPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ContractView;

/**
 * Loads and saves the user profile of the weight input through ContractPresenter.
 */
public final class RendererPresenter extends DelegateView implements ContractView {

    private final RetryListener listener;
    private final ContractPresenter profile;

    public RendererPresenter(Context context, RetryListener listener) {
        super(listener);
        this.listener = listener;
        this.profile = new ContractPresenter(context, this);
    }

    /** Loads the profile as the server holds it; it arrives as onWeightLoaded. */
    public void loadProfile() {
        profile.requestProfile(true);
    }

    /** Saves the profile; the end arrives as onProfileSaved. */
    public void saveProfile(UserProfileModel userData) {
        profile.requestUpdate(userData);
    }

    @Override
    public void showSaved(UserProfileModel model) {
        // A loaded profile arrives through showSaved, so the screen receives it as onWeightLoaded.
        listener.onWeightLoaded(model);
    }

    @Override
    public void showSuccess() {
        listener.onProfileSaved();
    }

    @Override
    public void showDialog() {
        CoreDelegate.reportUnsupported(listener);
    }

    /**
     * Overloads DelegateView.showInfo(DialogModel); the DialogModel variant still reaches
     * showUpdateRequired.
     */
    @Override
    public void showInfo(UserProfileModel model) {
        CoreDelegate.reportUnsupported(listener);
    }

    @Override
    public void onContractRequested() {
        CoreDelegate.reportUnsupported(listener);
    }
}
