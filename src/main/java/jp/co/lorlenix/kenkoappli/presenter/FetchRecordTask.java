/*
 * Background task for HomePresenter that runs the CA-175 fetch and returns the response unchanged
 * for the promise's done callback.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca175DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 健康管理記録取得処理を行う内部クラスです。
 *
 */
class FetchRecordTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA175Result>> {
    /** ホーム画面 Presenter */
    final HomePresenter presenter;

    /**
     * コンストラクタ
     * @param presenter ホーム画面 Presenter
     */
    FetchRecordTask(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA175Result> doInBackgroundSafe(Void... __) throws Exception {
        // The method declares throws Exception, so any failure from the data source, checked or
        // not, rejects the promise and reaches its fail callbacks.
        return new Ca175DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization());
    }
}
