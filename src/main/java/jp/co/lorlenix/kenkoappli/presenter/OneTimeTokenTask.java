/*
 * First step of the token exchange. It puts the one-time token in a CA012Body and posts it to
 * CA012DataSource in the background, and AuthTokenTask takes the resulting CA012 response as its
 * input.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA012DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA012Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA012Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class OneTimeTokenTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA012Result>> {
    final MainPresenter mainPresenter;
    final String token;

    OneTimeTokenTask(MainPresenter mainPresenter, String token) {
        this.mainPresenter = mainPresenter;
        this.token = token;
    }

    @Override
    protected CACommonResponse<CA012Result> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        CA012Body body = new CA012Body();
        // The token is set as given; no check for null or empty happens here.
        body.setOneTimeToken(token);
        return new CA012DataSource(mainPresenter.context, mainPresenter.listenerKey).fetch(body);
    }
}
