/*
 * Background task for BenefitPresenter that requests the CA022 list with the presenter's bearer
 * authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA022DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class RecipeListTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA022Result>>> {
    final BenefitPresenter presenter;

    RecipeListTask(final BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<List<CA022Result>> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // The second and third request arguments are fixed at null and 100 for every run, so
        // callers cannot vary them; change them here if the request must differ.
        return new CA022DataSource(presenter.context, presenter
                .listenerKey).request(presenter.getBearerAuthorization(), null, 100);
    }
}
