package jp.co.lorlenix.kenkoappli.presenter;

import f.a.d_2;

import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;

/**
 * Reports a notebook export to the photo view: a server error passes its code and message on, and
 * any exception reports failure with no details.
 */
class ExportDataCallback implements d_2<NotebookCommonResponse<Notebook002Result>> {
    final PhotoPresenter presenter;

    ExportDataCallback(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(NotebookCommonResponse<Notebook002Result> response) {
        try {
            final NotebookError error = response.getError();
            if (error != null) {
                presenter.view13.onExportResult(false, error.getCode(), error.getMessage());
            } else {
                final String exportData = response.getResponse().getExportData();
                // The file is saved before success is reported, so a save exception is reported as
                // a failure.
                presenter.saveTextFile(exportData);
                presenter.view13.onExportResult(true, null, null);
            }
        } catch (Throwable e) {
            presenter.view13.onExportResult(false, null, null);
        }
    }
}
