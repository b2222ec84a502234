/*
 * Background task that fetches one page of CA020 entries with the presenter's authorization;
 * IOException or CoreServerException rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca020DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ContentListTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA020Result>>> {
    final BenefitPresenter presenter;
    final long page;

    ContentListTask(BenefitPresenter presenter, long page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    protected CACommonResponse<List<CA020Result>> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        // The second argument is null and the page size is fixed at 100; page is passed through
        // unchanged, so the caller chooses which page.
        return new Ca020DataSource(presenter.context, presenter.listenerKey)
                .fetch(presenter.getAuthorization(), null, 100, page);
    }
}
