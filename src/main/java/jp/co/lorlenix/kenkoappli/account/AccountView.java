package jp.co.lorlenix.kenkoappli.account;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * @description: Interface for AccountView.
 */
public interface AccountView extends DelegateCallback {

    /**
     * Called when the enrollee check succeeded.
     */
    void onEnrolleeChecked();

    /**
     * Shows the version id.
     *
     * @param versionId the version id
     */
    void showVersionId(Integer versionId);

    /**
     * Shows the auth token.
     *
     * @param authToken the auth token
     */
    void showAuthToken(String authToken);
}
