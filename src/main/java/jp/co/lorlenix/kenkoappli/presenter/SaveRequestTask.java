/*
 * Background task that sends a CA108 body with the presenter's authorization through Ca108Source;
 * the reply carries no typed result.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca108Source;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SaveRequestTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    final ProfileInfoPresenter presenter;
    final CA108Body body;

    SaveRequestTask(ProfileInfoPresenter presenter, CA108Body body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        // The body is passed unchanged, and the authorization is read when the task runs.
        return new Ca108Source(presenter.context, presenter.listenerKey)
                .fetchCa108(presenter.getAuthorization(), body);
    }
}
