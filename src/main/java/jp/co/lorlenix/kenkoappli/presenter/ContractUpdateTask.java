/*
 * Submits a CA003 body in the background with the presenter's bearer authorization and returns the
 * server response. An IOException or CoreServerException rejects the task's promise instead.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca003DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task。
 */
class ContractUpdateTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA003Result>> {
    final ProfileInfoPresenter presenter;
    final CA003Body body;

    /**
     * コンストラクタ。
     *
     * @param presenter プロフィール情報Presenter
     * @param body 更新情報
     */
    ContractUpdateTask(ProfileInfoPresenter presenter, CA003Body body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    protected CACommonResponse<CA003Result> doInBackgroundSafe(Void... unused) throws IOException, CoreServerException {
        // The token is read on the background thread just before the data source is built, and it
        // is sent with the body held since construction.
        String token = presenter.getBearerAuthorization();
        Ca003DataSource source = new Ca003DataSource(presenter.context, presenter.listenerKey);
        return source.submit(token, body);
    }
}
