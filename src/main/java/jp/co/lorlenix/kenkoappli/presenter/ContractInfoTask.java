/*
 * Loads CA140 data in the background for the photo presenter, using the presenter's bearer
 * authorization. The response resolves the task's promise, and an IOException or
 * CoreServerException thrown from the fetch rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca140DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA140Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task。
 */
class ContractInfoTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA140Result>> {
    final PhotoPresenter presenter;

    /**
     * コンストラクタ。
     * @param presenter 写真預りPresenter
     */
    ContractInfoTask(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA140Result> doInBackgroundSafe(Void... unused) throws IOException, CoreServerException {
        // A new data source is built on each run and tied to the presenter's listener key.
        Ca140DataSource source = new Ca140DataSource(this.presenter.context, this.presenter.listenerKey);
        return source.fetch(this.presenter.getBearerAuthorization());
    }
}
