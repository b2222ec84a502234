/*
 * Screen callback that adds one reload signal, onRefresh, to DelegateCallback.
 */
package jp.co.lorlenix.kenkoappli.history;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface HealthMainCallback extends DelegateCallback {

    void onRefresh();
}
