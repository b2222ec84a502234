/*
 * Forwards each menu operation of a screen to one OperationLogSync built from the context at
 * construction. Every entry point passes the MenuItem unchanged to logOperation, so the three
 * methods differ only in name.
 */
package jp.co.lorlenix.kenkoappli.config2;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.presenter.OperationLogSync;

/**
 * Records the menu operations of a screen as operation logs.
 */
public final class DataProcessor extends CoreDelegate {

    /**
     * Created once per instance and shared by all three entry points.
     */
    private final OperationLogSync operationLog;

    public DataProcessor(Context context, DelegateCallback callback) {
        super(context, callback);
        this.operationLog = new OperationLogSync(context);
    }

    public void sendLog(MenuItem menuItem) {
        operationLog.logOperation(menuItem);
    }

    public void sendEvent(MenuItem menuItem) {
        operationLog.logOperation(menuItem);
    }

    /** Records that the screen of the menu was opened. */
    public void setCurrentMenu(MenuItem menuItem) {
        operationLog.logOperation(menuItem);
    }
}
