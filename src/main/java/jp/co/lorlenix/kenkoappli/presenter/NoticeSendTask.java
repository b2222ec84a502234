/*
 * Wraps a PassUpdateModel in a CA014 body and submits it in the background for the main presenter,
 * with the presenter's bearer authorization. The response carries a Void result, and an
 * IOException or CoreServerException rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA014DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA014Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.PassUpdateModel;

/**
 * Task。
 */
class NoticeSendTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    final MainPresenter presenter;
    final PassUpdateModel request;

    /**
     * コンストラクタ。
     *
     * @param presenter メイン画面Presenter
     * @param request パスワード更新リクエストモデル
     */
    NoticeSendTask(MainPresenter presenter, PassUpdateModel request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... unused) throws IOException, CoreServerException {
        // The body and the data source are built on the background thread at each run, and the
        // token is read at the moment of the call.
        CA014Body body = new CA014Body(request);
        CA014DataSource source = new CA014DataSource(this.presenter.context, this.presenter.listenerKey);
        return source.submit(this.presenter.getBearerAuthorization(), body);
    }
}
