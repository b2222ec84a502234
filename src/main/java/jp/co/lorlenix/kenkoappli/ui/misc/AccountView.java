/*
 * Receives the account text that AccountPresenter gets from a blob download.
 */
package jp.co.lorlenix.kenkoappli.ui.misc;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface AccountView extends DelegateCallback {
    void showAccount(String data);
}
