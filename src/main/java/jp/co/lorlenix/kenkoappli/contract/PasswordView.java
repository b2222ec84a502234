/*
 * Callback told when the contract send has finished.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface PasswordView extends DelegateCallback {

    void onContractSent();
}
