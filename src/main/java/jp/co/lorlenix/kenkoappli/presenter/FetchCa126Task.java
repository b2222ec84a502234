/*
 * Background task for FamilyInfoPresenter. doInBackgroundSafe builds a CA126DataSource from the
 * owner's context and listener key and fetches with the owner's authorization, read at run time.
 * Its response type is the one ResultCallback accepts. IOException and CoreServerException
 * propagate, so they end the task as a failure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA126DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA126Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchCa126Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA126Result>> {

    final FamilyInfoPresenter owner;

    FetchCa126Task(FamilyInfoPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<CA126Result> doInBackgroundSafe(Void... voids)
            throws IOException, CoreServerException {
        return new CA126DataSource(
                owner.context,
                owner.listenerKey).fetch(owner.getAuthorization());
    }

}
