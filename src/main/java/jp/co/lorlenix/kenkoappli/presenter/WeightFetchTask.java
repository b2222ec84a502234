/*
 * Sends a CA104 request built from an EnrolleeUserModel, authorized by an access token given at
 * construction. AccountPresenter.toBearerToken turns that token into a bearer token, instead of
 * using the stored authorization that WeightSaveTask reads. It runs on a DeferredAsyncTask worker,
 * and IOException or CoreServerException rejects the promise.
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

/**
 * CA104 リクエスト（トークン指定）
 */
class WeightFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA104Result>> {
    /**
     * Presenter
     */
    final RegisterPresenter presenter;
    /**
     * 保存情報
     */
    final EnrolleeUserModel body;
    /**
     * アクセストークン
     */
    final String accessToken;
    /**
     * コンストラクタ
     *
     * @param presenter   Presenter
     * @param body        保存情報
     * @param accessToken アクセストークン
     */
    WeightFetchTask(RegisterPresenter presenter, EnrolleeUserModel body, String accessToken) {
        this.presenter = presenter;
        this.body = body;
        this.accessToken = accessToken;
    }
    @Override
    protected CACommonResponse<CA104Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // The body is built on the worker from the model as it is when the task runs, so changes
        // made after construction but before execution are sent.
        CA104Body request = new CA104Body(body);
        String token = AccountPresenter.toBearerToken(accessToken);
        Ca104Source source = new Ca104Source(presenter.context, presenter.listenerKey);
        return source.fetchCa104(token, request);
    }
}
