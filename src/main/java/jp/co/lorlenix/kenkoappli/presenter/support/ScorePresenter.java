/*
 * deleteItem passes an AuthAction to ItemRemovePresenter, and this class receives the answer as
 * its ItemRemoveView. The action from onItemDeleted is handed back to the plain DelegateCallback
 * through onAuthResult.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.presenter.ItemRemovePresenter;
import jp.co.lorlenix.kenkoappli.presenter.ItemRemoveView;

public final class ScorePresenter extends CoreDelegate implements ItemRemoveView {

    private final DelegateCallback view;

    private final ItemRemovePresenter helper;

    public ScorePresenter(final Context c, final DelegateCallback callback) {
        super(c, callback);

        view = callback;

        helper = new ItemRemovePresenter(c, this);
    }

    @Override
    public void onItemDeleted(final AuthAction action) {
        view.onAuthResult(action);
    }

    public void deleteItem(final AuthAction action) {
        helper.deleteItem(action);
    }

}
