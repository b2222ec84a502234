/*
 * Background task for EmailPresenter that puts the given one-time token into a CA127Body. It
 * submits the body through CA127DataSource with the presenter's context, listener key and bearer
 * authorization. The response resolves the promise, and a thrown IOException or
 * CoreServerException fails it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA127DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA127Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA127Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CA127FetchTask extends DeferredAsyncTask <Void, Void, CACommonResponse<CA127Result>>{

    final EmailPresenter presenter;
    final String token;

    CA127FetchTask(EmailPresenter presenter, String token) {
        this.presenter = presenter;
        this.token = token;
    }

    @Override
    protected CACommonResponse<CA127Result> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        CA127Body body = new CA127Body();
        body.setOneTimeToken(token);
        final CA127DataSource dataSource =
                new CA127DataSource(presenter.context, presenter.listenerKey);

        return dataSource.submit(presenter.getBearerAuthorization(), body);
    }
}
