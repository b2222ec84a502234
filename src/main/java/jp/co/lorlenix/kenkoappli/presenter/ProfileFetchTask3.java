/*
 * Background task for a RiskCheckPresenter that fetches a CA155Result with the presenter's bearer
 * token and returns the response untouched.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA155DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ProfileFetchTask3 extends DeferredAsyncTask<Void, Void, CACommonResponse<CA155Result>> {
    final RiskCheckPresenter presenter;

    ProfileFetchTask3(RiskCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA155Result> doInBackgroundSafe(Void... params) throws Exception {
        return new CA155DataSource(presenter.context, presenter.listenerKey)
                .request(presenter.getBearerAuthorization());
    }
}
