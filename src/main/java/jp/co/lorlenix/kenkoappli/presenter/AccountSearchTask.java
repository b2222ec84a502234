/*
 * Fetches CA102 data for a date range off the main thread for the app top presenter.
 * doInBackgroundSafe builds a Ca102Source from the presenter's context and listener key. It passes
 * the presenter's bearer authorization together with the start and end strings, unchanged. The
 * returned response resolves the task's promise, and an IOException or CoreServerException rejects
 * it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca102Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task。
 */
class AccountSearchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA102Result>> {
    final AppTopPresenter presenter;
	
	/**
	 * Stored as given and sent as is; nothing here parses or range-checks the two day strings.
	 */
	final String startDay;
	final String endDay;

    /**
     * コンストラクタ。
     * @param presenter アプリ TOPPresenter
	 * @param start 期間(From)
	 * @param end 期間(To)
     */
    AccountSearchTask(AppTopPresenter presenter,String start, String end) {
        this.presenter = presenter;
		this.startDay = start;
		this.endDay = end;
    }

    @Override
    protected CACommonResponse<CA102Result> doInBackgroundSafe(Void... unused) throws IOException, CoreServerException {
        Ca102Source source = new Ca102Source(this.presenter.context, this.presenter.listenerKey);
		return source.fetchCa102(this.presenter.getBearerAuthorization(),startDay,endDay);
    }
}
