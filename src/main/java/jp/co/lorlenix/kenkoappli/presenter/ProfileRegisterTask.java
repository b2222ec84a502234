/*
 * Sends a CA003Body off the UI thread. It reads the presenter's bearer token, builds a
 * Ca003DataSource from the presenter's context and listener key, and returns the submit result.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca003DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

// ============================================================================
// Async task for registering profile via CA003 API.
// ============================================================================
class ProfileRegisterTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA003Result>> {
	final ProfileInfoPresenter parent;
	/**
	 * Kept as the caller gave it and sent without change or checks.
	 */
	final CA003Body body;

	ProfileRegisterTask(ProfileInfoPresenter p, CA003Body b) {
		super();
		parent = p;
		body = b;
	}

	@Override
	protected CACommonResponse<CA003Result> doInBackgroundSafe(Void... p) throws IOException, CoreServerException {
		String auth = parent.getBearerAuthorization();
		AccountPresenter ap = parent;
		Ca003DataSource src = new Ca003DataSource(ap.context, ap.listenerKey);
		// The token is read before the data source is built, each time the task runs.
		return src.submit(auth, body);
	}
}
