/*
 * Receives the text value that TextPresenter gets from the organization code request.
 */
package jp.co.lorlenix.kenkoappli.ui.misc;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface TextView2 extends DelegateCallback {
    void showText(String data);
}
