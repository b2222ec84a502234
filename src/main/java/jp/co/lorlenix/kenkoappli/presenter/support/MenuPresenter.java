/*
 * Exposes the session's contract status to a screen. getAccount2 reads it from the session held by
 * CoreDelegate, with no network call or caching here.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.code.ContractStatus;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public final class MenuPresenter extends CoreDelegate {

    public MenuPresenter(final Context c, final DelegateCallback callback) {
        super(c, callback);
    }

    public ContractStatus getAccount2() {
        return session.getContractStatus();
    }
}
