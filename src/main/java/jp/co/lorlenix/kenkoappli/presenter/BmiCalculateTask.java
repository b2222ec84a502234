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
	final float latitude;
	final float longitude;

	/**
	 * Note the argument order: latitude first, then longitude.
	 */
	BmiCalculateTask(HealthCheckPresenter p, float lat, float lon) {
		super();
		presenter = p;
		latitude = lat;
		longitude = lon;
	}

	@Override
	protected CACommonResponse<CA112Result> doInBackgroundSafe(Void... v) throws IOException, CoreServerException {
		AccountPresenter ap = presenter;
		Ca112DataSource src = new Ca112DataSource(ap.context, ap.listenerKey);
		// The stored coordinates are passed unchanged; no range check is done here.
		return src.fetchBmiSimulation(presenter.getBearerAuthorization(), latitude, longitude);
	}
}
