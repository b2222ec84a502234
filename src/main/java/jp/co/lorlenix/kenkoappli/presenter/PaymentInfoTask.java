/*
 * Sends a code wrapped in a CA026 body to the server in the background for the main presenter,
 * with the presenter's bearer authorization. It returns the CA026 result response, and an
 * IOException or CoreServerException rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA026DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA026Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA026Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task。
 */
class PaymentInfoTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA026Result>> {
    final MainPresenter presenter;
    final String code;

    /**
     * コンストラクタ。
     *
     * @param presenter メイン画面Presenter
     * @param code コード
     */
    PaymentInfoTask(MainPresenter presenter, String code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    protected CACommonResponse<CA026Result> doInBackgroundSafe(Void... unused) throws IOException, CoreServerException {
        // The code goes into CA026Body exactly as given; a null or empty code is not checked here.
        CA026Body body = new CA026Body(code);
        CA026DataSource source = new CA026DataSource(this.presenter.context, this.presenter.listenerKey);
        return source.request(this.presenter.getBearerAuthorization(), body);
    }
}
