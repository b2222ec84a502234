package jp.co.lorlenix.kenkoappli.account;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * View for error results, fed through the count and message callbacks.
 */
public interface ErrorView extends DelegateCallback {

    /**
     * The code arrives through the onCount callback of ErrorPresenter.
     */
    void showErrorCode(Integer code);

    void showErrorMessage(String message);

    void onDismiss2();

}
