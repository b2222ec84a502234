/*
 * Background task that calls Ca162Source.fetchCa162 with the owning NutrientColumnPresenter's
 * bearer token and the given key. It builds the source from that presenter's context and listener
 * key.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca162Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ContractFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA162Result>> {

    final NutrientColumnPresenter presenter;
    final String key;

    ContractFetchTask(NutrientColumnPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    protected CACommonResponse<CA162Result> doInBackgroundSafe(Void... voids) throws Exception {
        Ca162Source ds = new Ca162Source(presenter.context, presenter.listenerKey);
        // The key is fixed when the task is built and sent unchecked, so each key needs its own
        // task.
        return ds.fetchCa162(presenter.getBearerAuthorization(), key);
    }
}
