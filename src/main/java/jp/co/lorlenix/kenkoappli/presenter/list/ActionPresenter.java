/*
 * load asks a DataPresenter for the server time. When that presenter reports back through
 * showEmpty, the view's onAction is triggered.
 */
package jp.co.lorlenix.kenkoappli.presenter.list;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.presenter.ConfirmView;
import jp.co.lorlenix.kenkoappli.presenter.DataPresenter;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public final class ActionPresenter extends CoreDelegate implements ConfirmView {

    private final ActionView view;

    private final DataPresenter dataPresenter;

    public ActionPresenter(Context context, ActionView view) {
        super(context, view);
        this.view = view;
        this.dataPresenter = new DataPresenter(context, this);
    }
    
    public void load() {
        dataPresenter.fetchServerTime();
    }

    @Override
    public void showEmpty() {
        // The view is told only through onAction; no data from the server time fetch is passed
        // along.
        view.onAction();
    }

    @Override
    public void showError() {
    
    }
}
