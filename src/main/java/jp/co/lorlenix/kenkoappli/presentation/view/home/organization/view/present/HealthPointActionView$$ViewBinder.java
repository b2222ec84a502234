/*
 * Wires the six tap targets of HealthPointActionView to its handlers and removes that wiring
 * again. bind only builds a ViewUnbinder. Its constructor looks up each required view in the
 * source, keeps a private reference to it and installs a listener that calls the matching method
 * on the target. unbind must follow exactly one bind. It detaches every listener, drops the
 * references and clears target, so a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class HealthPointActionView$$ViewBinder implements ViewBinder<HealthPointActionView> {
	@Override
	public Unbinder bind(final Finder finder, final HealthPointActionView target, Object source) {
		return new ViewUnbinder(target, finder, source);
	}

	/**
	 * Holds the target and each clicked view so unbind can reach them after the lookup; a non-null
	 * target also marks the bindings as live.
	 */
	static final class ViewUnbinder implements Unbinder {
		private HealthPointActionView target;

		private View pointGrantListView;
		private View walkView;
		private View calorieCheckView;
		private View weightInputView;
		private View medicalAdviceView;
		private View riskCheckView;

		ViewUnbinder(final HealthPointActionView target, Finder finder, Object source) {
			this.target = target;

			View view;
			// findRequiredView fails instead of returning null when the id is not in the layout,
			// so each setOnClickListener below can assume a view; the description string only
			// names the handler for that failure message.
			view = finder.findRequiredView(source, R.id.orgPointGrantList, "method 'onPointItemsClicked'");
			pointGrantListView = view;
			view.setOnClickListener(new PointItemsClickListener(this, target));
			view = finder.findRequiredView(source, R.id.orgPointWalk, "method 'onWalkClicked'");
			walkView = view;
			view.setOnClickListener(new WalkClickListener(this, target));
			view = finder.findRequiredView(source, R.id.orgPointCalorieCheck, "method 'onCalorieClicked'");
			calorieCheckView = view;
			view.setOnClickListener(new CalorieClickListener(this, target));
			view = finder.findRequiredView(source, R.id.orgPointWeightInput, "method 'onWeightInputClicked'");
			weightInputView = view;
			view.setOnClickListener(new WeightInputClickListener(this, target));
			view = finder.findRequiredView(source, R.id.orgPointMedicalAdvice, "method 'onMedicalAdviceClicked'");
			medicalAdviceView = view;
			view.setOnClickListener(new MedicalAdviceClickListener(this, target));
			view = finder.findRequiredView(source, R.id.orgPointRiskCheck, "method 'onRiskCheckClicked'");
			riskCheckView = view;
			view.setOnClickListener(new RiskCheckClickListener(this, target));
		}

		@Override
		public void unbind() {
			// A null target means unbind already ran; throwing here keeps a second pass from
			// calling setOnClickListener on views that are now null.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			// Clearing each listener before dropping the view breaks the view to listener to
			// target chain, so click listeners no longer lead back to the HealthPointActionView.
			pointGrantListView.setOnClickListener(null);
			pointGrantListView = null;
			walkView.setOnClickListener(null);
			walkView = null;
			calorieCheckView.setOnClickListener(null);
			calorieCheckView = null;
			weightInputView.setOnClickListener(null);
			weightInputView = null;
			medicalAdviceView.setOnClickListener(null);
			medicalAdviceView = null;
			riskCheckView.setOnClickListener(null);
			riskCheckView = null;
			target = null;
		}
	}
}
