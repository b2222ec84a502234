/*
 * Fetches billing data for one plan and date in the background. When the task runs, it turns the
 * target date into a period date for the plan, formats that date and sends it with the presenter's
 * bearer token. The request goes through a CA031DataSource built from the presenter's context and
 * listener key. The response becomes the task's result for whoever waits on its promise, and a
 * thrown IOException or CoreServerException rejects that promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateRangeUtils;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.CA031DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

// ============================================================================
// Async task for loading data via CA031 API.
// ============================================================================
class BillingInfoTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA031Result>> {
	/**
	 * Supplies the context, the listener key and the bearer token. Nothing is read from it until
	 * the task runs.
	 */
	final BenefitPresenter presenter;
	final PlanType planType;
	final Date targetDate;

	BillingInfoTask(BenefitPresenter p, PlanType plan, Date d) {
		super();
		presenter = p;
		planType = plan;
		targetDate = d;
	}

	@Override
	protected CACommonResponse<CA031Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
		// Create CA031 data source with presenter reference
		AccountPresenter ap = presenter;
		CA031DataSource dataSrc = new CA031DataSource(ap.context, ap.listenerKey);

		// Calculate the period date from the target date depending on the plan
		Date targetMonth;
		// Only PREMIUM takes the premium period. Every other plan value, including null, falls to
		// the standard period.
		if (planType == PlanType.PREMIUM) {
			targetMonth = DateRangeUtils.toPremiumPeriod(targetDate);
		} else {
			targetMonth = DateRangeUtils.toStandardPeriod(targetDate);
		}

		String dateStr = DateUtils.formatDate(targetMonth);
		// The fourth argument is always null from this task.
		return dataSrc.request(presenter.getBearerAuthorization(), dateStr, planType, null);
	}
}
