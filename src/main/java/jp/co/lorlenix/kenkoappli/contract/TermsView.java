/*
 * Callbacks for the QR decrypt: success, a validation message, or an error code.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface TermsView extends DelegateCallback {

    void showSuccess();

    void showQrValidationError(String message);

    void showQrError(String errorCode);
}
