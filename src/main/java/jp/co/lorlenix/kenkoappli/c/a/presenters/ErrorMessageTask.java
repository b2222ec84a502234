/*
 * Builds a dialog from two string resources and shows it as a server error through the given
 * ListPresenter, as a Runnable that can be posted for later.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.DialogModel;

class ErrorMessageTask implements Runnable {
    final ListPresenter presenter;

    ErrorMessageTask(final ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The strings are read from the presenter's context when the task runs, not when it is
        // created.
        final String title = presenter.context.getString(R.string.LT0001);
        final String detail = presenter.context.getString(R.string.LM0001);
        final DialogModel dialog = new DialogModel(title, detail);
        presenter.showServerError(dialog);
    }
}
