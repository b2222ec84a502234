/*
 * Runnable that builds a DialogModel from two string resources and hands it to the owning
 * HistoryListPresenter's showServerError. HistoryListPresenter posts it on its Handler when the
 * current date is null.
 */
package jp.co.lorlenix.kenkoappli.history;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.DialogModel;

class ErrorMessageTask implements Runnable {

    final HistoryListPresenter presenter;

    ErrorMessageTask(HistoryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {

        String title = presenter.context.getString(R.string.LT0001);
        String message = presenter.context.getString(R.string.LM0001);

        DialogModel model = new DialogModel(title, message);

        presenter.showServerError(model);

    }
}
