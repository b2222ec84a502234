/*
 * Binds HealthPointView. Five TextViews are found and written straight into the view's
 * package-private fields, and the exchange and history views get click listeners. unbind reverses
 * both, clearing the fields and detaching the listeners. It may run only once per bind, because
 * target is cleared last.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class HealthPointView$$ViewBinder implements ViewBinder<HealthPointView> {
	@Override
	public Unbinder bind(final Finder finder, final HealthPointView target, Object source) {
		return new ViewUnbinder(target, finder, source);
	}

	static final class ViewUnbinder implements Unbinder {
		private HealthPointView target;

		private View exchangeView;
		private View historyView;

		ViewUnbinder(final HealthPointView target, Finder finder, Object source) {
			this.target = target;

			View view;
			// findRequiredViewAsType checks both that the view is present and that it is a
			// TextView, failing with the field name otherwise, so the cast that follows cannot
			// fail.
			view = finder.findRequiredViewAsType(source, R.id.orgPointValue, "field 'mPointValueView'", TextView.class);
			target.mPointValueView = (TextView)view;
			view = finder.findRequiredViewAsType(source, R.id.orgLosePoint, "field 'mLosePointView'", TextView.class);
			target.mLosePointView = (TextView)view;
			view = finder.findRequiredViewAsType(source, R.id.orgLosePointSeparator, "field 'mLosePointSeparatorView'", TextView.class);
			target.mLosePointSeparatorView = (TextView)view;
			view = finder.findRequiredViewAsType(source, R.id.orgLosePointValue, "field 'mLosePointValueView'", TextView.class);
			target.mLosePointValueView = (TextView)view;
			view = finder.findRequiredViewAsType(source, R.id.orgAddPointDayValue, "field 'mAddPointDayValueView'", TextView.class);
			target.mAddPointDayValueView = (TextView)view;
			// Only the two clickable views are kept in this object; the text views live on the
			// target and are cleared through it.
			view = finder.findRequiredView(source, R.id.orgPointExchange, "method 'onExchangeClicked'");
			exchangeView = view;
			view.setOnClickListener(new ExchangeClickListener(this, target));
			view = finder.findRequiredView(source, R.id.orgSeePointHistory, "method 'onHistoryClicked'");
			historyView = view;
			view.setOnClickListener(new HistoryClickListener(this, target));
		}

		@Override
		public void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			// After these fields are nulled, any HealthPointView method that writes to them, such
			// as setPointInfo, would throw a NullPointerException, so callers must stop updating
			// the view once it is unbound.
			target.mPointValueView = null;
			target.mLosePointView = null;
			target.mLosePointSeparatorView = null;
			target.mLosePointValueView = null;
			target.mAddPointDayValueView = null;
			exchangeView.setOnClickListener(null);
			exchangeView = null;
			historyView.setOnClickListener(null);
			historyView = null;
			target = null;
		}
	}
}
