/*
 * Wraps a PassForgetModel in a CA011 body and sends it in the background for the main presenter.
 * Only the body reaches the data source; no bearer authorization is passed. The response carries a
 * Void result.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA011DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.PassForgetModel;

/**
 * Task。
 */
class NoticeReadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    final MainPresenter presenter;
    final PassForgetModel request;

    /**
     * コンストラクタ。
     *
     * @param presenter メイン画面Presenter
     * @param request パスワード送信リクエストモデル
     */
    NoticeReadTask(MainPresenter presenter, PassForgetModel request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... unused) throws IOException, CoreServerException {
        // The body is built on the background thread from the model reference held since
        // construction, so changes made to that model before the run are included.
        CA011Body body = new CA011Body(request);
        CA011DataSource source = new CA011DataSource(this.presenter.context, this.presenter.listenerKey);
        return source.fetch(body);
    }
}
