/*
 * Callbacks DetailPresenter uses: a refresh signal after a completed send, and a message.
 */
package jp.co.lorlenix.kenkoappli.history;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface DetailView extends DelegateCallback {

    void onRefresh();

    void showMessage(String msg);

}
