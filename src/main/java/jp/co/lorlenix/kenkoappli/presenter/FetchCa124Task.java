/*
 * Background task for FamilyInfoPresenter with no input of its own. doInBackgroundSafe creates a
 * Ca124DataSource from the owner's context and listener key and fetches with the owner's
 * authorization, read at run time. IOException and CoreServerException are not caught, so they end
 * the task as a failure instead of a response.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca124DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA124Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchCa124Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA124Result>> {

    final FamilyInfoPresenter owner;

    FetchCa124Task(FamilyInfoPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<CA124Result> doInBackgroundSafe(Void... voids)
            throws IOException, CoreServerException {
        return new Ca124DataSource(owner.context, owner.listenerKey).fetch(owner.getAuthorization());
    }

}
