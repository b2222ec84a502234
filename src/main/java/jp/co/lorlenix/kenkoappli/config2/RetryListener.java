/*
 * Adds to DelegateCallback the two results that RendererPresenter forwards from its
 * ContractPresenter.
 */
package jp.co.lorlenix.kenkoappli.config2;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * Screen side of a RendererPresenter: the loaded profile and the end of its save.
 */
public interface RetryListener extends DelegateCallback {

    /** The profile was saved. */
    void onProfileSaved();

    /**
     * Receives the profile that arrived through showSaved.
     */
    void onWeightLoaded(UserProfileModel userData);
}
