/*
 * Binds the views of a point-history row. The unbinder's constructor stores in the row's fields
 * the date, event-name and point text views and the card layout of the earned entry, plus the same
 * views and a detail text view for the used entry. unbind sets all nine fields and its own target
 * to null.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public class HealthyPointHistory$$ViewBinder<T extends HealthyPointHistory> implements butterknife.internal.ViewBinder<T> {

	@Override
	public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
		return new HealthyPointHistoryUnbinder<>(target, finder, source);
	}

	/**
	 * Keeps the row between bind and unbind; null means it is already unbound.
	 */
	protected static class HealthyPointHistoryUnbinder<T extends HealthyPointHistory> implements Unbinder {

		protected T target;

		/**
		 * Each lookup throws if its id is absent from the source, so both the earned and used
		 * layouts must be inflated into the row before binding.
		 */
		protected HealthyPointHistoryUnbinder(T target, butterknife.internal.Finder finder, Object source) {
			this.target = target;

			target.historyEranedDateView = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryEarnedDate, "field 'historyEranedDateView'", TextView.class);
			target.historyEventNameEraned = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryEventNameEarned, "field 'historyEventNameEraned'", TextView.class);
			target.healthyHistoryPointEarned = finder.findRequiredViewAsType(source, R.id.healthyHistoryPointEarned, "field 'healthyHistoryPointEarned'", TextView.class);
			target.healthyPointHistoryEarnedCard = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryEarnedCard, "field 'healthyPointHistoryEarnedCard'", RelativeLayout.class);
			target.historyUsedDateView = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryUsedDate, "field 'historyUsedDateView'", TextView.class);
			target.healthyHistoryPointUsed = finder.findRequiredViewAsType(source, R.id.healthyHistoryPointUsed, "field 'healthyHistoryPointUsed'", TextView.class);
			target.historyEventNameUsed = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryEventNameUsed, "field 'historyEventNameUsed'", TextView.class);
			target.healthyPointHistoryDetailUsed = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryDetailUsed, "field 'healthyPointHistoryDetailUsed'", TextView.class);
			// Both card layouts are bound so that setModel can hide whichever entry does not
			// apply.
			target.healthyPointHistoryUsedCard = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryUsedCard, "field 'healthyPointHistoryUsedCard'", RelativeLayout.class);
		}

		@Override
		public void unbind() {
			// A second unbind throws, since the first call nulls target.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.historyEranedDateView = null;
			target.historyEventNameEraned = null;
			target.healthyHistoryPointEarned = null;
			target.healthyPointHistoryEarnedCard = null;
			target.historyUsedDateView = null;
			target.healthyHistoryPointUsed = null;
			target.historyEventNameUsed = null;
			target.healthyPointHistoryDetailUsed = null;
			target.healthyPointHistoryUsedCard = null;
			target = null;
		}
	}
}
