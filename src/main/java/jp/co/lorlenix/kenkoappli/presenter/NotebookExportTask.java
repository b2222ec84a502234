package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.NotebookServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.NotebookDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

/**
 * Background task that exports notebook medication data for a login key, export token and trace
 * key, from the presenter's okusuri root path.
 */
class NotebookExportTask extends DeferredAsyncTask<Void, Void, NotebookCommonResponse<Notebook002Result>> {
    final PhotoPresenter presenter;
    final String loginKey;
    final String exportToken;
    final String traceKey;

    /**
     * Fixed alliance site id sent as the first argument of every export request.
     */
    private static final String ALLIANCE_SITE_ID = "00";

    NotebookExportTask(PhotoPresenter presenter, String loginKey, String exportToken, String traceKey) {
        this.presenter = presenter;
        this.loginKey = loginKey;
        this.exportToken = exportToken;
        this.traceKey = traceKey;
    }

    @Override
    protected NotebookCommonResponse<Notebook002Result> doInBackgroundSafe(Void... voids) throws IOException, NotebookServerException {
        return new NotebookDataSource(presenter.context, presenter.getOkusuriRootPath())
                .getTakeMedicineInfo(ALLIANCE_SITE_ID, loginKey, exportToken, traceKey);
    }
}
