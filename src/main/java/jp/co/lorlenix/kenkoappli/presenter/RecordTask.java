/*
 * Fetches CA142 data in the background for the app top presenter, using its bearer authorization.
 * The response resolves the task's promise, and an IOException or CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca142DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA142Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task。
 */
class RecordTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA142Result>> {
    final AppTopPresenter presenter;

    /**
     * コンストラクタ。
     * @param presenter アプリ TOPPresenter
     */
    RecordTask(AppTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA142Result> doInBackgroundSafe(Void... unused) throws IOException, CoreServerException {
        // A new data source is built on each run and bound to the presenter's listener key.
        Ca142DataSource source = new Ca142DataSource(this.presenter.context, this.presenter.listenerKey);
        return source.fetch(this.presenter.getBearerAuthorization());
    }
}
