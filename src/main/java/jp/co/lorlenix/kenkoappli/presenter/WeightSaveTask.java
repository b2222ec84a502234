/*
 * Sends the same CA104 request as WeightFetchTask from an EnrolleeUserModel, but authorizes with
 * the presenter's stored token. IOException or CoreServerException raised on the worker rejects
 * the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca104Source;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;

class WeightSaveTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA104Result>> {
    /**
     * Presenter
     */
    final RegisterPresenter presenter;
    /**
     * 保存情報
     */
    final EnrolleeUserModel body;
    /**
     * コンストラクタ
     *
     * @param presenter Presenter
     * @param body      保存情報
     */
    WeightSaveTask(RegisterPresenter presenter, EnrolleeUserModel body) {
        this.presenter = presenter;
        this.body = body;
    }
    @Override
    protected CACommonResponse<CA104Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        CA104Body request = new CA104Body(body);
        // Unlike WeightFetchTask, no token is passed in; the stored authorization is read through
        // getAuthorization each time the task runs.
        String token = presenter.getAuthorization();
        Ca104Source source = new Ca104Source(presenter.context, presenter.listenerKey);
        return source.fetchCa104(token, request);
    }
}
