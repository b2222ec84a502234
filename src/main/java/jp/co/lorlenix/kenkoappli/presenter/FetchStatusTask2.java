/*
 * Background task for HealthCheckPresenter2 that fetches the CA-133 status using the flag chosen
 * at construction. The response or the thrown exception settles the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA133DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * ステータス取得処理を行う内部クラスです。
 *
 */
class FetchStatusTask2 extends DeferredAsyncTask<Void, Void, CACommonResponse<CA133Result>> {
    /** Presenter */
    final HealthCheckPresenter2 presenter;
    /**
     * 取得時に指定するフラグ
     */
    final boolean flag;

    FetchStatusTask2(HealthCheckPresenter2 presenter, boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    protected CACommonResponse<CA133Result> doInBackgroundSafe(Void... __) throws IOException, CoreServerException {
        // The caller's flag is the second argument and the third is always false, so only the
        // second argument varies between instances.
        return new CA133DataSource(presenter.context, presenter.listenerKey).fetch(
                presenter.getBearerAuthorization(), flag, false);
    }
}
