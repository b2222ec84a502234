package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.NotebookServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.NotebookDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

/**
 * Background task that exports notebook medication data for a store between two dates, from the
 * presenter's okusuri root path.
 */
class NotebookExportTask extends DeferredAsyncTask<Void, Void, NotebookCommonResponse<Notebook002Result>> {
    final PhotoPresenter presenter;
    final String storeCode;
    final String startDate;
    final String endDate;

    /**
     * Fixed code sent as the first argument of every export request.
     */
    private static final String RET_CODE = "00";

    NotebookExportTask(PhotoPresenter presenter, String code, String startDate, String endDate) {
        this.presenter = presenter;
        this.storeCode = code;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected NotebookCommonResponse<Notebook002Result> doInBackgroundSafe(Void... voids) throws IOException, NotebookServerException {
        return new NotebookDataSource(presenter.context, presenter.getOkusuriRootPath())
                .getTakeMedicineInfo(RET_CODE, storeCode, startDate, endDate);
    }
}
