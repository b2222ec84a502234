/*
 * Requests CA034 step history for a date range in the background for the benefit presenter. Both
 * dates are formatted as strings, and an interval in days is chosen from the plan. All of these
 * are sent together with the plan and the presenter's bearer authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.CA034DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * ステップ履歴取得Task。
 */
class HistoryTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA034Result>> {
	
	final BenefitPresenter presenter;
	final Date fromDate;
	final Date toDate;
	/**
	 * プラン
	 */
	final PlanType plan;

	/**
	 * コンストラクタ。
	 * @param presenter 特典Presenter
	 * @param fromDate FROM日付
	 * @param toDate TO日付
	 * @param plan プラン
	 */
	HistoryTask(BenefitPresenter presenter, Date fromDate, Date toDate, PlanType plan) {
		this.presenter = presenter;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.plan = plan;
	}

	@Override
	protected CACommonResponse<CA034Result> doInBackgroundSafe(Void... unused) throws IOException, CoreServerException {
		// 日付を文字列に変換
		String start = DateUtils.formatDate(fromDate);
		String end = DateUtils.formatDate(toDate);

		// 取得間隔
		// プラン別
		int intervalDay;
		// Only PREMIUM uses the monthly interval. Every other plan, including a null plan (the ==
		// comparison does not throw), gets the weekly interval.
		if (plan == PlanType.PREMIUM ){
			// プレミアム
			intervalDay = NotificationFrequency.MONTHLY.getDays();
		} else {
			// プレミアム以外
			intervalDay = NotificationFrequency.WEEKLY.getDays();
		}

		// The request carries both the plan and the interval derived from it, so a change of plan
		// also changes the interval that is sent.
		CA034DataSource source = new CA034DataSource(presenter.context, presenter.listenerKey);
		return source.request(presenter.getBearerAuthorization(), plan, start, end, intervalDay);
	}
}
