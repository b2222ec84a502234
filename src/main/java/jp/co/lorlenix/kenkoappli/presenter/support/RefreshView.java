/*
 * Notified by RefreshPresenter when a lock status check reports a lock.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface RefreshView extends DelegateCallback {

    void onRefresh();
}
