/*
 * Background task for EmailCheckPresenter. The constructor keeps a token, and doInBackgroundSafe
 * passes it to Ca166Source.fetchCa166 after the owner's authorization, which is read when the task
 * runs. The source is built from the owner's context and listener key. Thrown IOException and
 * CoreServerException end the task as a failure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca166Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA166Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchCa166Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA166Result>> {
    final EmailCheckPresenter owner;
    final String token;

    FetchCa166Task(EmailCheckPresenter owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    protected CACommonResponse<CA166Result> doInBackgroundSafe(Void... voids)
            throws IOException, CoreServerException {
        return new Ca166Source(owner.context, owner.listenerKey).fetchCa166(
                owner.getAuthorization(), token);
    }
}
