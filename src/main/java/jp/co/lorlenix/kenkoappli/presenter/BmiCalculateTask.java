package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca112DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

// BMI calculation task
class BmiCalculateTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA112Result>> {
	final HealthCheckPresenter presenter;
	final float height;
	final float weight;

	/**
	 * Note the argument order: height first, then weight.
	 */
	BmiCalculateTask(HealthCheckPresenter p, float h, float w) {
		super();
		presenter = p;
		height = h;
		weight = w;
	}

	@Override
	protected CACommonResponse<CA112Result> doInBackgroundSafe(Void... v) throws IOException, CoreServerException {
		AccountPresenter ap = presenter;
		Ca112DataSource src = new Ca112DataSource(ap.context, ap.listenerKey);
		// The stored values are passed unchanged; no range check is done here.
		return src.fetchBmiSimulation(presenter.getBearerAuthorization(), height, weight);
	}
}
