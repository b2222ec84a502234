/*
 * Callback with whether the checked email may be used for registration.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ServiceSettingView extends DelegateCallback {

    void onEmailChecked(boolean okForRegister);
}
