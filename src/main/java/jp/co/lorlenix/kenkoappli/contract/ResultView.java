/*
 * Outcomes of device linking: success, closed, or a status from the multiware library.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public interface ResultView extends DelegateCallback {

    void showResultSuccess();

    void showResultClosed();

    void showResultStatus(Result.Status status);
}
