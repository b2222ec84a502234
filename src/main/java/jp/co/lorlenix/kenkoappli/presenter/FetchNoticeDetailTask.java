/*
 * Background task that fetches CA021 detail for one id through Ca021DataSource.fetch. It uses the
 * benefit presenter's context, listener key and bearer authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca021DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchNoticeDetailTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA021Result>> {

    final BenefitPresenter presenter;

    /**
     * A primitive long, so unlike the Long ids held by the notification tasks it cannot be null.
     */
    final long id;

    FetchNoticeDetailTask(BenefitPresenter presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    protected CACommonResponse<CA021Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        return new Ca021DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization(), id);
    }

}
