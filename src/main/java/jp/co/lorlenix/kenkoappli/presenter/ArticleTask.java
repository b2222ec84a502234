/*
 * Runs one CA002 fetch off the main thread for a RegistrationPresenter. Unlike the sibling tasks
 * that call getAuthorization, it authorizes with a bearer token built from the code it was given.
 * The response settles the task's promise, and an IOException or CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ArticleTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>> {

    final RegistrationPresenter presenter;
    final String code;

    ArticleTask(RegistrationPresenter presenter, String code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    protected CACommonResponse<CA002Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        // Builds a new data source on each run from the presenter's context and listenerKey, and
        // passes code through AccountPresenter.toBearerToken before fetching.
        return new Ca002DataSource(presenter.context, presenter.listenerKey).fetch(AccountPresenter.toBearerToken(code));
    }

}
