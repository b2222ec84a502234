/*
 * Sends a PassForgetModel to MainPresenter.requestPasswordReset and takes the reply on
 * ReadyResultDelegate. Only showDialog is overridden there, and it becomes the view's onSuccess;
 * other callbacks are left to UnsupportedViewBase, which is given the same view.
 */
package jp.co.lorlenix.kenkoappli.account;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.UnsupportedViewBase;
import jp.co.lorlenix.kenkoappli.model.PassForgetModel;
import jp.co.lorlenix.kenkoappli.presenter.MainPresenter;

public final class ReadyPresenter extends CoreDelegate {

    private final ReadyView view;
    private final MainPresenter service;

    public ReadyPresenter(Context activity, ReadyView view) {
        super(activity, view);
        this.view = view;
        this.service = new MainPresenter(activity, new ReadyResultDelegate());
    }

    public void submitRequest(PassForgetModel modelInput) {
        this.service.requestPasswordReset(modelInput);
    }

    private final class ReadyResultDelegate extends UnsupportedViewBase {

        ReadyResultDelegate() {
            super(ReadyPresenter.this.view);
        }

        @Override
        public void showDialog() {
            // No data from the dialog callback reaches the view, only the onSuccess signal.
            ReadyPresenter.this.view.onSuccess();
        }
    }
}
