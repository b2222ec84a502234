/*
 * Background task that sends a CA173 bookmark change through a new Ca173Source. It uses the
 * presenter's context, listener key and current authorization, and resolves with a response whose
 * body is typed Void.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca173Source;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Sends a CA173 bookmark change.
 */
class RecordSaveTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {

    final RecipePresenter2 presenter;
    final CA173Body body;

    RecordSaveTask(RecipePresenter2 presenter, CA173Body body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... aVoid) throws Exception {
        // The body is sent as given, and the authorization is read at run time on the background
        // thread.
        return new Ca173Source(presenter.context, presenter.listenerKey).fetchCa173(presenter.getAuthorization(), body);
    }
}
