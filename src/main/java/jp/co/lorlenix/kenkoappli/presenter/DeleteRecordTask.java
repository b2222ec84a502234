/*
 * Runs one authenticated request in the background for ItemRemovePresenter. It builds a
 * VoidAuthDataSource from the presenter's context and listener key and calls fetch with the bearer
 * authorization. The response, or any IOException or CoreServerException thrown here, settles the
 * promise the presenter waits on.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.VoidAuthDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class DeleteRecordTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {

    final ItemRemovePresenter presenter;

    DeleteRecordTask(ItemRemovePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        return new VoidAuthDataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization());
    }

}
