/*
 * Background task for a BenefitPresenter that fetches a list of CA022Result entries with the
 * presenter's bearer token. It returns the response as-is for the caller's promise chain.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA022DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CourseListFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA022Result>>> {
    final BenefitPresenter presenter;

    CourseListFetchTask(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<List<CA022Result>> doInBackgroundSafe(Void... params)
            throws IOException, CoreServerException {
        String token = presenter.getBearerAuthorization();
        // Passes null as the second argument and 100 as the third to request, and any thrown
        // exception rejects the promise.
        return new CA022DataSource(presenter.context, presenter.listenerKey)
                .request(token, null, 100);
    }
}
