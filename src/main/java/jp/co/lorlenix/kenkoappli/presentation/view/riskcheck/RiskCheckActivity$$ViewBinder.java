/*
 * Binds RiskCheckActivity's question container and routes its three buttons to the activity, each
 * through its own listener class. The result button goes to onGotoCheckResultClick, the
 * read-checkup button to onReadCheckupResultClicked and the close button to onCloseClick. unbind
 * clears the container field and removes the three listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the question list and the three buttons of R.layout.riskcheck_activity_risk_check.
 */
public final class RiskCheckActivity$$ViewBinder implements ViewBinder<RiskCheckActivity> {

	@Override
	public Unbinder bind(final Finder finder, final RiskCheckActivity target, final Object source) {
		return new RiskCheckViewUnbinder(target, finder, source);
	}

	static final class RiskCheckViewUnbinder implements Unbinder {

		private RiskCheckActivity target;

		/**
		 * The three button views are held so unbind can remove their listeners.
		 */
		private View resultView;

		private View readCheckupView;

		private View closeView;

		RiskCheckViewUnbinder(final RiskCheckActivity target, final Finder finder, final Object source) {
			this.target = target;

			// The container is typed as a plain ViewGroup; the activity picks the question views
			// out of its children later.
			target.mQuestionContainer = finder.findRequiredViewAsType(source, R.id.riskCheckQuestions, "field 'mQuestionContainer'", ViewGroup.class);
			resultView = finder.findRequiredView(source, R.id.riskCheckGotoResult, "method 'onGotoCheckResultClick'");
			resultView.setOnClickListener(new GotoCheckResultClickListener(this, target));
			readCheckupView = finder.findRequiredView(source, R.id.riskCheckReadCheckup, "method 'onReadCheckupResultClicked'");
			readCheckupView.setOnClickListener(new ReadCheckupResultClickListener(this, target));
			closeView = finder.findRequiredView(source, R.id.riskCheckClose, "method 'onCloseClick'");
			closeView.setOnClickListener(new CloseClickListener(this, target));
		}

		@Override
		public void unbind() {
			final RiskCheckActivity target = this.target;
			// Calling unbind a second time throws, because target is already null.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			this.target = null;

			target.mQuestionContainer = null;
			resultView.setOnClickListener(null);
			readCheckupView.setOnClickListener(null);
			closeView.setOnClickListener(null);
		}
	}
}
