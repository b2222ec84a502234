package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 生年月日取得（CA002専用）
 */
class BirthDateFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>> {
    /**
     * Presenter
     */
    final HealthHistoryPresenter presenter;
    /**
     * コンストラクタ
     *
     * @param presenter Presenter
     */
    BirthDateFetchTask(HealthHistoryPresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Runs on the DeferredAsyncTask worker. It reads the stored authorization each time it runs, so a token
     * refreshed after construction is still used. IOException and CoreServerException reach the
     * promise's failure handler.
     */
    @Override
    protected CACommonResponse<CA002Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        String token = presenter.getAuthorization();
        Ca002DataSource source = new Ca002DataSource(presenter.context, presenter.listenerKey);
        // The CA002 response is returned unchecked. HealthHistoryPresenter.loadBirthDate decides
        // success or failure.
        return source.fetch(token);
    }
}
