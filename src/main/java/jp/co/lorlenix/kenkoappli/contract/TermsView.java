package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * Screen callbacks delivered by TermsPresenter.
 */
public interface TermsView extends DelegateCallback {

    void showSuccess();

    /**
     * Receives the token id from the QR validation callback.
     */
    void showTermsText(String tokenId);

    void showTermsError(String errorCode);
}
