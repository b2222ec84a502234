/*
 * Background task for HealthRecordPresenter.fetchProfile that runs the CA-002 profile fetch. Its
 * response goes to fetchProfile's done callback, which saves and applies the profile, and a thrown
 * exception goes to the fail callback.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * プロフィール情報取得処理を行う内部クラスです。
 *
 */
class FetchProfileTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>> {
    /**
     * 記録画面のPresenterオブジェクト
     */
    final HealthRecordPresenter presenter;

    FetchProfileTask(HealthRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA002Result> doInBackgroundSafe(Void... __) throws IOException, CoreServerException {
        // Uses the presenter's context, listenerKey and current bearer token, and keeps nothing
        // between runs.
        return new Ca002DataSource(presenter.context, presenter.listenerKey)
                .fetch(presenter.getBearerAuthorization());
    }
}
