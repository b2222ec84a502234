/*
 * Handles a CA140 response for the photo presenter. On success it builds a NotebookLoginKeyModel
 * from the result and passes it, with the path from getOkusuriRootPath, to the view's showError.
 * Otherwise the response goes to notifyApiFailure. Anything thrown inside either branch ends in
 * notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA140Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.NotebookLoginKeyModel;

/**
 * コールバック。
 */
class ResultHandler implements DoneCallback<CACommonResponse<CA140Result>> {

    /**
     * 写真預りPresenter
     */
    final PhotoPresenter presenter;

    /**
     * コンストラクタ。
     * @param presenter 写真預りPresenter
     */
    ResultHandler(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<CA140Result> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {

                NotebookLoginKeyModel notebookLoginKey = new NotebookLoginKeyModel(response.getResult());

                String olOkusuriRootPath = this.presenter.getOkusuriRootPath();

                // The third argument is always null from this handler.
                presenter.view.showError(notebookLoginKey, olOkusuriRootPath, null);

            } else {
                presenter.notifyApiFailure(this.presenter.view, response);
            }

        } catch (Throwable e) {
            presenter.notifyFailure(this.presenter.view, e);
        }
    }
}
