/*
 * Background task for HomePresenter that fetches the CA-017 detail for the id given at
 * construction and returns the response for the promise callbacks.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca017DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 詳細取得処理を行う内部クラスです。
 */
class FetchDetailTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA017Result>> {
    /** ホーム画面 Presenter */
    final HomePresenter presenter;
    /**
     * 取得対象の識別子
     */
    final long id;

    FetchDetailTask(HomePresenter presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    protected CACommonResponse<CA017Result> doInBackgroundSafe(Void... __) throws IOException, CoreServerException {
        // The long id is passed as given, with no range check here, so zero or a negative value
        // goes to the data source unchanged.
        return new Ca017DataSource(presenter.context, presenter.listenerKey).fetch(
                presenter.getBearerAuthorization(), id);
    }
}
