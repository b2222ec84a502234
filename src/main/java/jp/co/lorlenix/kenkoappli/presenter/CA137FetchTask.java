/*
 * Background task for ContactsPresenter that wraps a list of campaign ids in a CA137Body. It
 * submits the body through CA137DataSource with the presenter's context, listener key and bearer
 * authorization. The response resolves the promise, and a thrown exception fails it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA137DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA137Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CA137FetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA137Result>> {

    final ContactsPresenter presenter;
    /**
     * Raw List handed unchanged to the CA137Body constructor. The task itself never reads or
     * checks its elements.
     */
    final List campaignIds;

    CA137FetchTask(ContactsPresenter presenter, List campaignIds) {
        this.presenter = presenter;
        this.campaignIds = campaignIds;
    }

    @Override
    protected CACommonResponse<CA137Result> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        CA137Body body = new CA137Body(campaignIds);
        final CA137DataSource dataSource =
                new CA137DataSource(presenter.context, presenter.listenerKey);

        return dataSource.submit(presenter.getBearerAuthorization(), body);
    }
}
