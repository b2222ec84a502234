/*
 * Fetches CA002 data on jdeferred's background worker for OrganizationCodePresenter, building
 * Ca002DataSource from the presenter's context and listener key and passing its bearer
 * authorization, read when the task runs. The response resolves the task's promise; an IOException
 * or CoreServerException thrown here rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class OrganizationCodeFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>> {

    final OrganizationCodePresenter presenter;

    OrganizationCodeFetchTask(final OrganizationCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA002Result> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final Ca002DataSource source = new Ca002DataSource(presenter.context, presenter.listenerKey);
        final String bearerToken = presenter.getBearerAuthorization();
        return source.fetch(bearerToken);
    }

}
