/*
 * Background task that fetches a CA169 result list for the given code on a worker thread and makes
 * the response the promise result. The request is authorized with the presenter's bearer value. An
 * IOException or CoreServerException rejects the promise instead.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca169Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class NotificationListTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA169Result>>> {

    final RecipeSearchPresenter presenter;

    final String code;

    NotificationListTask(RecipeSearchPresenter presenter, String code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    protected CACommonResponse<List<CA169Result>> doInBackgroundSafe(Void... params)
            throws IOException, CoreServerException {

        // getBearerAuthorization is read on the worker thread at run time, not when the task is
        // constructed.
        return new Ca169Source(presenter.context, presenter.listenerKey)
                .fetchCa169(presenter.getBearerAuthorization(), code);
    }
}
