/*
 * Background task used by OrganizationPresenter.checkOrganization. doInBackgroundSafe creates a
 * Ca158Source from the owner's context and listener key and calls fetchCa158 with the owner's
 * authorization, read when the task runs. IOException and CoreServerException propagate, so they
 * reach the promise's fail callback.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca158Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchCa158Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA158Result>> {
    final OrganizationPresenter owner;

    FetchCa158Task(OrganizationPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<CA158Result> doInBackgroundSafe(Void... voids)
            throws IOException, CoreServerException {
        return new Ca158Source(owner.context, owner.listenerKey).fetchCa158(owner.getAuthorization());
    }
}
