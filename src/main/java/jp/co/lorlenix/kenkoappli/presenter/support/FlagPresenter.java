/*
 * Reads session flags for a screen. isEnabled3 returns the session's contractor flag, and the
 * other two methods read and toggle a mode flag, returning whatever the session returns.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public final class FlagPresenter extends CoreDelegate {

    public FlagPresenter(final Context c, final DelegateCallback callback) {
        super(c, callback);
    }

    public boolean isEnabled3() {
        return session.isContractor();
    }

    public boolean isFullDisneyMode() {
        return session.isFullDisneyMode();
    }

    public boolean toggleFullDisneyMode() {
        return session.toggleFullDisneyMode();
    }
}
