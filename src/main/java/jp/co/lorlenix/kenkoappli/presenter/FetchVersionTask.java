/*
 * Background task that fetches CA002 version information through Ca002DataSource.fetch.
 * MainPresenter.loadVersionId uses it, and on success it reads getVersionId from the result.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * バージョン情報取得タスククラスです。
 */
class FetchVersionTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>> {

    final MainPresenter presenter;

    FetchVersionTask(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA002Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // An exception here rejects the promise, which leads to MainPresenter's fail handler.
        return new Ca002DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization());
    }

}
