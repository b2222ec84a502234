package jp.co.lorlenix.kenkoappli.account;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * @description: Interface for AccountView.
 */
public interface AccountView extends DelegateCallback {

    /**
     * Shows loading.
     */
    void onLoading();

    /**
     * On account count.
     *
     * @param result the result
     */
    void onCount(Integer result);

    /**
     * On message.
     *
     * @param message the message
     */
    void onMessage(String message);
}
