/*
 * Background task for PasswordCheckPresenter that needs no input of its own. doInBackgroundSafe
 * creates a Ca118DataSource from the owner's context and listener key and fetches with the owner's
 * authorization, which is read when the task runs. IOException and CoreServerException are not
 * caught here, so they end the task as a failure rather than as a response.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca118DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA118Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchCa118Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA118Result>> {

    final PasswordCheckPresenter owner;

    FetchCa118Task(PasswordCheckPresenter owner) {
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<CA118Result> doInBackgroundSafe(Void... voids)
            throws IOException, CoreServerException {
        return new Ca118DataSource(owner.context, owner.listenerKey).fetch(owner.getAuthorization());
    }

}
