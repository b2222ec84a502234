/*
 * Runs the device registration check (Ca187DataSource.fetch) on a DeferredAsyncTask worker for a
 * Ca187Presenter. Whatever the fetch throws rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca187DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * デバイス登録チェック
 */
class DeviceInfoFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA187Result>> {
    /**
     * Presenter
     */
    final Ca187Presenter presenter;
    /**
     * コンストラクタ
     *
     * @param presenter Presenter
     */
    DeviceInfoFetchTask(Ca187Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    protected CACommonResponse<CA187Result> doInBackgroundSafe(Void... params) throws Exception {
        // The authorization is read when the task runs, not when it is built, so a token stored
        // after construction is still used.
        String token = presenter.getAuthorization();
        Ca187DataSource source = new Ca187DataSource(presenter.context, presenter.listenerKey);
        return source.fetch(token);
    }
}
