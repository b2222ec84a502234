/*
 * Callbacks for a login flow: plain success, a loaded UserProfileModel, or an error that carries a
 * WearableDevice value.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public interface LoginView2 extends DelegateCallback {

    void onSuccess();

    void onData(UserProfileModel profile);

    void onError(WearableDevice deviceType);
}
