package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the views of both the earned and the used layouts.
 */
public class HealthyPointHistory$$ViewBinder<T extends HealthyPointHistory> implements butterknife.a.i<T> {

	@Override
	public Unbinder a(butterknife.a.f_2 finder, T target, Object source) {
		return new HealthyPointHistoryUnbinder<>(target, finder, source);
	}

	protected static class HealthyPointHistoryUnbinder<T extends HealthyPointHistory> implements Unbinder {

		protected T target;

		/**
		 * Every id must be found in the source, so both history layouts must be inflated before
		 * binding.
		 */
		protected HealthyPointHistoryUnbinder(T target, butterknife.a.f_2 finder, Object source) {
			this.target = target;

			target.historyEranedDateView = finder.b(source, R.id.healthyPointHistoryEarnedDate, "field 'historyEranedDateView'", TextView.class);
			target.historyEventNameEraned = finder.b(source, R.id.healthyPointHistoryEventNameEarned, "field 'historyEventNameEraned'", TextView.class);
			target.healthyHistoryPointEarned = finder.b(source, R.id.healthyHistoryPointEarned, "field 'healthyHistoryPointEarned'", TextView.class);
			target.healthyPointHistoryEarnedCard = finder.b(source, R.id.healthyPointHistoryEarnedCard, "field 'healthyPointHistoryEarnedCard'", RelativeLayout.class);
			target.historyUsedDateView = finder.b(source, R.id.healthyPointHistoryUsedDate, "field 'historyUsedDateView'", TextView.class);
			target.healthyHistoryPointUsed = finder.b(source, R.id.healthyHistoryPointUsed, "field 'healthyHistoryPointUsed'", TextView.class);
			target.historyEventNameUsed = finder.b(source, R.id.healthyPointHistoryEventNameUsed, "field 'historyEventNameUsed'", TextView.class);
			target.healthyPointHistoryDetailUsed = finder.b(source, R.id.healthyPointHistoryDetailUsed, "field 'healthyPointHistoryDetailUsed'", TextView.class);
			target.healthyPointHistoryUsedCard = finder.b(source, R.id.healthyPointHistoryUsedCard, "field 'healthyPointHistoryUsedCard'", RelativeLayout.class);
		}
	}
}
