/*
 * loadItems asks LoadPresenter for mail info, and this class receives the answer as its
 * ReminderView. The share-dialog title, message and button label are then passed unchanged to the
 * CheckupView's showMessage.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.LoadPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ReminderView;

public class ReportPresenter extends CoreDelegate implements ReminderView {

    private       CheckupView   view;

    private       LoadPresenter helper;

    public ReportPresenter(final Context c, final CheckupView callback) {
        super(c, callback);

        view = callback;

        helper = new LoadPresenter(c, this);
    }

    public void loadItems() {
        helper.loadMailInfo();
    }

    @Override
    public void showShareDialog(final String title, final String message, final String button) {
        view.showMessage(title, message, button);
    }
}
