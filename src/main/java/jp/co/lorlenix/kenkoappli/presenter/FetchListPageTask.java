/*
 * Background task that requests one page of the CA151 list for a recipe list presenter. It
 * authorizes with the presenter's bearer value and fixes the second argument at 5.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA151DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 一覧データ取得タスククラスです。
 */
class FetchListPageTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA151Result>> {

    final RecipeListPresenter presenter;

    final int offset;

    final int limit;

    FetchListPageTask(RecipeListPresenter presenter, int offset, int limit) {

        this.presenter = presenter;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    protected CACommonResponse<CA151Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {

        // The offset is sent as a string in the keyword id position; for example, offset 40
        // becomes "40".
        String keywordId = String.valueOf(offset);
        // Arguments in order: authorization, the constant 5, six nulls, the offset string, the
        // limit, and the constant 20. FetchOptionListTask instead puts its offset and limit in the
        // last two positions.
        return new CA151DataSource(presenter.context, presenter.listenerKey).request(
            presenter.getBearerAuthorization()
            , Integer.valueOf(5)
            , null, null, null, null, null, null, keywordId, Integer.valueOf(limit), Integer.valueOf(20)
        );
    }

}
