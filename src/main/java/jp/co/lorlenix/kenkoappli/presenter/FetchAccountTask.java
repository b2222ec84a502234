/*
 * Loads account data off the UI thread by building a Ca002DataSource from the presenter's context
 * and listener key and returning what fetch gives for the presenter's bearer token.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

// ============================================================================
// Async task for loading account data via CA002 API.
// ============================================================================
class FetchAccountTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>> {
	final ProfileInfoPresenter presenter;

	FetchAccountTask(ProfileInfoPresenter p) {
		super();
		presenter = p;
	}

	@Override
	protected CACommonResponse<CA002Result> doInBackgroundSafe(Void... p) throws IOException, CoreServerException {
		// Create the CA002 data source
		AccountPresenter ap = presenter;
		Ca002DataSource src = new Ca002DataSource(ap.context, ap.listenerKey);
		// Fetch Account data
		String auth = presenter.getBearerAuthorization();
		// The token is read when the task runs, not when it is constructed, so the token sent is
		// the one current at execution time.
		return src.fetch(auth);
	}
}
