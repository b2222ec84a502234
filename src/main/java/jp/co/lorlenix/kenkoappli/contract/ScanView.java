/*
 * Callback told when sign-in has succeeded.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ScanView extends DelegateCallback {

    void onSignInSuccess();
}
