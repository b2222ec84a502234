/*
 * Done callback for a notebook export. An error object in the response is shown as a failed result
 * with its code and message. Otherwise the export data is saved as a text file through the
 * presenter, and success is shown.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;

class ExportDataCallback implements DoneCallback<NotebookCommonResponse<Notebook002Result>> {
    final PhotoPresenter presenter;

    ExportDataCallback(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(NotebookCommonResponse<Notebook002Result> response) {
        try {
            final NotebookError error = response.getError();
            if (error != null) {
                presenter.view.showResult(false, error.getCode(), error.getMessage());
            } else {
                final String exportData = response.getResponse().getExportData();
                presenter.saveTextFile(exportData);
                presenter.view.showResult(true, null, null);
            }
        } catch (Throwable e) {
            // Any exception, including a failed file save or a missing response body, shows a
            // failure with no code or message.
            presenter.view.showResult(false, null, null);
        }
    }
}
