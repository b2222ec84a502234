/*
 * Runs the bookmark toggle request off the UI thread. NutrientColumnPresenter.toggleBookmark
 * builds the CA161Body and passes it in, and the returned response resolves the promise whose done
 * callback reads the new bookmark flag. Because doInBackgroundSafe declares Exception, any failure
 * from the source rejects that promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca161Source;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA161Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@code BookmarkSaveTask} is an async task used to toggle the bookmark state of a column article.
 */
class BookmarkSaveTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA161Result>>
{
    final NutrientColumnPresenter presenter;
    final CA161Body body;

    BookmarkSaveTask(NutrientColumnPresenter presenter, CA161Body body)
    {
        super();
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    protected CACommonResponse<CA161Result> doInBackgroundSafe(Void... voids)
    throws Exception
    {
        // A new source is built for each run from the presenter's context and listener key, so no
        // source instance is reused between runs.
        Ca161Source source = new Ca161Source(presenter.context, presenter.listenerKey);

        return source.fetchCa161(presenter.getBearerAuthorization(), body);
    }
}
