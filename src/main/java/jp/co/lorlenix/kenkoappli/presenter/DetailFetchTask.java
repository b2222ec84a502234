/*
 * Background task that fetches the CA145 result through Ca145DataSource. Its authorization comes
 * from the code given to the constructor, not from the presenter's stored credentials, and the
 * response is returned as is.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca145DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Fetches the CA145 onboarding progress with a bearer token built from the given code, as
 * ArticleTask does for CA002.
 */
class DetailFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA145Result>> {

    final RegistrationPresenter presenter;
    final String code;

    DetailFetchTask(RegistrationPresenter presenter, String code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    protected CACommonResponse<CA145Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // The code is turned into a bearer token by AccountPresenter.toBearerToken; IOException
        // and CoreServerException propagate to the caller.
        return new Ca145DataSource(presenter.context, presenter.listenerKey).fetch(AccountPresenter.toBearerToken(code));
    }
}
