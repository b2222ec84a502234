/*
 * Background task for NutrientColumnPresenter that calls fetchCa160 with the bearer token, code,
 * name and paging values, and returns the CA160Result response.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SearchTask2 extends DeferredAsyncTask<Void, Void, CACommonResponse<CA160Result>> {

    final NutrientColumnPresenter presenter;
    final int code;
    final String name;
    final int pageIndex;
    final int pageSize;

    SearchTask2(NutrientColumnPresenter presenter, int code, String name, int pageIndex, int pageSize) {
        this.presenter = presenter;
        this.code = code;
        this.name = name;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    protected CACommonResponse<CA160Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        String token = presenter.getBearerAuthorization();
        // Unlike the other tasks here, it reuses the presenter's dataSource field instead of
        // building a new data source for each request.
        return presenter.dataSource.fetchCa160(token, code, name, pageIndex, pageSize);
    }

}
