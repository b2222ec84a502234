package jp.co.lorlenix.kenkoappli.account;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * The type Ready view.
 */
public interface ReadyView extends DelegateCallback {

    /**
     * Show success.
     */
    void onSuccess();
}
