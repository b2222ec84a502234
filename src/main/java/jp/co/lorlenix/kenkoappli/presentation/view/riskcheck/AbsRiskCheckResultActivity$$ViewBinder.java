/*
 * Binds the shared views of every AbsRiskCheckResultActivity subclass: the title, the profile
 * text, the graph layout, and the back and help buttons. Button clicks go through
 * BackClickListener and HelpClickListener to onBackClicked and onHelpClicked. The binder and its
 * unbinder are generic and not final, so a subclass binder can extend them and add its own
 * bindings. target is protected, which lets such a subclass reach it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;

/**
 * Binds the result views and the back and help buttons of R.layout.riskcheck_activity_result;
 * each screen binds the bottom button itself.
 */
public class AbsRiskCheckResultActivity$$ViewBinder<T extends AbsRiskCheckResultActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, final Object source) {
		return new ResultViewUnbinder<>(target, finder, source);
	}

	static class ResultViewUnbinder<T extends AbsRiskCheckResultActivity> implements Unbinder {

		protected T target;

		/**
		 * The two button views are kept only so unbind can detach their listeners.
		 */
		private View backView;

		private View helpView;

		ResultViewUnbinder(final T target, final Finder finder, final Object source) {
			this.target = target;

			// Each required lookup fails at once if the layout lacks the id, so every subclass
			// must use a layout with all five views.
			target.mTitleView = finder.findRequiredViewAsType(source, R.id.checkResultTitle, "field 'mTitleView'", TextView.class);
			target.mProfileView = finder.findRequiredViewAsType(source, R.id.checkResultProfile, "field 'mProfileView'", TextView.class);
			target.mGraphLayout = finder.findRequiredViewAsType(source, R.id.riskCheckGraphLayout, "field 'mGraphLayout'", RiskCheckGraphLayout.class);
			backView = finder.findRequiredView(source, R.id.checkResultBack, "method 'onBackClicked'");
			backView.setOnClickListener(new BackClickListener(this, target));
			helpView = finder.findRequiredView(source, R.id.checkResultHelp, "method 'onHelpClicked'");
			helpView.setOnClickListener(new HelpClickListener(this, target));
		}

		@Override
		public void unbind() {
			final T target = this.target;
			// A second unbind throws here, because the first one cleared target.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			this.target = null;

			target.mTitleView = null;
			target.mProfileView = null;
			target.mGraphLayout = null;
			backView.setOnClickListener(null);
			backView = null;
			helpView.setOnClickListener(null);
			helpView = null;
		}
	}
}
