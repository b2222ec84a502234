/*
 * Notified by SyncPresenter when ContractPresenter asks to show its dialog.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface SyncView extends DelegateCallback {

    void onEmpty();
}
