/*
 * Callbacks that ErrorPresenter's delegate calls for version id, auth token and completed password
 * update results.
 */
package jp.co.lorlenix.kenkoappli.account;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ErrorView extends DelegateCallback {

    void showVersionId(Integer versionId);

    void showAuthToken(String authToken);

    void onPasswordUpdated();

}
