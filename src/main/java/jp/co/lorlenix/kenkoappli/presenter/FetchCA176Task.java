/*
 * Background task for HomePresenter that runs the CA-176 fetch off the main thread, and its
 * response or thrown exception settles the promise that AndroidDeferredManager.when returns.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca176DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * ステータス取得処理を行う内部クラスです。
 *
 */
class FetchCA176Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA176Result>> {
    /** ホーム画面 Presenter */
    final HomePresenter presenter;

    /**
     * コンストラクタ
     * @param presenter ホーム画面 Presenter
     */
    FetchCA176Task(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA176Result> doInBackgroundSafe(Void... __) throws Exception {
        // A new data source is built on each run from the presenter's context and listenerKey, and
        // the bearer token is read when the task runs, not when it is built.
        return new Ca176DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization());
    }
}
